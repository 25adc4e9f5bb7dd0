/*
 * The nimbus-validation feature's configuration, built by FxNimbus from the feature's Nimbus variables. It
 * reads none of them yet, so its JSON form is empty.
 */
package com.pritanix.uubrowser.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class NimbusValidation(
    private val _variables: Variables
) : FMLFeatureInterface {

    override fun toJSONObject(): JSONObject {
        return JSONObject()
    }

    override fun isModified(): Boolean {
        return false
    }
}
