/*
 * Stand-in for the experiments SDK's feature variables, which no package registry serves: reads
 * typed values from a feature's JSON configuration, null where a key is absent or of another type.
 */
package org.mozilla.experiments.nimbus

import org.json.JSONObject

class Variables(private val json: JSONObject) {
    fun getBool(key: String): Boolean? = json.opt(key) as? Boolean
}
