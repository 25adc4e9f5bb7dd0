/*
 * Turns any error buffer into a generic InternalException, freeing the buffer first.
 */
package org.mozilla.experiments.nimbus.internal

object NullCallStatusErrorHandler : CallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
