/*
 * Stand-in for the experiments SDK's feature interface, which no package registry serves: hands a
 * feature the variables its experiments set, and the preferences its features may keep.
 */
package org.mozilla.experiments.nimbus

import android.content.SharedPreferences

interface FeaturesInterface {
    val prefs: SharedPreferences?

    fun getVariables(featureId: String): Variables
}
