/*
 * Hands out numeric handles for Kotlin objects so the objects can be referred to across the FFI
 * and later looked up or reclaimed. A ConcurrentHashMap holds the objects and an AtomicInteger
 * issues the handles.
 */
package mozilla.appservices.autofill

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

// Maps numeric handles to objects handed across the FFI
class UniFfiHandleMap<T: Any> {
    private val map = ConcurrentHashMap<USize, T>()
    // Handles are assigned sequentially, starting at zero
    private val counter = AtomicInteger(0)

    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T) : USize {
        // getAndAdd returns the old value, so the first insert gets handle 0 and the next gets 1.
        val handle = USize(counter.getAndAdd(1).toLong())
        map[handle] = obj
        return handle
    }

    // Get an object from the handle map
    fun get(handle: USize) : T? {
        // Returns null for a handle that was never issued or has already been removed.
        return map[handle]
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: USize) : T? {
        return map.remove(handle)
    }
}
