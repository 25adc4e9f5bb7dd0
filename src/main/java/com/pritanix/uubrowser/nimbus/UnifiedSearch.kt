/*
 * Exposes a single enabled flag from a Nimbus Variables object, read lazily once and defaulting to
 * true when the variable is missing.
 */
package com.pritanix.uubrowser.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class UnifiedSearch(
    private val _variables: Variables
) : FMLFeatureInterface {


    data class Defaults (
        val enabled: Boolean
    )

    private val _defaults = Defaults(
        enabled = true
    )

    val enabled: Boolean by lazy {
        /**
         * Unlike the translation flags, this one falls back to on, so a null lookup still enables
         * the feature.
         */
        _variables.getBool("enabled") ?:
            _defaults.enabled
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "enabled" to enabled
        ))
    }

    override fun isModified(): Boolean {
        return false
    }
}
