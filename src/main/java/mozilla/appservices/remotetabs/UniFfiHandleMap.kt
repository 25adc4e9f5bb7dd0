/*
 * Maps numeric handles to Kotlin objects so native code can refer to an object by number. A
 * concurrent map and an atomic counter let insert, get and remove run from several threads.
 */
package mozilla.appservices.remotetabs

import java.util.concurrent.ConcurrentHashMap

// Map handles to objects
public class UniFfiHandleMap<T: Any> {
    private val map = ConcurrentHashMap<USize, T>()
    // Handles come from a counter that wraps around once it runs out of values.
    private val counter = java.util.concurrent.atomic.AtomicInteger(0)

    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): USize {
        // The first handle issued is 0, then 1, 2 and so on.
        val handle = USize(counter.getAndAdd(1).toLong())
        map.put(handle, obj)
        return handle
    }

    // Get an object from the handle map
    fun get(handle: USize): T? {
        // Returns null when the handle was never issued or has already been removed.
        return map.get(handle)
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: USize): T? {
        return map.remove(handle)
    }
}
