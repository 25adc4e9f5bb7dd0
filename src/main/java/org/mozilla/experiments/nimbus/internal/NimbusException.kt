/*
 * The error the experiments functions throw, one variant per kind of failure, each carrying its
 * message. ErrorHandler lifts it from a failed call's error buffer.
 */
package org.mozilla.experiments.nimbus.internal

/**
 * message overrides Exception's and is never null. Being sealed, the variants below are the only
 * direct subclasses, so a `when` on a NimbusException can cover them all without an else branch.
 */
sealed class NimbusException(override val message: String) : Exception(message) {
    /**
     * None of the variants adds fields; callers tell them apart only by type, for example with
     * `is`, and each one carries nothing but its message.
     */
    class InvalidPersistedData(message: String) : NimbusException(message)
    class RkvException(message: String) : NimbusException(message)
    class IoException(message: String) : NimbusException(message)
    class JsonException(message: String) : NimbusException(message)
    class EvaluationException(message: String) : NimbusException(message)
    class InvalidExpression(message: String) : NimbusException(message)
    class InvalidFraction(message: String) : NimbusException(message)
    class TryFromSliceException(message: String) : NimbusException(message)
    class EmptyRatiosException(message: String) : NimbusException(message)
    class OutOfBoundsException(message: String) : NimbusException(message)
    class UrlParsingException(message: String) : NimbusException(message)
    class UuidException(message: String) : NimbusException(message)
    class InvalidExperimentFormat(message: String) : NimbusException(message)
    class InvalidPath(message: String) : NimbusException(message)
    class InternalException(message: String) : NimbusException(message)
    class NoSuchExperiment(message: String) : NimbusException(message)
    class NoSuchBranch(message: String) : NimbusException(message)
    class DatabaseNotReady(message: String) : NimbusException(message)
    class VersionParsingException(message: String) : NimbusException(message)
    class BehaviorException(message: String) : NimbusException(message)
    class TryFromIntException(message: String) : NimbusException(message)
    class ParseIntException(message: String) : NimbusException(message)
    class TransformParameterException(message: String) : NimbusException(message)
    class ClientException(message: String) : NimbusException(message)
    class UniFfiCallbackException(message: String) : NimbusException(message)

    /**
     * Because the companion is named ErrorHandler, callers pass NimbusException.ErrorHandler to
     * checkCallStatus, as NimbusClient does. lift hands the whole error buffer to
     * FfiConverterTypeNimbusError, and that converter chooses which variant comes back.
     */
    companion object ErrorHandler : CallStatusErrorHandler<NimbusException> {
        override fun lift(error_buf: RustBuffer.ByValue): NimbusException = FfiConverterTypeNimbusError.lift(error_buf)
    }
}
