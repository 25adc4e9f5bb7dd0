/*
 * Every kind of suggestion, and a provider and its configuration, survive lowering into a native
 * buffer and lifting back.
 */
package mozilla.appservices.suggest

import org.junit.Assert.assertEquals
import org.junit.Test

class SuggestionConverterTest {
    @Test
    fun everySuggestionSurvivesLoweringAndLifting() {
        // Bytes above 0x7f, such as 0x89 and 0xff, check that icon bytes keep their unsigned
        // values through the buffer.
        val icon = listOf<UByte>(0x89u, 0x50u, 0xffu)
        // Wikipedia and Amo carry nulls in some slots while other variants fill theirs, so both
        // null and set values cross the buffer.
        val suggestions = listOf(
            Suggestion.Amp("Shoes", "https://a.test/s", "https://a.test/s?raw", icon, "image/png", "shoes", 7L, "Acme", "22 - Shopping", "https://i.test", "https://c.test", "https://c.test?raw", 0.3),
            Suggestion.Pocket("Sleep", "https://p.test", 0.25, true),
            Suggestion.Wikipedia("Moon", "https://w.test/Moon", null, null, "moon"),
            Suggestion.Amo("Blocker", "https://amo.test", "https://amo.test/i.png", "Blocks things", null, 1200L, "{guid}", 0.5),
            Suggestion.Yelp("https://y.test?q=ramen", "Ramen in Berlin", icon, "image/svg+xml", 0.5, false, true, "find_loc"),
            Suggestion.Mdn("Array.map", "https://mdn.test/map", "Maps an array", 0.2),
            Suggestion.Weather(0.29),
        )
        // lower writes a value into a buffer and lift reads it back. Data class equality means
        // every field came back the same.
        suggestions.forEach { assertEquals(it, FfiConverterTypeSuggestion.lift(FfiConverterTypeSuggestion.lower(it))) }
        // The provider enum and the Weather config make the same round trip through their own
        // converters.
        assertEquals(SuggestionProvider.YELP, FfiConverterTypeSuggestionProvider.lift(FfiConverterTypeSuggestionProvider.lower(SuggestionProvider.YELP)))
        val config = SuggestProviderConfig.Weather(3)
        assertEquals(config, FfiConverterTypeSuggestProviderConfig.lift(FfiConverterTypeSuggestProviderConfig.lower(config)))
    }
}
