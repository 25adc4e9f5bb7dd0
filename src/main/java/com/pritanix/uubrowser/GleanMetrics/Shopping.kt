/*
 * Declares the telemetry metrics for a shopping panel and its address-bar entry point as Glean
 * metric objects, grouped in one singleton so callers record through shared instances. Each
 * property builds its metric lazily on first access and keeps it for the object's lifetime. Event
 * metrics take either no extras or one of three small data classes, whose toExtraRecord turns
 * their one optional field into the string map the event carries. All events go to the "events"
 * ping, and the single counter goes to the "metrics" ping, each with ping lifetime.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

/**
 * Holding every metric in one object means every caller that touches, say, Shopping.surfaceClosed
 * gets the same instance, created once by its lazy delegate. Kotlin's default lazy is
 * synchronized, so concurrent first access from several threads still builds each metric only
 * once.
 */
public object Shopping {
  /**
   * Extras for surfaceClosed. Source is the only key it can emit, matching that metric's
   * allowedExtraKeys of "source".
   */
  public data class SurfaceClosedExtra(
    public val source: String? = null,
  ) : EventExtras {
    /**
     * Builds a fresh mutable map on each call, so no two records share one map. A null field is
     * left out rather than stored: SurfaceClosedExtra(source = "x") gives {"source"="x"}, while
     * SurfaceClosedExtra() gives an empty map, the same shape a NoExtras event carries.
     */
    override fun toExtraRecord(): Map<String, String> {
      val map = mutableMapOf<String, String>()
      // The null check also smart-casts the val, so toString here returns the string itself and
      // never the text "null".
      if (this.source != null) {
        map["source"] = this.source.toString()
      }
      return map
    }
  }

  /**
   * Extras for surfaceAdsSettingToggled, carrying one optional action key. A field added here
   * needs its key added to that metric's allowedExtraKeys too, or the two lists drift apart.
   */
  public data class SurfaceAdsSettingToggledExtra(
    public val action: String? = null,
  ) : EventExtras {
    /**
     * Follows the same rule as the other extras: a null action yields an empty map, and an action
     * of "y" yields {"action"="y"}.
     */
    override fun toExtraRecord(): Map<String, String> {
      val map = mutableMapOf<String, String>()
      if (this.action != null) {
        map["action"] = this.action.toString()
      }
      return map
    }
  }

  /**
   * Extras for surfaceDisplayed with one optional view key, which is listed as that metric's only
   * allowed extra key.
   */
  public data class SurfaceDisplayedExtra(
    public val view: String? = null,
  ) : EventExtras {
    /**
     * Omits view when it is null, so an event recorded with default extras carries no keys at all.
     */
    override fun toExtraRecord(): Map<String, String> {
      val map = mutableMapOf<String, String>()
      if (this.view != null) {
        map["view"] = this.view.toString()
      }
      return map
    }
  }

