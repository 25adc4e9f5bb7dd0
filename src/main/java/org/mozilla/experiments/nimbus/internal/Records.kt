/*
 * The records that cross the native boundary with the experiments client: a change of enrollment
 * and the extras of a feature's exposure and of a malformed feature configuration.
 */
package org.mozilla.experiments.nimbus.internal

data class EnrollmentChangeEvent(
    val experimentSlug: String,
    val branchSlug: String,
    val reason: String?,
    val change: EnrollmentChangeEventType,
)

enum class EnrollmentChangeEventType {
    ENROLLMENT,
    DISQUALIFICATION,
    UNENROLLMENT,
}

data class FeatureExposureExtraDef(
    val branch: String?,
    val slug: String,
    val featureId: String,
)

data class MalformedFeatureConfigExtraDef(
    val branch: String?,
    val slug: String?,
    val featureId: String,
    val part: String,
)
