/*
 * The onboarding telemetry: the extras its events carry, each turning its non-null fields into the
 * map recorded with the event under the snake_case keys those events allow, and the onboarding
 * metrics, each built on first read by its function object and kept.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.private.EventExtras

/**
 * Holds the onboarding extra types together with the metric properties. The private record helper
 * can only be called from inside this object, and each property's type is whatever its function
 * object returns.
 */
internal object Onboarding {
    /**
     * Every field defaults to null, so a caller names only the fields it has, for example
     * AddSearchWidgetExtra(action = "click"). Unset fields are left out of the record instead of
     * being sent as empty values.
     */
    data class AddSearchWidgetExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        /**
         * Hands the pairs to record in declaration order. With action = "click" and sequenceId =
         * "a", the result is {action=click, sequence_id=a}, and element_type and sequence_position
         * are absent. Each key string must match an entry in the key list of the event metric this
         * type is used with.
         */
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    /**
     * Has the same fields and keys as AddSearchWidgetExtra but is its own data class. An
     * EventMetricType typed by one of them will not accept the other, even though their records
     * look identical.
     */
    data class AddSearchWidgetCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    /**
     * Only the two sequence fields exist here, so a completed event never carries action or
     * element_type. CompletedExtra() with both fields null records an empty map.
     */
    data class CompletedExtra(
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    data class PrivacyPolicyExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    data class SetToDefaultExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    data class SetToDefaultCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    data class SignInExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    data class SignInCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    data class SkipAddSearchWidgetExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    data class SkipDefaultExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    data class SkipSignInExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    data class SkipTurnOnNotificationsExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    /**
     * TurnOnNotificationsMetric declares exactly action, element_type, sequence_id and
     * sequence_position, which are the only keys this record can produce. Renaming a key here
     * without also changing that list would produce a key the metric does not declare.
     */
    data class TurnOnNotificationsExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    /**
     * TurnOnNotificationsCardMetric is typed by this class and lists the same four keys in the
     * same order. Its records therefore stay within the keys that metric allows.
     */
    data class TurnOnNotificationsCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null,
    ) : EventExtras {
        override fun toExtraRecord() = record(
            "action" to action,
            "element_type" to elementType,
            "sequence_id" to sequenceId,
            "sequence_position" to sequencePosition,
        )
    }

    /**
     * Each function object is a () -> metric, so it can be passed to lazy directly as the
     * initializer. lazy's default synchronized mode runs invoke once even if threads race on the
     * first read, and every later read returns that same instance. Reading the property is what
     * shares one metric, because invoke itself builds a new one on each call.
     */
    val addSearchWidget by lazy(AddSearchWidgetMetric)
    val addSearchWidgetCard by lazy(AddSearchWidgetCardMetric)
    val completed by lazy(CompletedMetric)
    val fxaAutoSignin by lazy(FxaAutoSigninMetric)
    val privacyPolicy by lazy(PrivacyPolicyMetric)
    val setToDefault by lazy(SetToDefaultMetric)
    val setToDefaultCard by lazy(SetToDefaultCardMetric)
    val signIn by lazy(SignInMetric)
    val signInCard by lazy(SignInCardMetric)
    val skipAddSearchWidget by lazy(SkipAddSearchWidgetMetric)
    val skipDefault by lazy(SkipDefaultMetric)
    val skipSignIn by lazy(SkipSignInMetric)
    val skipTurnOnNotifications by lazy(SkipTurnOnNotificationsMetric)
    val synCfrShown by lazy(SynCfrShownMetric)
    val syncCardImpression by lazy(SyncCardImpressionMetric)
    val syncCfrExplicitDismissal by lazy(SyncCfrExplicitDismissalMetric)
    val syncCfrImplicitDismissal by lazy(SyncCfrImplicitDismissalMetric)
    val syncCloseClicked by lazy(SyncCloseClickedMetric)
    val syncSignInClicked by lazy(SyncSignInClickedMetric)
    val syncSkipClicked by lazy(SyncSkipClickedMetric)
    val turnOnNotifications by lazy(TurnOnNotificationsMetric)
    val turnOnNotificationsCard by lazy(TurnOnNotificationsCardMetric)
    /**
     * WelcomeCardImpressionMetric returns an EventMetricType<NoExtras> with an empty key list, so
     * this event is recorded without any extra map.
     */
    val welcomeCardImpression by lazy(WelcomeCardImpressionMetric)
    val welcomeCloseClicked by lazy(WelcomeCloseClickedMetric)
    val welcomeGetStartedClicked by lazy(WelcomeGetStartedClickedMetric)

    /**
     * mapNotNull turns each pair with a non-null value into key to value and drops the pairs whose
     * value is null. toMap then builds the result in the order the fields were passed. If the same
     * key appeared twice, the later value would win. When every field is null the result is an
     * empty map.
     */
    private fun record(vararg fields: Pair<String, String?>): Map<String, String> =
        fields.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
