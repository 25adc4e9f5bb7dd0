/*
 * Converts MalformedFeatureConfigExtraDef to and from a ByteBuffer as two optional strings, branch
 * then slug, followed by featureId and part.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeMalformedFeatureConfigExtraDef : FfiConverterRustBuffer<MalformedFeatureConfigExtraDef> {
    /**
     * Each optional has its own marker byte, so the branch marker and its string are consumed
     * before the slug marker. A zero marker consumes only that one byte.
     */
    override fun read(buf: ByteBuffer): MalformedFeatureConfigExtraDef {
        return MalformedFeatureConfigExtraDef(
            // Optional strings: a zero marker byte means null
            if (buf.get().toInt() == 0) null else FfiConverterString.read(buf),
            if (buf.get().toInt() == 0) null else FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: MalformedFeatureConfigExtraDef) = (
            FfiConverterOptionalString.allocationSize(value.`branch`) +
                    FfiConverterOptionalString.allocationSize(value.`slug`) +
                    FfiConverterString.allocationSize(value.`featureId`) +
                    FfiConverterString.allocationSize(value.`part`)
            )

    /**
     * The field order here must match read and allocationSize.
     */
    override fun write(value: MalformedFeatureConfigExtraDef, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`branch`, buf)
        FfiConverterOptionalString.write(value.`slug`, buf)
        FfiConverterString.write(value.`featureId`, buf)
        FfiConverterString.write(value.`part`, buf)
    }
}
