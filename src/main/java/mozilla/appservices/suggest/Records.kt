/*
 * What the suggest component hands out and takes: a suggestion of one of seven kinds, each with
 * its fields in the order they cross the native boundary; the providers of suggestions; and a
 * provider's configuration.
 */
package mozilla.appservices.suggest

/**
 * Sealed, so a when over Suggestion that covers all seven subclasses needs no else branch; as data
 * classes, two suggestions are equal when all their fields are, and icon lists compare element by
 * element.
 */
sealed class Suggestion {
    /**
     * icon and iconMimetype are nullable independently; nothing here requires one to be set when
     * the other is.
     */
    data class Amp(
        val title: String,
        val url: String,
        val rawUrl: String,
        val icon: List<UByte>?,
        val iconMimetype: String?,
        val fullKeyword: String,
        val blockId: Long,
        val advertiser: String,
        val iabCategory: String,
        val impressionUrl: String,
        val clickUrl: String,
        val rawClickUrl: String,
        val score: Double,
    ) : Suggestion()

    data class Pocket(
        val title: String,
        val url: String,
        val score: Double,
        val isTopPick: Boolean,
    ) : Suggestion()

    data class Wikipedia(
        val title: String,
        val url: String,
        val icon: List<UByte>?,
        val iconMimetype: String?,
        val fullKeyword: String,
    ) : Suggestion()

    data class Amo(
        val title: String,
        val url: String,
        val iconUrl: String,
        val description: String,
        val rating: String?,
        val numberOfRatings: Long,
        val guid: String,
        val score: Double,
    ) : Suggestion()

    data class Yelp(
        val url: String,
        val title: String,
        val icon: List<UByte>?,
        val iconMimetype: String?,
        val score: Double,
        val hasLocationSign: Boolean,
        val subjectExactMatch: Boolean,
        val locationParam: String,
    ) : Suggestion()

    data class Mdn(
        val title: String,
        val url: String,
        val description: String,
        val score: Double,
    ) : Suggestion()

    /**
     * Weather carries only a score and no title or URL, so code that reads those fields must
     * handle this case separately.
     */
    data class Weather(
        val score: Double,
    ) : Suggestion()
}

/**
 * Declaration order fixes the ordinals, AMP 0 through WEATHER 6, and the order of values();
 * inserting or reordering constants shifts both.
 */
enum class SuggestionProvider {
    AMP,
    POCKET,
    WIKIPEDIA,
    AMO,
    YELP,
    MDN,
    WEATHER,
}

/**
 * Weather is the only subclass, so a when over a config needs just that branch; minKeywordLength
 * is not range-checked here.
 */
sealed class SuggestProviderConfig {
    data class Weather(
        val minKeywordLength: Int,
    ) : SuggestProviderConfig()
}
