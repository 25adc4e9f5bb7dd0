/*
 * Defines a telemetry event that is recorded when a review prompt is attempted, with optional
 * extras describing the attempt. Callers build a PromptAttemptExtra and record it through
 * promptAttempt. Glean calls toExtraRecord to turn it into string pairs, and their keys must match
 * allowedExtraKeys. The metric is created lazily on first access and is sent in the "events" ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION", "ClassName", "MemberVisibilityCanBePrivate", "Unused", "EXPERIMENTAL_IS_NOT_ENABLED")
object ReviewPrompt {
    /**
     * Extras recorded with a review prompt attempt.
     */
    data class PromptAttemptExtra (
        /**
         * When the prompt was attempted.
         */
        val localDatetime: String? = null,
        /**
         * The number of times the app has been launched.
         */
        val numberOfAppLaunches: Int? = null,
        /**
         * Whether or not the prompt was actually displayed.
         */
        val promptWasDisplayed: String? = null,
    ) : EventExtras {
        /**
         * Only non-null fields are added, so an all-null instance yields an empty map. For
         * example, numberOfAppLaunches = 5 is stored as "number_of_app_launches" -> "5".
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (localDatetime != null) {
                map["local_datetime"] = localDatetime
            }
            if (numberOfAppLaunches != null) {
                map["number_of_app_launches"] = numberOfAppLaunches.toString()
            }
            if (promptWasDisplayed != null) {
                map["prompt_was_displayed"] = promptWasDisplayed
            }
            return map
        }
    }

    /**
     * Recorded when the review prompt is attempted.
     */
    @get:JvmName("promptAttempt")
    val promptAttempt: EventMetricType<PromptAttemptExtra> by lazy {
        // Every key that toExtraRecord writes must appear in allowedExtraKeys. PING lifetime
        // clears the recorded event once that ping is sent.
        EventMetricType<PromptAttemptExtra>(
            CommonMetricData(
                category = "review_prompt",
                name = "prompt_attempt",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("local_datetime", "number_of_app_launches", "prompt_was_displayed"),
        )
    }
}
