/*
 * Serializes the Suggestion hierarchy into a byte buffer and back. Each value is an Int tag from 1
 * to 7 naming the variant, followed by that variant's fields, each handled by the converter for
 * its type. write emits the tag and then the fields, allocationSize predicts the total bytes for
 * that same sequence, and read consumes tag and fields in the same order. Adding or reordering a
 * field means changing all three methods together, or later fields are decoded from the wrong
 * offsets.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestion: FfiConverterRustBuffer<Suggestion> {
    /**
     * Reads the tag first, then passes fields as positional constructor arguments, so argument
     * order must match both the constructor's parameter order and the order write emits them. An
     * unknown tag such as 0 or 8 reaches the else branch and throws without consuming further
     * bytes.
     */
    override fun read(buf: ByteBuffer): Suggestion {
        return when(buf.getInt()) {
            // Tag 1 has thirteen fields; icon and iconMimetype go through the Optional converters,
            // and blockId is a Long read between fullKeyword and advertiser.
            1 -> Suggestion.Amp(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalSequenceUByte.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterLong.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterDouble.read(buf),
                )
            // Tag 2 is title and url, then a Double score and a Boolean flag.
            2 -> Suggestion.Pocket(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterDouble.read(buf),
                FfiConverterBoolean.read(buf),
                )
            // Tag 3 has five fields and no score; icon and iconMimetype are optional.
            3 -> Suggestion.Wikipedia(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalSequenceUByte.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
                )
            // Tag 4 has one optional field, rating, followed by the Long numberOfRatings before
            // guid.
            4 -> Suggestion.Amo(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterLong.read(buf),
                FfiConverterString.read(buf),
                FfiConverterDouble.read(buf),
                )
            // Tag 5: write emits url before title, the reverse of the other variants, so these two
            // string arguments land in the constructor's first two parameters in that order; two
            // Booleans follow the score.
            5 -> Suggestion.Yelp(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalSequenceUByte.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterDouble.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterString.read(buf),
                )
            // Tag 6 is three strings and then the score.
            6 -> Suggestion.Mdn(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterDouble.read(buf),
                )
            // Tag 7 carries only a score, so a buffer holding Int 7 followed by one Double decodes
            // fully.
            7 -> Suggestion.Weather(
                FfiConverterDouble.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Returns the byte count write will emit for this value: 4 for the Int tag plus each field's
     * size from the same converter write uses. A buffer sized from this must hold everything write
     * produces, so any field added to write needs a term here. As a returned expression the when
     * must cover every variant, so a new Suggestion subtype fails to compile until it gets a size
     * branch. For Weather the result is 4 plus the Double converter's size for score.
     */
    override fun allocationSize(value: Suggestion): Int {
        return when(value) {
            is Suggestion.Amp -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterString.allocationSize(value.title)
                + FfiConverterString.allocationSize(value.url)
                + FfiConverterString.allocationSize(value.rawUrl)
                + FfiConverterOptionalSequenceUByte.allocationSize(value.icon)
                + FfiConverterOptionalString.allocationSize(value.iconMimetype)
                + FfiConverterString.allocationSize(value.fullKeyword)
                + FfiConverterLong.allocationSize(value.blockId)
                + FfiConverterString.allocationSize(value.advertiser)
                + FfiConverterString.allocationSize(value.iabCategory)
                + FfiConverterString.allocationSize(value.impressionUrl)
                + FfiConverterString.allocationSize(value.clickUrl)
                + FfiConverterString.allocationSize(value.rawClickUrl)
                + FfiConverterDouble.allocationSize(value.score)
            )
            is Suggestion.Pocket -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterString.allocationSize(value.title)
                + FfiConverterString.allocationSize(value.url)
                + FfiConverterDouble.allocationSize(value.score)
                + FfiConverterBoolean.allocationSize(value.isTopPick)
            )
            is Suggestion.Wikipedia -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterString.allocationSize(value.title)
                + FfiConverterString.allocationSize(value.url)
                + FfiConverterOptionalSequenceUByte.allocationSize(value.icon)
                + FfiConverterOptionalString.allocationSize(value.iconMimetype)
                + FfiConverterString.allocationSize(value.fullKeyword)
            )
            is Suggestion.Amo -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterString.allocationSize(value.title)
                + FfiConverterString.allocationSize(value.url)
                + FfiConverterString.allocationSize(value.iconUrl)
                + FfiConverterString.allocationSize(value.description)
                + FfiConverterOptionalString.allocationSize(value.rating)
                + FfiConverterLong.allocationSize(value.numberOfRatings)
                + FfiConverterString.allocationSize(value.guid)
                + FfiConverterDouble.allocationSize(value.score)
            )
            is Suggestion.Yelp -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterString.allocationSize(value.url)
                + FfiConverterString.allocationSize(value.title)
                + FfiConverterOptionalSequenceUByte.allocationSize(value.icon)
                + FfiConverterOptionalString.allocationSize(value.iconMimetype)
                + FfiConverterDouble.allocationSize(value.score)
                + FfiConverterBoolean.allocationSize(value.hasLocationSign)
                + FfiConverterBoolean.allocationSize(value.subjectExactMatch)
                + FfiConverterString.allocationSize(value.locationParam)
            )
            is Suggestion.Mdn -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterString.allocationSize(value.title)
                + FfiConverterString.allocationSize(value.url)
                + FfiConverterString.allocationSize(value.description)
                + FfiConverterDouble.allocationSize(value.score)
            )
            is Suggestion.Weather -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                + FfiConverterDouble.allocationSize(value.score)
            )
        }
    }

    /**
     * Writes the tag, then each field in read's order. The tags mirror read's mapping; for
     * example, Mdn writes 6 and read turns 6 back into Mdn. A mismatch between the two would
     * decode a value as a different variant.
     */
    override fun write(value: Suggestion, buf: ByteBuffer) {
        when(value) {
            is Suggestion.Amp -> {
                // The Int tag comes first so read can choose the constructor before touching any
                // field bytes.
                buf.putInt(1)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterString.write(value.rawUrl, buf)
                // icon and iconMimetype may be null, so they use the same Optional converters that
                // read applies at these positions.
                FfiConverterOptionalSequenceUByte.write(value.icon, buf)
                FfiConverterOptionalString.write(value.iconMimetype, buf)
                FfiConverterString.write(value.fullKeyword, buf)
                // blockId is a Long written between fullKeyword and advertiser, matching read's
                // argument order.
                FfiConverterLong.write(value.blockId, buf)
                FfiConverterString.write(value.advertiser, buf)
                FfiConverterString.write(value.iabCategory, buf)
                FfiConverterString.write(value.impressionUrl, buf)
                FfiConverterString.write(value.clickUrl, buf)
                FfiConverterString.write(value.rawClickUrl, buf)
                FfiConverterDouble.write(value.score, buf)
                Unit
            }
            is Suggestion.Pocket -> {
                buf.putInt(2)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterDouble.write(value.score, buf)
                // The Boolean flag is written last, after the score, as read expects.
                FfiConverterBoolean.write(value.isTopPick, buf)
                Unit
            }
            is Suggestion.Wikipedia -> {
                buf.putInt(3)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalSequenceUByte.write(value.icon, buf)
                FfiConverterOptionalString.write(value.iconMimetype, buf)
                FfiConverterString.write(value.fullKeyword, buf)
                Unit
            }
            is Suggestion.Amo -> {
                buf.putInt(4)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterString.write(value.iconUrl, buf)
                FfiConverterString.write(value.description, buf)
                // rating is the only nullable Amo field.
                FfiConverterOptionalString.write(value.rating, buf)
                FfiConverterLong.write(value.numberOfRatings, buf)
                FfiConverterString.write(value.guid, buf)
                FfiConverterDouble.write(value.score, buf)
                Unit
            }
            is Suggestion.Yelp -> {
                buf.putInt(5)
                // url precedes title here, unlike Amp, Pocket, Wikipedia, Amo and Mdn.
                FfiConverterString.write(value.url, buf)
                FfiConverterString.write(value.title, buf)
                FfiConverterOptionalSequenceUByte.write(value.icon, buf)
                FfiConverterOptionalString.write(value.iconMimetype, buf)
                FfiConverterDouble.write(value.score, buf)
                // Both Booleans follow the score and precede locationParam, in the same order read
                // consumes them.
                FfiConverterBoolean.write(value.hasLocationSign, buf)
                FfiConverterBoolean.write(value.subjectExactMatch, buf)
                FfiConverterString.write(value.locationParam, buf)
                Unit
            }
            is Suggestion.Mdn -> {
                buf.putInt(6)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterString.write(value.description, buf)
                FfiConverterDouble.write(value.score, buf)
                Unit
            }
            is Suggestion.Weather -> {
                // Weather has no strings, only its score after tag 7.
                buf.putInt(7)
                FfiConverterDouble.write(value.score, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
