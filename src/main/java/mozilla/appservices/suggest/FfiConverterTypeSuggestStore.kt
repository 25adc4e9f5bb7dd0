/*
 * Moves SuggestStore objects across the native boundary as raw pointers. lower raises the object's
 * atomic call counter while reading its pointer, write stores that pointer as an 8-byte long, and
 * read turns such a long back into a Pointer that lift wraps in a new SuggestStore.
 */
package mozilla.appservices.suggest

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSuggestStore: FfiConverter<SuggestStore, Pointer> {
    override fun lower(value: SuggestStore): Pointer {
        // Hold a call reference while the pointer is taken, freeing the object if it was the last one
        do {
            // A count of zero means the object was already destroyed; a failed compareAndSet means
            // another thread changed the count, so the loop rereads and retries.
            val c = value.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${value.javaClass.simpleName} call counter would overflow")
            }
        } while (! value.callCounter.compareAndSet(c, c + 1L))
        try {
            return value.pointer
        } finally {
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): SuggestStore {
        return SuggestStore(value)
    }

    override fun read(buf: ByteBuffer): SuggestStore {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SuggestStore) = 8

    override fun write(value: SuggestStore, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
