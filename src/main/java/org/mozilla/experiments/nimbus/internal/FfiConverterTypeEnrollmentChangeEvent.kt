/*
 * Serializes EnrollmentChangeEvent into a ByteBuffer and back: two strings, an optional reason
 * behind a one-byte presence marker, then the change type as a 4-byte int. read, write and
 * allocationSize must keep this same field order, or every later field is read from the wrong
 * offset.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeEnrollmentChangeEvent : FfiConverterRustBuffer<EnrollmentChangeEvent> {
    override fun read(buf: ByteBuffer): EnrollmentChangeEvent {
        return EnrollmentChangeEvent(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            // Optional string: a zero marker byte means null
            if (buf.get().toInt() == 0) null else FfiConverterString.read(buf),
            // Enum values are written 1-based
            try {
                // write stores ordinal + 1, so ordinal 0 arrives as 1 and indexes 0; a stored 0
                // gives index -1, and that exception is rethrown below as a RuntimeException.
                EnrollmentChangeEventType.values()[buf.getInt() - 1]
            } catch (e: IndexOutOfBoundsException) {
                throw RuntimeException("invalid enum value, something is very wrong!!", e)
            },
        )
    }

    override fun allocationSize(value: EnrollmentChangeEvent) = (
            FfiConverterString.allocationSize(value.`experimentSlug`) +
                    FfiConverterString.allocationSize(value.`branchSlug`) +
                    FfiConverterOptionalString.allocationSize(value.`reason`) +
                    FfiConverterTypeEnrollmentChangeEventType.allocationSize(value.`change`)
            )

    override fun write(value: EnrollmentChangeEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.`experimentSlug`, buf)
        FfiConverterString.write(value.`branchSlug`, buf)
        val reason = value.`reason`
        if (reason == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(reason, buf)
        }
        buf.putInt(value.`change`.ordinal + 1)
    }
}
