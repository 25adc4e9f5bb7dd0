/*
 * Converts FeatureExposureExtraDef to and from a ByteBuffer as an optional branch followed by the
 * slug and featureId strings.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeFeatureExposureExtraDef : FfiConverterRustBuffer<FeatureExposureExtraDef> {
    /**
     * Fields are read in the order write emits them: branch, slug, featureId. Any nonzero marker
     * byte counts as a present branch.
     */
    override fun read(buf: ByteBuffer): FeatureExposureExtraDef {
        return FeatureExposureExtraDef(
            // Optional string: a zero marker byte means null
            if (buf.get().toInt() == 0) null else FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Must cover every field that write emits, using the same converter for each.
     */
    override fun allocationSize(value: FeatureExposureExtraDef) = (
            FfiConverterOptionalString.allocationSize(value.`branch`) +
                    FfiConverterString.allocationSize(value.`slug`) +
                    FfiConverterString.allocationSize(value.`featureId`)
            )

    override fun write(value: FeatureExposureExtraDef, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`branch`, buf)
        FfiConverterString.write(value.`slug`, buf)
        FfiConverterString.write(value.`featureId`, buf)
    }
}
