/*
 * Reads the app's features through FxNimbus: defaults without an experiment, an experiment's
 * values, a new configuration after invalidateCachedValues, and the SDK the started app hands it.
 */
package com.pritanix.uubrowser.nimbus

import com.pritanix.uubrowser.HomeActivity
import com.pritanix.uubrowser.UuBrowserApplication
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.experiments.nimbus.Nimbus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FxNimbusTest {
    private val sdk = Nimbus(null)

    private fun experiment(json: String) = listOf(JSONObject(json))

    @Test
    fun withoutAnExperimentFeaturesGiveTheirDefaults() {
        for (getSdk in listOf({ sdk }, { null })) {
            FxNimbus.initialize(getSdk)
            assertFalse(FxNimbus.features.translations.value().downloadsEnabled)
            assertTrue(FxNimbus.features.unifiedSearch.value().enabled)
        }
    }

    @Test
    fun anExperimentChangesAValueAndLeavesTheOthers() {
        sdk.experiments = experiment(
            """{"translations": {"page-settings-enabled": true}, "unified-search": {"enabled": false}}"""
        )
        FxNimbus.initialize { sdk }
        val translations = FxNimbus.features.translations.value()
        assertTrue(translations.pageSettingsEnabled)
        assertFalse(translations.downloadsEnabled)
        assertFalse(FxNimbus.features.unifiedSearch.value().enabled)
    }

    @Test
    fun aNewConfigurationShowsOnlyAfterInvalidateCachedValues() {
        FxNimbus.initialize { sdk }
        assertTrue(FxNimbus.features.unifiedSearch.value().enabled)
        sdk.experiments = experiment("""{"unified-search": {"enabled": false}}""")
        assertTrue(FxNimbus.features.unifiedSearch.value().enabled)
        FxNimbus.invalidateCachedValues()
        assertFalse(FxNimbus.features.unifiedSearch.value().enabled)
    }

    @Test
    fun theStartedAppHasInitializedFxNimbusWithItsSdk() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as UuBrowserApplication
        app.nimbus.experiments = experiment("""{"translations": {"downloads-enabled": true}}""")
        FxNimbus.invalidateCachedValues()
        assertTrue(FxNimbus.features.translations.value().downloadsEnabled)
    }
}
