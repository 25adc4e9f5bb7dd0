/*
 * Holds three Glean event metrics for progressive web apps: a home-screen tap, an install tap and
 * a cancelled onboarding. Each property is built lazily on its first read and then kept, so
 * callers only read a property and call record. All three share one category and the events ping
 * and differ only in name.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object ProgressiveWebApp {
    @get:JvmName("homescreenTap")
    val homescreenTap: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "progressive_web_app",
                name = "homescreen_tap",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
    /**
     * PING lifetime clears stored events once the events ping is sent, so each event is sent only
     * once.
     */
    @get:JvmName("installTap")
    val installTap: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "progressive_web_app",
                name = "install_tap",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
    @get:JvmName("onboardingCancel")
    val onboardingCancel: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "progressive_web_app",
                name = "onboarding_cancel",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
}
