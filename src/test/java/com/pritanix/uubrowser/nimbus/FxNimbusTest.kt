/*
 * Reads the app's features through FxNimbus: defaults without an experiment, an experiment's
 * values, a new configuration after invalidateCachedValues, the SDK the started app hands it, and
 * the app's defaults for the libraries' features.
 */
package com.pritanix.uubrowser.nimbus

import com.pritanix.uubrowser.HomeActivity
import com.pritanix.uubrowser.UuBrowserApplication
import mozilla.components.browser.engine.gecko.GeckoNimbus
import mozilla.components.feature.fxsuggest.FxSuggestNimbus
import mozilla.components.feature.fxsuggest.SuggestionType
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.experiments.nimbus.Nimbus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FxNimbusTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh sdk with no
     * experiments.
     */
    private val sdk = Nimbus(null)

    /**
     * Wraps one JSON object in a list, the form that the sdk's experiments take.
     */
    private fun experiment(json: String) = listOf(JSONObject(json))

    @Test
    fun withoutAnExperimentFeaturesGiveTheirDefaults() {
        // One pass uses an sdk without experiments and the other uses a getter that returns null,
        // and both passes must give the same defaults.
        for (getSdk in listOf({ sdk }, { null })) {
            FxNimbus.initialize(getSdk)
            assertFalse(FxNimbus.features.translations.value().downloadsEnabled)
            assertTrue(FxNimbus.features.unifiedSearch.value().enabled)
        }
    }

    @Test
    fun anExperimentChangesAValueAndLeavesTheOthers() {
        // The JSON keys are kebab-case, and the feature objects expose them as camelCase
        // properties: page-settings-enabled is read as pageSettingsEnabled.
        sdk.experiments = experiment(
            """{"translations": {"page-settings-enabled": true}, "unified-search": {"enabled": false}}"""
        )
        FxNimbus.initialize { sdk }
        val translations = FxNimbus.features.translations.value()
        assertTrue(translations.pageSettingsEnabled)
        // downloadsEnabled is absent from the experiment, so it keeps the default false, as in the
        // first test.
        assertFalse(translations.downloadsEnabled)
        assertFalse(FxNimbus.features.unifiedSearch.value().enabled)
    }

    @Test
    fun aNewConfigurationShowsOnlyAfterInvalidateCachedValues() {
        FxNimbus.initialize { sdk }
        assertTrue(FxNimbus.features.unifiedSearch.value().enabled)
        sdk.experiments = experiment("""{"unified-search": {"enabled": false}}""")
        // The earlier value() call cached the feature, so changing the experiments alone is not
        // enough: the old true is still read.
        assertTrue(FxNimbus.features.unifiedSearch.value().enabled)
        FxNimbus.invalidateCachedValues()
        assertFalse(FxNimbus.features.unifiedSearch.value().enabled)
    }

    @Test
    fun theStartedAppHasInitializedFxNimbusWithItsSdk() {
        // Starting the activity is expected to have initialized FxNimbus with the application's
        // own nimbus instance, which the next lines rely on.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as UuBrowserApplication
        app.nimbus.experiments = experiment("""{"translations": {"downloads-enabled": true}}""")
        // The cache is cleared so that the new experiment set on app.nimbus becomes visible.
        FxNimbus.invalidateCachedValues()
        assertTrue(FxNimbus.features.translations.value().downloadsEnabled)
    }

    @Test
    fun theLibraryFeaturesCarryTheAppsDefaultsAfterInitialize() {
        // No activity is started here. Robolectric creates the application for each test, and
        // these defaults are expected right after that.
        val app = RuntimeEnvironment.getApplication() as UuBrowserApplication
        val messaging = FxNimbusMessaging.features.messaging.value()
        // assertSame expects the messaging feature to hold the sdk's prefs object itself, not a
        // copy.
        assertSame(app.nimbus.prefs, messaging.preferences)
        assertEquals(setOf("default-browser", "default-browser-notification"), messaging.messages.keys)
        assertEquals(240, messaging.notificationConfig.refreshInterval)
        assertTrue(GeckoNimbus.features.pdfjs.value().downloadButton)
        // Wikipedia is on while only the mobile AMP type is off, which is the app's default map
        // for the suggestion provider.
        assertEquals(
            mapOf(SuggestionType.AMP to true, SuggestionType.AMP_MOBILE to false, SuggestionType.WIKIPEDIA to true),
            FxSuggestNimbus.features.awesomebarSuggestionProvider.value().availableSuggestionTypes,
        )
    }
}
