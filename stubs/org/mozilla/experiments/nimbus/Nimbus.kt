/*
 * Stand-in for the experiments SDK, which no package registry serves: holds the experiments it is
 * given, each a JSON object of feature configurations keyed by feature id, and hands a feature the
 * configuration of the first experiment that sets it, or empty variables.
 */
package org.mozilla.experiments.nimbus

import android.content.SharedPreferences
import org.json.JSONObject

class Nimbus(override val prefs: SharedPreferences?) : FeaturesInterface {
    var experiments: List<JSONObject> = emptyList()

    override fun getVariables(featureId: String): Variables =
        Variables(experiments.firstNotNullOfOrNull { it.optJSONObject(featureId) } ?: JSONObject())
}
