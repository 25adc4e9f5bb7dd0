/*
 * Stand-in for the suggestions library's feature registry, which no package registry serves: its
 * suggestion provider feature, read through the app's SDK callback, with no suggestion type on
 * until the app sets its initializer.
 */
package mozilla.components.feature.fxsuggest

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder

object FxSuggestNimbus {
    class Features {
        val awesomebarSuggestionProvider = FeatureHolder({ null }, "awesomebar-suggestion-provider") { variables, _ ->
            AwesomebarSuggestionProvider(variables, emptyMap())
        }
    }

    val features = Features()

    fun initialize(getSdk: () -> FeaturesInterface?) {
        features.awesomebarSuggestionProvider.withSdk(getSdk)
    }

    fun invalidateCachedValues() {
        features.awesomebarSuggestionProvider.withCachedValue()
    }
}
