/*
 * Base of the Kotlin objects that own a native object pointer. The call counter starts at one for
 * the object's own hold; each call takes another while it runs. destroy gives up the own hold once,
 * so the native object is freed when the last running call ends, or at once when none runs.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

abstract class FFIObject(
    protected val pointer: Pointer
) {
    private val wasDestroyed = AtomicBoolean(false)
    protected val callCounter = AtomicLong(1)

    protected abstract fun freeRustArcPtr()

    fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.freeRustArcPtr()
            }
        }
    }
}
