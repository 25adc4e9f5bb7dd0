/*
 * Stand-in for the experiments SDK's feature holder, which no package registry serves: builds its
 * feature from the variables the SDK hands it for the feature id (empty ones while there is no
 * SDK) and the SDK's preferences, and keeps that value until the cache is reset or the SDK or the
 * initializer is replaced.
 */
package org.mozilla.experiments.nimbus.internal

import android.content.SharedPreferences
import org.json.JSONObject
import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.Variables

class FeatureHolder<T>(
    private var getSdk: () -> FeaturesInterface?,
    private val featureId: String,
    private var create: (Variables, SharedPreferences?) -> T,
) {
    private var cachedValue: T? = null

    fun value(): T = cachedValue ?: getSdk().let { sdk ->
        create(sdk?.getVariables(featureId) ?: Variables(JSONObject()), sdk?.prefs)
    }.also { cachedValue = it }

    fun withSdk(getSdk: () -> FeaturesInterface?) {
        this.getSdk = getSdk
        cachedValue = null
    }

    fun withCachedValue(value: T? = null) {
        cachedValue = value
    }

    fun withInitializer(create: (Variables, SharedPreferences?) -> T) {
        this.create = create
        cachedValue = null
    }
}
