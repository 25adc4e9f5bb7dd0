/*
 * Carries SuggestStoreBuilder objects over the native boundary as pointers. write encodes the
 * pointer from lower as an 8-byte long, so it passes the same counter checks, and read decodes
 * such a long, through lift, into a fresh SuggestStoreBuilder wrapper.
 */
package mozilla.appservices.suggest

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSuggestStoreBuilder: FfiConverter<SuggestStoreBuilder, Pointer> {
    override fun lower(value: SuggestStoreBuilder): Pointer {
        // Hold a call reference while the pointer is taken, freeing the object if it was the last one
        do {
            // The increment lands only if the count is unchanged since this read; zero rejects a
            // destroyed object and Long.MAX_VALUE rejects an increment that would overflow.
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
            // If the decrement brings the count to zero, no other holder remains and the native
            // object is freed here.
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): SuggestStoreBuilder {
        return SuggestStoreBuilder(value)
    }

    override fun read(buf: ByteBuffer): SuggestStoreBuilder {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SuggestStoreBuilder) = 8

    override fun write(value: SuggestStoreBuilder, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
