/*
 * Stand-in for the experiments SDK's typed feature interface, which no package registry serves: a
 * feature configuration that writes itself as JSON and says whether it was changed locally.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

interface FMLFeatureInterface {
    fun toJSONObject(): JSONObject

    fun isModified(): Boolean
}
