/*
 * Records through the app's metric handles and reads back what they kept, and submits the app's
 * pings with what was recorded for them.
 */
package com.pritanix.uubrowser.GleanMetrics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MetricsTest {
    @Test
    fun onboardingEventKeepsItsNonNullExtrasUnderSnakeCaseKeys() {
        // The extra is built with camelCase arguments but is expected back under snake_case keys.
        Onboarding.signIn.record(Onboarding.SignInExtra(elementType = "button", sequencePosition = "2"))
        // A record without extras still counts as an event. The expected list holds it as an empty
        // map after the first event, in recording order.
        Onboarding.signIn.record()

        assertEquals(
            listOf(mapOf("element_type" to "button", "sequence_position" to "2"), emptyMap()),
            Onboarding.signIn.testGetValue(),
        )
    }

    @Test
    fun timingDistributionKeepsTheElapsedTimeInItsUnit() {
        val timer = PerfStartup.applicationOnCreate.start()
        // sleep waits at least 20 ms, which is why the sample can be held to a lower bound of 20.
        // The upper bound of 10 000 ms only leaves room for a slow machine.
        Thread.sleep(20)
        PerfStartup.applicationOnCreate.stopAndAccumulate(timer)

        val sample = PerfStartup.applicationOnCreate.testGetValue()!!.single()
        assertTrue("$sample ms", sample in 20L..10_000L)
    }

    @Test
    fun submitTakesThePingsMetricsAndKeepsOnlyUserLifetimeOnes() {
        // generateAndSet returns the value it stores, so the test can expect that same id in the
        // payload.
        val id = Activation.activationId.generateAndSet()
        Activation.identifier.set("campaign")

        // The !! makes a null from submit fail the test at once.
        val sent = Pings.activation.submit()!!
        assertEquals(mapOf("activation.activation_id" to id, "activation.identifier" to "campaign"), sent.metrics)
        // The identifier is cleared by submit while the activation id survives into the next ping,
        // as the next assertion checks.
        assertNull(Activation.identifier.testGetValue())
        assertEquals(mapOf("activation.activation_id" to id), Pings.activation.submit()!!.metrics)

        // Overlong values keep 255 bytes of UTF-8; a two-byte character that would cross it is dropped
        Activation.identifier.set("a".repeat(254) + "é".repeat(20))
        // 254 single-byte characters plus one é would be 256 bytes, one more than 255, so the
        // first é and every é after it are dropped.
        assertEquals("a".repeat(254), Pings.activation.submit()!!.metrics["activation.identifier"])
    }

    @Test
    fun submitSendsTheReasonItsCodeSelects() {
        Pocket.spocShim.set("shim")

        // The reason code object selects the string "impression" that the sent ping carries.
        val sent = Pings.spoc.submit(Pings.spocReasonCodes.impression)!!
        assertEquals("impression", sent.reason)
        assertEquals(mapOf("pocket.spoc_shim" to "shim"), sent.metrics)
    }
}
