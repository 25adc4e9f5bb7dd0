/*
 * Declares three event metrics in the site_permissions category, all sent in the events ping, for
 * a permission prompt being shown, allowed or denied. Each event metric is created lazily on first
 * access and paired with an extras class. That class turns an optional permissions string into the
 * key and value map attached to a recorded event. Each metric lists the one allowed extra key,
 * permissions, which matches the key its extras class writes.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras

/**
 * Shared singleton; the three event properties and the three extras classes are nested here, so
 * callers reach them as SitePermissions.promptShown and SitePermissions.PromptShownExtra.
 */
object SitePermissions {
    /**
     * Site permission(s) were allowed
     *
     * Generated extras:
     * * permissions (String): Permission(s) requested from the user.
     */
    @get:JvmName("permissionsAllowed")
    val permissionsAllowed : EventMetricType<PermissionsAllowedExtra> by lazy {
            // The trailing list names the extra keys this event accepts; it must stay in step with
            // the key written in PermissionsAllowedExtra.toExtraRecord.
            EventMetricType<PermissionsAllowedExtra>(
                CommonMetricData(category = "site_permissions",
                    name = "permissions_allowed",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ), listOf("permissions"))

    }

    /**
     * Site permission(s) were denied
     *
     * Generated extras:
     * * permissions (String): Permission(s) requested from the user.
     */
    @get:JvmName("permissionsDenied")
    val permissionsDenied : EventMetricType<PermissionsDeniedExtra> by lazy {
            // Same shape as permissionsAllowed, but it records under permissions_denied with
            // PermissionsDeniedExtra.
            EventMetricType<PermissionsDeniedExtra>(
                CommonMetricData(category = "site_permissions",
                name = "permissions_denied",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
        ), listOf("permissions"))

    }

    /**
     * Native site permission dialog was shown
     *
     * Generated extras:
     * * permissions (String): Permission(s) to be requested from the user.
     */
    @get:JvmName("promptShown")
    val promptShown : EventMetricType<PromptShownExtra> by lazy {
            EventMetricType<PromptShownExtra>(
                CommonMetricData(category = "site_permissions",
                name = "prompt_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
        ), listOf("permissions"))

    }

    /**
     * Holds the optional permissions detail for an allowed event; as a data class it gets value
     * equality and copy().
     */
    data class PermissionsAllowedExtra(
        /**
         * Permission(s) requested from the user.
         */
        val permissions: String? = null,
    ) : EventExtras {
        /**
         * Builds a fresh map on each call; when permissions is null the key is left out, so
         * PermissionsAllowedExtra() yields an empty map rather than one holding a null.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            permissions?.let { map["permissions"] = it }
            return map
        }
    }



    data class PermissionsDeniedExtra(
        /**
         * Permission(s) requested from the user.
         */
        val permissions: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            permissions?.let { map["permissions"] = it }
            return map
        }
    }



    /**
     * Holds the optional permissions detail for the prompt shown event.
     */
    data class PromptShownExtra(
        /**
         * Permission(s) to be requested from the user.
         */
        val permissions: String? = null,
    ) : EventExtras {
        /**
         * For example, PromptShownExtra("camera") yields a map with the single entry permissions
         * to camera.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            permissions?.let { map["permissions"] = it }
            return map
        }
    }

}
