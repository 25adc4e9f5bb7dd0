/*
 * Targeting through the native stand-in library: a client's helper evaluates expressions against
 * the app's context and its own additional context, and refuses one that does not parse; the
 * records and the error that cross with it survive lowering and lifting.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NimbusTargetingHelperTest {
    @Test
    fun evalJexlOverTheHelpersContext() {
        val client = NimbusClient(JSONObject("""{"app_name": "uubrowser", "locale": "en-US", "days_since_install": 3, "channels": ["beta"]}"""))
        val helper = client.createTargetingHelper(JSONObject("""{"is_first_run": true}"""))
        // True: app_name and days_since_install come from the client's context, is_first_run comes
        // from the helper's own context, and 3 < 7.
        assertTrue(helper.evalJexl("app_name == 'uubrowser' && is_first_run && days_since_install < 7"))
        // False: the locale is en-US and channels holds only beta, so neither side of the ||
        // holds.
        assertFalse(helper.evalJexl("locale == 'de-DE' || 'release' =~ channels"))
        // An expression cut off after == does not parse, so the helper throws NimbusException
        // instead of returning false.
        assertThrows(NimbusException::class.java) { helper.evalJexl("locale == ") }
    }

    @Test
    fun recordsAndErrorSurviveLoweringAndLifting() {
        val events = listOf(
            EnrollmentChangeEvent("experiment", "treatment", null, EnrollmentChangeEventType.ENROLLMENT),
            EnrollmentChangeEvent("experiment", "control", "opt-out", EnrollmentChangeEventType.UNENROLLMENT),
        )
        // Events with a null reason and with a reason both come back equal after a lower and then
        // a lift.
        events.forEach { assertEquals(it, FfiConverterTypeEnrollmentChangeEvent.lift(FfiConverterTypeEnrollmentChangeEvent.lower(it))) }
        val exposure = FeatureExposureExtraDef(null, "experiment", "homescreen")
        assertEquals(exposure, FfiConverterTypeFeatureExposureExtraDef.lift(FfiConverterTypeFeatureExposureExtraDef.lower(exposure)))
        val malformed = MalformedFeatureConfigExtraDef("control", null, "homescreen", "sections")
        assertEquals(malformed, FfiConverterTypeMalformedFeatureConfigExtraDef.lift(FfiConverterTypeMalformedFeatureConfigExtraDef.lower(malformed)))

        // Only the variant and the message come back: lift gives a NoSuchBranch, not a generic
        // NimbusException, with the same message text.
        val error = FfiConverterTypeNimbusError.lift(FfiConverterTypeNimbusError.lower(NimbusException.NoSuchBranch("no branch b")))
        assertTrue(error is NimbusException.NoSuchBranch)
        assertEquals("no branch b", error.message)
    }
}
