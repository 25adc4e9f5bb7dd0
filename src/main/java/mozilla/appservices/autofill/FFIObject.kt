/*
 * Base of the Kotlin objects that own a native object pointer. The call counter starts at one for
 * the object's own hold; callWithPointer takes another while its call runs and hands the block the
 * pointer. destroy gives up the own hold once, so the native object is freed when the last running
 * call ends, or at once when none runs; later calls throw IllegalStateException.
 */
package mozilla.appservices.autofill

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

interface Disposable {
    fun destroy()
}

abstract class FFIObject(
    protected val pointer: Pointer
) : Disposable {

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    protected abstract fun freeRustArcPtr()

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            release()
        }
    }

    private fun release() {
        if (this.callCounter.decrementAndGet() == 0L) {
            this.freeRustArcPtr()
        }
    }

    internal fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        while (true) {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return block(this.pointer)
                } finally {
                    release()
                }
            }
        }
    }
}
