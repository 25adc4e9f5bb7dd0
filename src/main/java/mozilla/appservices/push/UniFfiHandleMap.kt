/*
 * Stores Kotlin objects under increasing integer handles in a concurrent map, so native code can
 * refer to them by number.
 */
package mozilla.appservices.push

import java.util.concurrent.ConcurrentHashMap

// Map handles to objects
//
// This is used to pass an opaque integer handle over the FFI so Rust can reference Kotlin objects
internal class UniFfiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<USize, T>()

    private val counter = java.util.concurrent.atomic.AtomicInteger(0)

    val size: Int
        get() = map.size

    fun insert(obj: T): USize {
        // getAndAdd hands out 0, 1, 2 and so on, so no two inserts share a handle.
        val handle = USize(counter.getAndAdd(1).toLong())
        map[handle] = obj
        return handle
    }

    fun get(handle: USize) = map[handle]

    fun remove(handle: USize) = map.remove(handle)
}
