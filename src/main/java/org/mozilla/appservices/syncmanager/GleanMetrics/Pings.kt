/*
 * Declares the seven custom Glean pings that sync metrics name in sendInPings. For example,
 * "logins-sync" serves LoginsSyncV2 and "tabs-sync" serves TabsSyncV2. All seven share one setup:
 * no client id, no submission when empty, precise timestamps, info sections included and no reason
 * codes. Each ping is built once, when the object is first accessed, so recording and submitting
 * use the same instance.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.private.NoReasonCodes
import mozilla.telemetry.glean.private.PingType

/**
 * This singleton holds references to all given ping types that are
 * used by the application.
 */
@Suppress("ktlint:standard:property-naming")
object Pings {
    @JvmField
    val addressesSync = PingType<NoReasonCodes>(
        name = "addresses-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(),
        preciseTimestamps = true,
        includeInfoSections = true,
    )
    @JvmField
    val bookmarksSync = PingType<NoReasonCodes>(
        name = "bookmarks-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(),
        preciseTimestamps = true,
        includeInfoSections = true,
    )
    @JvmField
    val creditcardsSync = PingType<NoReasonCodes>(
        name = "creditcards-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(),
        preciseTimestamps = true,
        includeInfoSections = true,
    )
    @JvmField
    val historySync = PingType<NoReasonCodes>(
        name = "history-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(),
        preciseTimestamps = true,
        includeInfoSections = true,
    )
    /**
     * This is the destination of every LoginsSyncV2 metric. Since sendIfEmpty is false, submitting
     * it with nothing recorded sends no ping.
     */
    @JvmField
    val loginsSync = PingType<NoReasonCodes>(
        name = "logins-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(),
        preciseTimestamps = true,
        includeInfoSections = true,
    )
    /**
     * Receives the SyncV2 failure_reason metric, which names this ping as "sync".
     */
    @JvmField
    val sync = PingType<NoReasonCodes>(
        name = "sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(),
        preciseTimestamps = true,
        includeInfoSections = true,
    )
    /**
     * This is the destination of every TabsSyncV2 metric. Its name must stay "tabs-sync" to match
     * their sendInPings.
     */
    @JvmField
    val tabsSync = PingType<NoReasonCodes>(
        name = "tabs-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(),
        preciseTimestamps = true,
        includeInfoSections = true,
    )
}
