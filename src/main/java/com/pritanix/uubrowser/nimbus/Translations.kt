/*
 * Exposes seven on/off translation flags read from a Nimbus Variables object, each falling back to
 * false when its variable yields null. Each property is computed lazily on first access and then
 * cached for the life of this instance. toJSONObject reads every property, so calling it forces
 * all seven lookups, and it writes them under the same hyphenated keys used to read them.
 */
package com.pritanix.uubrowser.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class Translations(
    private val _variables: Variables
) : FMLFeatureInterface {


    /**
     * Fallback values, one per property; a property uses its field here only when the variable
     * lookup returns null.
     */
    data class Defaults (
        val downloadsEnabled: Boolean,
        val globalLangSettingsEnabled: Boolean,
        val globalSettingsEnabled: Boolean,
        val globalSiteSettingsEnabled: Boolean,
        val mainFlowBrowserMenuEnabled: Boolean,
        val mainFlowToolbarEnabled: Boolean,
        val pageSettingsEnabled: Boolean
    )

    /**
     * Every flag defaults to false, so a feature stays off unless its variable supplies true.
     */
    private val _defaults = Defaults(
        downloadsEnabled = false,
        globalLangSettingsEnabled = false,
        globalSettingsEnabled = false,
        globalSiteSettingsEnabled = false,
        mainFlowBrowserMenuEnabled = false,
        mainFlowToolbarEnabled = false,
        pageSettingsEnabled = false
    )

    val downloadsEnabled: Boolean by lazy {
        /**
         * The elvis falls back on null: with no usable "downloads-enabled" value this property is
         * false, and it then stays false for this instance.
         */
        _variables.getBool("downloads-enabled") ?:
            _defaults.downloadsEnabled
    }

    val globalLangSettingsEnabled: Boolean by lazy {
        _variables.getBool("global-lang-settings-enabled") ?:
            _defaults.globalLangSettingsEnabled
    }

    val globalSettingsEnabled: Boolean by lazy {
        _variables.getBool("global-settings-enabled") ?:
            _defaults.globalSettingsEnabled
    }

    val globalSiteSettingsEnabled: Boolean by lazy {
        _variables.getBool("global-site-settings-enabled") ?:
            _defaults.globalSiteSettingsEnabled
    }

    val mainFlowBrowserMenuEnabled: Boolean by lazy {
        _variables.getBool("main-flow-browser-menu-enabled") ?:
            _defaults.mainFlowBrowserMenuEnabled
    }

    val mainFlowToolbarEnabled: Boolean by lazy {
        _variables.getBool("main-flow-toolbar-enabled") ?:
            _defaults.mainFlowToolbarEnabled
    }

    val pageSettingsEnabled: Boolean by lazy {
        _variables.getBool("page-settings-enabled") ?:
            _defaults.pageSettingsEnabled
    }

    override fun toJSONObject(): JSONObject {
        // Keys match the lookup keys exactly, so the output mirrors the variable names rather than
        // the Kotlin property names.
        return JSONObject(mapOf(
            "downloads-enabled" to downloadsEnabled,
            "global-lang-settings-enabled" to globalLangSettingsEnabled,
            "global-settings-enabled" to globalSettingsEnabled,
            "global-site-settings-enabled" to globalSiteSettingsEnabled,
            "main-flow-browser-menu-enabled" to mainFlowBrowserMenuEnabled,
            "main-flow-toolbar-enabled" to mainFlowToolbarEnabled,
            "page-settings-enabled" to pageSettingsEnabled
        ))
    }

    /**
     * Always reports false here, whatever the variables hold.
     */
    override fun isModified(): Boolean {
        return false
    }
}
