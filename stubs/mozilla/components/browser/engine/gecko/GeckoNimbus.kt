/*
 * Stand-in for the engine library's feature registry, which no package registry serves: its PDF
 * viewer feature, read through the app's SDK callback, with both options off until the app sets
 * its initializer.
 */
package mozilla.components.browser.engine.gecko

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder

object GeckoNimbus {
    class Features {
        val pdfjs = FeatureHolder({ null }, "pdfjs") { variables, _ -> Pdfjs(variables, false, false) }
    }

    val features = Features()

    fun initialize(getSdk: () -> FeaturesInterface?) {
        features.pdfjs.withSdk(getSdk)
    }

    fun invalidateCachedValues() {
        features.pdfjs.withCachedValue()
    }
}
