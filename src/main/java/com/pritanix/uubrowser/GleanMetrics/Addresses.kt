/*
 * Declares the address-autofill telemetry as Glean metric objects held in one singleton and built
 * lazily. Event metrics for prompt and management interactions are sent in the "events" ping. The
 * saved, updated and deleted counters and the saved_all quantity go to the "metrics" ping. Every
 * metric has a ping lifetime, so its data is cleared once the ping carrying it is submitted.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.private.NoExtras

/**
 * Glean metrics for address autofill.
 */
object Addresses {
    /**
     * With JvmName, Java callers see autofillPromptDismissed() instead of
     * getAutofillPromptDismissed(). The lazy delegate builds the metric on first read, and its
     * default synchronized mode means concurrent first reads share one instance.
     */
    @get:JvmName("autofillPromptDismissed")
    val autofillPromptDismissed by lazy {
        // NoExtras together with an empty allowedExtraKeys list means this event records no extra
        // key-value data, only that it happened.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                name = "autofill_prompt_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("autofillPromptExpanded")
    val autofillPromptExpanded by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                name = "autofill_prompt_expanded",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("autofillPromptShown")
    val autofillPromptShown by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                name = "autofill_prompt_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("autofilled")
    val autofilled by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                name = "autofilled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("deleted")
    val deleted by lazy {
        // A counter adds up increments until its ping is sent. For example, three deletions before
        // the metrics ping report 3, and the count then starts again from zero because of the ping
        // lifetime.
        CounterMetric(
            CommonMetricData(
                category = "addresses",
                name = "deleted",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("formDetected")
    val formDetected by lazy {
        // Same event shape as the prompt events: no extras, sent in the events ping, not disabled.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                name = "form_detected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("managementAddTapped")
    val managementAddTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                name = "management_add_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("managementAddressTapped")
    val managementAddressTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                name = "management_address_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    @get:JvmName("saved")
    val saved by lazy {
        CounterMetric(
            CommonMetricData(
                category = "addresses",
                name = "saved",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("savedAll")
    val savedAll by lazy {
        // Unlike the counters, a quantity keeps only the last value set instead of a running sum,
        // so setting 5 and then 7 reports 7.
        QuantityMetric(
            CommonMetricData(
                category = "addresses",
                name = "saved_all",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("updated")
    val updated by lazy {
        // Sent in the same metrics ping as saved and deleted, so all three counters reset together
        // after that ping is submitted.
        CounterMetric(
            CommonMetricData(
                category = "addresses",
                name = "updated",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