  /**
   * JvmName keeps the Java getter named adsExposure instead of getAdsExposure, so Java callers use
   * the same name as Kotlin ones. Every property below follows this pattern.
   */
  @get:JvmName("adsExposure")
  public val adsExposure: EventMetricType<NoExtras> by lazy {
    // The category and name together identify the metric. Because all metrics here share the
    // "shopping" category, names must stay distinct within this object. Lifetime.PING keeps
    // recorded data only until the ping it belongs to is sent, and disabled = false lets recording
    // happen.
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "ads_exposure",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  /**
   * NoExtras events pair that type with an empty allowedExtraKeys list, so recording one stores
   * only the occurrence, with no extra keys.
   */
  @get:JvmName("surfaceAdsClicked")
  public val surfaceAdsClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_ads_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceAdsImpression")
  public val surfaceAdsImpression: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_ads_impression",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  /**
   * The type parameter ties this event to SurfaceAdsSettingToggledExtra, so the compiler accepts
   * only that class as its extras. allowedExtraKeys lists "action", the one key that class can put
   * in its map.
   */
  @get:JvmName("surfaceAdsSettingToggled")
  public val surfaceAdsSettingToggled: EventMetricType<SurfaceAdsSettingToggledExtra> by lazy {
    EventMetricType<SurfaceAdsSettingToggledExtra>(
      CommonMetricData(
        category = "shopping",
        name = "surface_ads_setting_toggled",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = listOf("action"),
    )
  }

  @get:JvmName("surfaceAnalyzeReviewsNoneAvailableClicked")
  public val surfaceAnalyzeReviewsNoneAvailableClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_analyze_reviews_none_available_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  /**
   * Paired with SurfaceClosedExtra. The "source" entry in allowedExtraKeys matches the key its
   * toExtraRecord writes.
   */
  @get:JvmName("surfaceClosed")
  public val surfaceClosed: EventMetricType<SurfaceClosedExtra> by lazy {
    EventMetricType<SurfaceClosedExtra>(
      CommonMetricData(
        category = "shopping",
        name = "surface_closed",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = listOf("source"),
    )
  }

  /**
   * Paired with SurfaceDisplayedExtra and its single "view" key.
   */
  @get:JvmName("surfaceDisplayed")
  public val surfaceDisplayed: EventMetricType<SurfaceDisplayedExtra> by lazy {
    EventMetricType<SurfaceDisplayedExtra>(
      CommonMetricData(
        category = "shopping",
        name = "surface_displayed",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = listOf("view"),
    )
  }

  /**
   * Each remaining panel event repeats the same settings as the first one and differs only in name
   * and, where used, its extras type. Changing a shared setting such as the target ping or the
   * lifetime means editing every block in turn.
   */
  @get:JvmName("surfaceExpandSettings")
  public val surfaceExpandSettings: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_expand_settings",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceLearnMoreClicked")
  public val surfaceLearnMoreClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_learn_more_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceNoAdsAvailable")
  public val surfaceNoAdsAvailable: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_no_ads_available",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceNoReviewReliabilityAvailable")
  public val surfaceNoReviewReliabilityAvailable: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_no_review_reliability_available",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceNotNowClicked")
  public val surfaceNotNowClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_not_now_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceOnboardingDisplayed")
  public val surfaceOnboardingDisplayed: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_onboarding_displayed",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceOptInAccepted")
  public val surfaceOptInAccepted: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_opt_in_accepted",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfacePoweredByFakespotLinkClicked")
  public val surfacePoweredByFakespotLinkClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_powered_by_fakespot_link_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceReactivatedButtonClicked")
  public val surfaceReactivatedButtonClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_reactivated_button_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceReanalyzeClicked")
  public val surfaceReanalyzeClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_reanalyze_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceReviewQualityExplainerUrlClicked")
  public val surfaceReviewQualityExplainerUrlClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_review_quality_explainer_url_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceShowMoreRecentReviewsClicked")
  public val surfaceShowMoreRecentReviewsClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_show_more_recent_reviews_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceShowPrivacyPolicyClicked")
  public val surfaceShowPrivacyPolicyClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_show_privacy_policy_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceShowTermsClicked")
  public val surfaceShowTermsClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_show_terms_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("surfaceStaleAnalysisShown")
  public val surfaceStaleAnalysisShown: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "surface_stale_analysis_shown",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  /**
   * The address-bar events share the "shopping" category with the panel events but use their own
   * name prefix, which keeps them apart within that category.
   */
  @get:JvmName("addressBarFeatureCalloutDisplayed")
  public val addressBarFeatureCalloutDisplayed: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "address_bar_feature_callout_displayed",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("addressBarIconClicked")
  public val addressBarIconClicked: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "address_bar_icon_clicked",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  @get:JvmName("addressBarIconDisplayed")
  public val addressBarIconDisplayed: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
      CommonMetricData(
        category = "shopping",
        name = "address_bar_icon_displayed",
        sendInPings = listOf("events"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
      allowedExtraKeys = emptyList(),
    )
  }

  /**
   * This is the only metric here that is not an event: it is a counter, so visits are summed into
   * one number rather than kept as separate timestamped records.
   */
  @get:JvmName("productPageVisits")
  public val productPageVisits: CounterMetric by lazy {
    // Unlike the events, it goes into the "metrics" ping. With ping lifetime, the count starts
    // over after each such ping is sent. A counter takes no extras, so there is no
    // allowedExtraKeys argument to keep in step.
    CounterMetric(
      CommonMetricData(
        category = "shopping",
        name = "product_page_visits",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
      ),
    )
  }
}
