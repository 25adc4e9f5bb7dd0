/*
 * Defines the credit_cards telemetry metrics as properties of a singleton object. Each property
 * uses a lazy delegate, so its Glean metric object is built only when code first reads it. Three
 * metrics hold numbers: two counters for deletions and saves, and one quantity holding a snapshot
 * of how many cards are stored. The others are events with no extra keys, covering the save and
 * autofill prompts, form detection, autofill and the management screen. Counters and the quantity
 * go in the metrics ping and events go in the events ping; all use the ping lifetime, so their
 * data is cleared once the ping carrying it is sent.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.private.NoExtras

/** Metrics of the credit_cards category. */
object CreditCards {

    /** A credit card has been deleted. */
    @get:JvmName("deleted")
    val deleted: CounterMetric by lazy {
        // The category and name together form the identifier this counter is reported under, here
        // credit_cards.deleted, so changing either string makes it a different metric to anything
        // reading the ping.
        CounterMetric(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "deleted",
                sendInPings = listOf("metrics"),
                disabled = false
            )
        )
    }

    /** Credit card(s) have been saved. */
    @get:JvmName("saved")
    val saved: CounterMetric by lazy {
        // A counter adds each recorded amount to what it already holds for the current ping, so
        // recording 1, then 1, then 3 before the ping is sent reports 5.
        CounterMetric(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "saved",
                sendInPings = listOf("metrics"),
                disabled = false
            )
        )
    }

    /** A snapshot of the number of saved credit cards. */
    @get:JvmName("savedAll")
    val savedAll: QuantityMetric by lazy {
        // A quantity keeps only the last value set, unlike the counters: setting 4 and then 2
        // before the ping is sent reports 2, so callers pass the full current count rather than a
        // change.
        QuantityMetric(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "saved_all",
                sendInPings = listOf("metrics"),
                disabled = false
            )
        )
    }

    /** When the save prompt is shown for creating a new credit card. */
    @get:JvmName("savePromptCreate")
    val savePromptCreate: EventMetricType<NoExtras> by lazy {
        // The second argument lists the allowed extra keys; it is empty because the NoExtras type
        // parameter gives these events no extras to record.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "save_prompt_create",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** Save prompt shown. */
    @get:JvmName("savePromptShown")
    val savePromptShown: EventMetricType<NoExtras> by lazy {
        // Goes to the events ping rather than the metrics ping, so each occurrence is kept as its
        // own record instead of being added into a running total.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "save_prompt_shown",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** When the save prompt is shown for updating an existing credit card. */
    @get:JvmName("savePromptUpdate")
    val savePromptUpdate: EventMetricType<NoExtras> by lazy {
        // Built the same way as the create event, so the two prompt cases can only be told apart
        // by name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "save_prompt_update",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** Autofill prompt dismissed. */
    @get:JvmName("autofillPromptDismissed")
    val autofillPromptDismissed: EventMetricType<NoExtras> by lazy {
        // Dismissed, expanded and shown are separate metrics, so any ratio between them has to be
        // worked out from their separate event records.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "autofill_prompt_dismissed",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** Autofill prompt expanded. */
    @get:JvmName("autofillPromptExpanded")
    val autofillPromptExpanded: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "autofill_prompt_expanded",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** Autofill prompt shown. */
    @get:JvmName("autofillPromptShown")
    val autofillPromptShown: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "autofill_prompt_shown",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** Credit card autofilled. */
    @get:JvmName("autofilled")
    val autofilled: EventMetricType<NoExtras> by lazy {
        // By default Kotlin's lazy initializes under a lock, so if two threads first read this
        // property at the same moment, both get the same single EventMetricType.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "autofilled",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** A credit card form has been detected on a web page. */
    @get:JvmName("formDetected")
    val formDetected: EventMetricType<NoExtras> by lazy {
        // With disabled set to false, this metric does not turn itself off, so each call to record
        // it is kept.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "form_detected",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** When the add credit cards button is tapped in credit card management. */
    @get:JvmName("managementAddTapped")
    val managementAddTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "management_add_tapped",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** When the credit card item is tapped in credit card management. */
    @get:JvmName("managementCardTapped")
    val managementCardTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "management_card_tapped",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /** A credit card has been modified. */
    @get:JvmName("modified")
    val modified: EventMetricType<NoExtras> by lazy {
        // Because of the ping lifetime, a modified event recorded after the events ping has been
        // sent is held for the next events ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "modified",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }
}
