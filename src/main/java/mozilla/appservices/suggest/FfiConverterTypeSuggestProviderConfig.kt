/*
 * Converts SuggestProviderConfig values to and from a byte buffer as an Int variant tag followed
 * by that variant's fields. allocationSize must count exactly what write emits, and read must
 * consume fields in the order write puts them.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestProviderConfig: FfiConverterRustBuffer<SuggestProviderConfig> {
    override fun read(buf: ByteBuffer): SuggestProviderConfig {
        // Tag 1 is the only known variant: a buffer starting with Int 1 yields Weather built from
        // the next Int, and any other tag throws.
        return when(buf.getInt()) {
            1 -> SuggestProviderConfig.Weather(
                FfiConverterInt.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: SuggestProviderConfig): Int {
        return when(value) {
            is SuggestProviderConfig.Weather -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterInt.allocationSize(value.minKeywordLength)
            )
        }
    }

    override fun write(value: SuggestProviderConfig, buf: ByteBuffer) {
        when(value) {
            is SuggestProviderConfig.Weather -> {
                buf.putInt(1)
                FfiConverterInt.write(value.minKeywordLength, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
