/*
 * Declares five Glean events in the sync_account category, each created lazily on first use and
 * reused afterwards. All of them go to the events ping with a PING lifetime, so recorded events
 * are held until that ping is sent and then cleared. Callers record an event through its public
 * property, and the events share nothing but their category.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object SyncAccount {

    /**
     * The empty list passed last is the set of extra keys this event accepts; with NoExtras there
     * are none to allow, and the same holds for every event below.
     */
    private val manageAccountLazy: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "manage_account",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
    /**
     * JvmName keeps the Java getter as manageAccount() rather than getManageAccount(), and each
     * later property repeats this pattern.
     */
    @get:JvmName("manageAccount")
    val manageAccount: EventMetricType<NoExtras> by manageAccountLazy

    private val openedLazy: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
    @get:JvmName("opened")
    val opened: EventMetricType<NoExtras> by openedLazy

    private val sendTabLazy: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "send_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
    @get:JvmName("sendTab")
    val sendTab: EventMetricType<NoExtras> by sendTabLazy

    /**
     * Category and name together identify an event in reports, so sign_in_to_send_tab stays
     * distinct from send_tab above.
     */
    private val signInToSendTabLazy: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "sign_in_to_send_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
    @get:JvmName("signInToSendTab")
    val signInToSendTab: EventMetricType<NoExtras> by signInToSendTabLazy

    private val syncNowLazy: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync_account",
                name = "sync_now",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
    @get:JvmName("syncNow")
    val syncNow: EventMetricType<NoExtras> by syncNowLazy
}
