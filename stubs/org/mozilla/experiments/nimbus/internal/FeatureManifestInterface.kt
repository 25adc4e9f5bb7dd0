/*
 * Stand-in for the experiments SDK's feature manifest interface, which no package registry serves:
 * an app's registry of features, given the SDK callback and told to drop its cached values.
 */
package org.mozilla.experiments.nimbus.internal

import org.mozilla.experiments.nimbus.FeaturesInterface

interface FeatureManifestInterface<T> {
    fun getCoenrollingFeatureIds(): List<String>

    fun initialize(getSdk: () -> FeaturesInterface?)

    fun invalidateCachedValues()
}
