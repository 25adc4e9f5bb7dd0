/*
 * The error the places functions throw: a URL that does not parse, a guid no bookmark item has, a
 * bookmark operation the tree does not allow, or anything else the library could not do. Across the
 * native boundary it is a variant number (from 1) and the reason; ErrorHandler lifts it from a
 * failed call's error buffer.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

sealed class PlacesApiException(val reason: String) : Exception(reason) {
    class UrlParseFailed(reason: String) : PlacesApiException(reason)

    class UnknownBookmarkItem(reason: String) : PlacesApiException(reason)

    class InvalidBookmarkOperation(reason: String) : PlacesApiException(reason)

    class UnexpectedPlacesException(reason: String) : PlacesApiException(reason)

    companion object ErrorHandler : CallStatusErrorHandler<PlacesApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): PlacesApiException =
            FfiConverterTypePlacesApiError.lift(error_buf)
    }
}

object FfiConverterTypePlacesApiError : FfiConverterRustBuffer<PlacesApiException> {
    override fun read(buf: ByteBuffer): PlacesApiException {
        val variant = buf.getInt()
        val reason = FfiConverterString.read(buf)
        return when (variant) {
            1 -> PlacesApiException.UrlParseFailed(reason)
            2 -> PlacesApiException.UnknownBookmarkItem(reason)
            3 -> PlacesApiException.InvalidBookmarkOperation(reason)
            4 -> PlacesApiException.UnexpectedPlacesException(reason)
            else -> throw RuntimeException("invalid error enum value $variant")
        }
    }

    override fun allocationSize(value: PlacesApiException) = 4 + FfiConverterString.allocationSize(value.reason)

    override fun write(value: PlacesApiException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is PlacesApiException.UrlParseFailed -> 1
                is PlacesApiException.UnknownBookmarkItem -> 2
                is PlacesApiException.InvalidBookmarkOperation -> 3
                is PlacesApiException.UnexpectedPlacesException -> 4
            }
        )
        FfiConverterString.write(value.reason, buf)
    }
}
