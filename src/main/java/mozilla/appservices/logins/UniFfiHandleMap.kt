/*
 * Keeps Kotlin objects reachable by numeric handle in a concurrent map. Handles come from an
 * atomic counter, so concurrent inserts get distinct values.
 */
package mozilla.appservices.logins

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

// Map handles to objects
internal class UniFfiHandleMap<T: Any> {
    private val map = ConcurrentHashMap<USize, T>()
    private val counter = AtomicInteger(0)

    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): USize {
        // The counter is not rewound on remove, so the next insert does not reuse a removed
        // handle.
        val handle = USize(counter.getAndAdd(1).toLong())
        map.put(handle, obj)
        return handle
    }

    // Get an object from the handle map
    fun get(handle: USize): T? {
        return map.get(handle)
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: USize): T? {
        return map.remove(handle)
    }
}
