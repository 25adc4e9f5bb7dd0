/*
 * Declares Glean event metrics in the sync_auth category, each one a lazily built property of a
 * singleton object. Every metric has the same settings and differs only in its name string. That
 * name joins the category to form the full identifier, for example sync_auth.closed. Nothing is
 * built until a property is first read, and no metric carries extra key-value data.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Because this is a Kotlin object, each metric instance is created at most once per process and
 * shared by every caller.
 */
object SyncAuth {
    /**
     * JvmName keeps the Java getter named closed rather than getClosed, so Java callers use the
     * same name as Kotlin ones.
     */
    @get:JvmName("closed")
    val closed: EventMetricType<NoExtras> by lazy {
        // The lazy delegate runs this constructor on first read, synchronized by default, so
        // concurrent first reads still produce a single instance.
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "closed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Lifetime.PING means recorded events are cleared once the events ping carrying them is sent,
     * so each ping holds only events since the previous one.
     */
    @get:JvmName("opened")
    val opened: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * The property name otherExternal and the metric name other_external are independent strings,
     * and only the name string decides the identifier sent, here sync_auth.other_external.
     */
    @get:JvmName("otherExternal")
    val otherExternal: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "other_external",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * An empty allowedExtraKeys list, together with the NoExtras type, means this event is
     * recorded with no extra data attached.
     */
    @get:JvmName("paired")
    val paired: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "paired",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * disabled = false leaves recording on for this metric, and setting it true would make record
     * calls on it do nothing.
     */
    @get:JvmName("recovered")
    val recovered: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "recovered",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    @get:JvmName("scanPairing")
    val scanPairing: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "scan_pairing",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    @get:JvmName("signIn")
    val signIn: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "sign_in",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    @get:JvmName("signOut")
    val signOut: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "sign_out",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    @get:JvmName("signUp")
    val signUp: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "sign_up",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    @get:JvmName("useEmail")
    val useEmail: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "use_email",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    @get:JvmName("useEmailProblem")
    val useEmailProblem: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "sync_auth",
                name = "use_email_problem",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
}
