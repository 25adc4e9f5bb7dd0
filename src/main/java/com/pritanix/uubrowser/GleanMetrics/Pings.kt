/*
 * Declares the custom Glean pings that metrics elsewhere name in their sendInPings lists, each as
 * an eagerly built PingType on one object. A metric joins a ping only by listing the exact name
 * string given here, as the play_store_attribution metrics do with first-session. Only
 * first-session includes the client id and is sent with no data in it, while the others are
 * skipped if nothing was recorded. The type parameter fixes which reasons a submission may pass:
 * NoReasonCodes means none, and spocReasonCodes allows the two spoc reasons.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.private.NoReasonCodes
import mozilla.telemetry.glean.private.PingType
import mozilla.telemetry.glean.private.ReasonCode

/**
 * This object contains the metadata for the ping that are to be collected
 * by the `Glean.submitPings` function, or listed in the outgoing `pings`
 * array during ping serialization.
 *
 * These should only be used if you need to submit the ping on
 * its own on some custom schedule from the application, or in testing.
 *
 * See [activation] for an example.
 *
 * Generated from `pings.yaml`.
 */
@Suppress("ktlint:standard:enum-entry-name-case", "ktlint:standard:enum-wrapping")
object Pings {

    /**
     * Ping sent for the first session of a client; it includes the client id
     * and is sent even when empty.
     *
     * Generated from `ping "first-session"`.
     */
    @get:JvmName("firstSession")
    val firstSession: PingType<NoReasonCodes> =
        PingType<NoReasonCodes>(
            name = "first-session",
            includeClientId = true,
            sendIfEmpty = true,
            preciseTimestamps = true,
            includeInfoSections = true,
            reasonCodes = emptyList()
        )

    /**
     * Ping for sponsored content, submitted with a `click` or
     * `impression` reason.
     *
     * Generated from `ping "spoc"`.
     */
    @get:JvmName("spoc")
    val spoc: PingType<spocReasonCodes> =
        PingType<spocReasonCodes>(
            name = "spoc",
            includeClientId = false,
            sendIfEmpty = false,
            preciseTimestamps = true,
            includeInfoSections = true,
            reasonCodes = listOf("click", "impression")
        )

    /**
     * Supported reason codes for [spoc]
     *
     * Generated from the `ping "spoc"` reason codes.
     */
    enum class spocReasonCodes : ReasonCode {
        // Each entry's code is the position of its string in the spoc reasonCodes list, which is
        // how a submitted reason is turned back into the text sent with the ping; reordering
        // either side would send the wrong reason.
        click {
            // Code 0 selects index 0 of listOf("click", "impression"), so submitting with click
            // carries the reason click.
            override fun code(): Int = 0
        },
        impression {
            // Code 1 selects impression. A new reason needs both a new entry here with the next
            // free code and its string appended to the list at that same position.
            override fun code(): Int = 1
        };
    }

    /**
     * Activation ping.
     *
     * Generated from `ping "activation"`.
     */
    @get:JvmName("activation")
    val activation: PingType<NoReasonCodes> =
        PingType<NoReasonCodes>(
            name = "activation",
            includeClientId = false,
            sendIfEmpty = false,
            preciseTimestamps = true,
            includeInfoSections = true,
            reasonCodes = emptyList()
        )

    /**
     * This ping is designed to provide a stable, durable way to estimate counts of
     * impressions of Firefox Suggest suggestions.
     *
     * Generated from `ping "fx-suggest"`.
     */
    @get:JvmName("fxSuggest")
    val fxSuggest: PingType<NoReasonCodes> =
        PingType<NoReasonCodes>(
            name = "fx-suggest",
            includeClientId = false,
            sendIfEmpty = false,
            preciseTimestamps = true,
            includeInfoSections = true,
            reasonCodes = emptyList()
        )

    /**
     * This ping is designed to provide a stable, durable way to estimate counts of
     * impressions of Topsites in the about:home.
     *
     * Generated from `ping "topsites-impression"`.
     */
    @get:JvmName("topsitesImpression")
    val topsitesImpression: PingType<NoReasonCodes> =
        PingType<NoReasonCodes>(
            name = "topsites-impression",
            includeClientId = false,
            sendIfEmpty = false,
            preciseTimestamps = true,
            includeInfoSections = true,
            reasonCodes = emptyList()
        )

    /**
     * This ping is generated as a result of receiving a site report from a user in a
     * cookie banner and cookie banner related notifications.
     *
     * Generated from `ping "cookie-banner-report-site"`.
     */
    @get:JvmName("cookieBannerReportSite")
    val cookieBannerReportSite: PingType<NoReasonCodes> =
        PingType<NoReasonCodes>(
            name = "cookie-banner-report-site",
            includeClientId = false,
            sendIfEmpty = false,
            preciseTimestamps = true,
            includeInfoSections = true,
            reasonCodes = emptyList()
        )

    /**
     *
     * Generated from `ping "font-list"`.
     */
    @get:JvmName("fontList")
    val fontList: PingType<NoReasonCodes> =
        PingType<NoReasonCodes>(
            name = "font-list",
            includeClientId = false,
            sendIfEmpty = false,
            preciseTimestamps = true,
            includeInfoSections = true,
            reasonCodes = emptyList()
        )
}
