/*
 * Converts NimbusException values to and from a tagged binary form in a ByteBuffer. Each error
 * variant has a fixed integer tag from 1 to 25, and read and write must use the same table. read
 * takes the 4-byte tag and then a string to build the variant, and write emits the tag and the
 * message. allocationSize reports the bytes write needs. Adding or reordering a variant means
 * changing its tag in both when blocks.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeNimbusError: FfiConverterRustBuffer<NimbusException> {
    override fun read(buf: ByteBuffer): NimbusException {
        
        // getInt consumes 4 bytes in the buffer's byte order, which leaves the position at the
        // message string. For example, tag 17 followed by a string yields NoSuchBranch carrying
        // that string.
        return when(buf.getInt()) {
            1 -> NimbusException.InvalidPersistedData(FfiConverterString.read(buf))
            2 -> NimbusException.RkvException(FfiConverterString.read(buf))
            3 -> NimbusException.IoException(FfiConverterString.read(buf))
            4 -> NimbusException.JsonException(FfiConverterString.read(buf))
            5 -> NimbusException.EvaluationException(FfiConverterString.read(buf))
            6 -> NimbusException.InvalidExpression(FfiConverterString.read(buf))
            7 -> NimbusException.InvalidFraction(FfiConverterString.read(buf))
            8 -> NimbusException.TryFromSliceException(FfiConverterString.read(buf))
            9 -> NimbusException.EmptyRatiosException(FfiConverterString.read(buf))
            // This OutOfBoundsException is the NimbusException variant, not java's
            // IndexOutOfBoundsException; only the tag selects it.
            10 -> NimbusException.OutOfBoundsException(FfiConverterString.read(buf))
            11 -> NimbusException.UrlParsingException(FfiConverterString.read(buf))
            12 -> NimbusException.UuidException(FfiConverterString.read(buf))
            13 -> NimbusException.InvalidExperimentFormat(FfiConverterString.read(buf))
            14 -> NimbusException.InvalidPath(FfiConverterString.read(buf))
            15 -> NimbusException.InternalException(FfiConverterString.read(buf))
            16 -> NimbusException.NoSuchExperiment(FfiConverterString.read(buf))
            17 -> NimbusException.NoSuchBranch(FfiConverterString.read(buf))
            18 -> NimbusException.DatabaseNotReady(FfiConverterString.read(buf))
            19 -> NimbusException.VersionParsingException(FfiConverterString.read(buf))
            20 -> NimbusException.BehaviorException(FfiConverterString.read(buf))
            21 -> NimbusException.TryFromIntException(FfiConverterString.read(buf))
            22 -> NimbusException.ParseIntException(FfiConverterString.read(buf))
            23 -> NimbusException.TransformParameterException(FfiConverterString.read(buf))
            24 -> NimbusException.ClientException(FfiConverterString.read(buf))
            // Tag 25 is the highest. 0, negative values and anything above 25 fall to the else
            // branch and throw, with the message string left unread.
            25 -> NimbusException.UniFfiCallbackException(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The 4 bytes of the Int tag that write puts, then the message string.
     */
    override fun allocationSize(value: NimbusException): Int {
        
        return 4 + FfiConverterString.allocationSize(value.message)
    }

    /**
     * Writes the variant's tag, then the exception's message.
     */
    override fun write(value: NimbusException, buf: ByteBuffer) {
        when(value) {
            is NimbusException.InvalidPersistedData -> {
                buf.putInt(1)
                // Each arm ends in Unit so that all arms have the same type when the when is used
                // as an expression.
                Unit
            }
            is NimbusException.RkvException -> {
                buf.putInt(2)
                Unit
            }
            is NimbusException.IoException -> {
                buf.putInt(3)
                Unit
            }
            is NimbusException.JsonException -> {
                buf.putInt(4)
                Unit
            }
            is NimbusException.EvaluationException -> {
                buf.putInt(5)
                Unit
            }
            is NimbusException.InvalidExpression -> {
                buf.putInt(6)
                Unit
            }
            is NimbusException.InvalidFraction -> {
                buf.putInt(7)
                Unit
            }
            is NimbusException.TryFromSliceException -> {
                buf.putInt(8)
                Unit
            }
            is NimbusException.EmptyRatiosException -> {
                buf.putInt(9)
                Unit
            }
            is NimbusException.OutOfBoundsException -> {
                buf.putInt(10)
                Unit
            }
            is NimbusException.UrlParsingException -> {
                buf.putInt(11)
                Unit
            }
            is NimbusException.UuidException -> {
                buf.putInt(12)
                Unit
            }
            is NimbusException.InvalidExperimentFormat -> {
                buf.putInt(13)
                Unit
            }
            is NimbusException.InvalidPath -> {
                buf.putInt(14)
                Unit
            }
            is NimbusException.InternalException -> {
                buf.putInt(15)
                Unit
            }
            is NimbusException.NoSuchExperiment -> {
                // These tags must equal the ones read maps back; for example, NoSuchExperiment is
                // 16 in both.
                buf.putInt(16)
                Unit
            }
            is NimbusException.NoSuchBranch -> {
                buf.putInt(17)
                Unit
            }
            is NimbusException.DatabaseNotReady -> {
                buf.putInt(18)
                Unit
            }
            is NimbusException.VersionParsingException -> {
                buf.putInt(19)
                Unit
            }
            is NimbusException.BehaviorException -> {
                buf.putInt(20)
                Unit
            }
            is NimbusException.TryFromIntException -> {
                buf.putInt(21)
                Unit
            }
            is NimbusException.ParseIntException -> {
                buf.putInt(22)
                Unit
            }
            is NimbusException.TransformParameterException -> {
                buf.putInt(23)
                Unit
            }
            is NimbusException.ClientException -> {
                buf.putInt(24)
                Unit
            }
            is NimbusException.UniFfiCallbackException -> {
                // This is the last tag. A new variant needs the next free number here and a
                // matching arm in read.
                buf.putInt(25)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
        FfiConverterString.write(value.message, buf)
    }

}
