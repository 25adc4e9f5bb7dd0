/*
 * Declares the telemetry event metrics for the awesomebar category. Each metric is built lazily on
 * first access and recorded into the "events" ping, with a lifetime tied to that ping. Metrics
 * that carry no extra data use NoExtras and an empty allowed-key list. The four sponsored and
 * non-sponsored suggestion events instead take a typed extras class, whose single optional
 * provider value is turned into a string map when an event is recorded. The key written by each
 * extras class must stay identical to the key listed in its metric's allowed-key list.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

/**
 * Holding every metric in one object gives callers a single shared instance per metric for the
 * whole process.
 */
object Awesomebar { 
  

  /**
   * Extras for the non-sponsored click event; provider defaults to null, so an event can be
   * recorded without naming a provider.
   */
  data class NonSponsoredSuggestionClickedExtra(
    
      val provider: String? = null ): EventExtras { 
    /**
     * Builds a fresh map on each call: provider "x" gives {"provider": "x"}, and a null provider
     * gives an empty map rather than an entry with an empty value.
     */
    override fun toExtraRecord(): Map<String, String> { 
      val map = mutableMapOf<String, String>() 
       // The literal "provider" must match the string in nonSponsoredSuggestionClicked's
       // allowed-key list, so renaming one means renaming the other.
       provider?.let { map["provider"] = it } 
      return map 
    } 
  } 
  

  /**
   * Same shape as the click extras but a distinct type, so the compiler stops click extras from
   * being passed to the impression metric.
   */
  data class NonSponsoredSuggestionImpressedExtra(
    
      val provider: String? = null ): EventExtras { 
    override fun toExtraRecord(): Map<String, String> { 
      val map = mutableMapOf<String, String>() 
       provider?.let { map["provider"] = it } 
      return map 
    } 
  } 
  

  /**
   * Paired with sponsoredSuggestionClicked; apart from its type it is identical to the
   * non-sponsored extras.
   */
  data class SponsoredSuggestionClickedExtra(
    
      val provider: String? = null ): EventExtras { 
    override fun toExtraRecord(): Map<String, String> { 
      val map = mutableMapOf<String, String>() 
       provider?.let { map["provider"] = it } 
      return map 
    } 
  } 
  

  /**
   * Paired with sponsoredSuggestionImpressed; its map is built the same way, empty when provider
   * is null.
   */
  data class SponsoredSuggestionImpressedExtra(
    
      val provider: String? = null ): EventExtras { 
    override fun toExtraRecord(): Map<String, String> { 
      val map = mutableMapOf<String, String>() 
       provider?.let { map["provider"] = it } 
      return map 
    } 
  } 
  

  /**
   * JvmName fixes the Java getter name to abandonment instead of getAbandonment, a pattern
   * repeated on every metric below.
   */
  @get:JvmName("abandonment")
  val abandonment: EventMetricType<NoExtras> by lazy { 
    // lazy uses Kotlin's default synchronized mode, so the metric object is built once on first
    // read even if several threads read it at the same moment.
    EventMetricType<NoExtras>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "abandonment", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      emptyList() 
    ) 
  } 
  

  @get:JvmName("bookmarkSuggestionClicked")
  val bookmarkSuggestionClicked: EventMetricType<NoExtras> by lazy { 
    // The name passed here is the snake_case form of the property name, as in every metric in this
    // object.
    EventMetricType<NoExtras>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "bookmark_suggestion_clicked", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      emptyList() 
    ) 
  } 
  

  @get:JvmName("clipboardSuggestionClicked")
  val clipboardSuggestionClicked: EventMetricType<NoExtras> by lazy { 
    EventMetricType<NoExtras>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "clipboard_suggestion_clicked", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      emptyList() 
    ) 
  } 
  

  @get:JvmName("engagement")
  val engagement: EventMetricType<NoExtras> by lazy { 
    EventMetricType<NoExtras>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "engagement", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      emptyList() 
    ) 
  } 
  

  @get:JvmName("historySuggestionClicked")
  val historySuggestionClicked: EventMetricType<NoExtras> by lazy { 
    EventMetricType<NoExtras>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "history_suggestion_clicked", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      emptyList() 
    ) 
  } 
  

  @get:JvmName("nonSponsoredSuggestionClicked")
  val nonSponsoredSuggestionClicked: EventMetricType<NonSponsoredSuggestionClickedExtra> by lazy { 
    // The allowed-key list names provider, matching the only key the extras class writes; metrics
    // typed with NoExtras pass emptyList instead.
    EventMetricType<NonSponsoredSuggestionClickedExtra>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "non_sponsored_suggestion_clicked", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      listOf("provider") 
    ) 
  } 
  

  @get:JvmName("nonSponsoredSuggestionImpressed")
  val nonSponsoredSuggestionImpressed: EventMetricType<NonSponsoredSuggestionImpressedExtra> by lazy { 
    // Impression counterpart of the click metric above, sharing the same category, ping, lifetime
    // and provider key.
    EventMetricType<NonSponsoredSuggestionImpressedExtra>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "non_sponsored_suggestion_impressed", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      listOf("provider") 
    ) 
  } 
  

  @get:JvmName("openedTabSuggestionClicked")
  val openedTabSuggestionClicked: EventMetricType<NoExtras> by lazy { 
    EventMetricType<NoExtras>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "opened_tab_suggestion_clicked", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      emptyList() 
    ) 
  } 
  

  @get:JvmName("searchActionClicked")
  val searchActionClicked: EventMetricType<NoExtras> by lazy { 
    EventMetricType<NoExtras>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "search_action_clicked", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      emptyList() 
    ) 
  } 
  

  @get:JvmName("searchSuggestionClicked")
  val searchSuggestionClicked: EventMetricType<NoExtras> by lazy { 
    EventMetricType<NoExtras>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "search_suggestion_clicked", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      emptyList() 
    ) 
  } 
  

  @get:JvmName("searchTermSuggestionClicked")
  val searchTermSuggestionClicked: EventMetricType<NoExtras> by lazy { 
    EventMetricType<NoExtras>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "search_term_suggestion_clicked", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      emptyList() 
    ) 
  } 
  

  @get:JvmName("sponsoredSuggestionClicked")
  val sponsoredSuggestionClicked: EventMetricType<SponsoredSuggestionClickedExtra> by lazy { 
    // Sponsored click metric; its extras type, SponsoredSuggestionClickedExtra, keeps it from
    // accepting the non-sponsored extras classes.
    EventMetricType<SponsoredSuggestionClickedExtra>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "sponsored_suggestion_clicked", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      listOf("provider") 
    ) 
  } 
  

  @get:JvmName("sponsoredSuggestionImpressed")
  val sponsoredSuggestionImpressed: EventMetricType<SponsoredSuggestionImpressedExtra> by lazy { 
    // Last of the provider-carrying metrics; like the others, it is sent only in the events ping,
    // and its stored data follows that ping's lifetime.
    EventMetricType<SponsoredSuggestionImpressedExtra>( 
      CommonMetricData( 
        category = "awesomebar", 
        name = "sponsored_suggestion_impressed", 
        sendInPings = listOf("events"), 
        lifetime = Lifetime.PING, 
        disabled = false 
      ), 
      listOf("provider") 
    ) 
  } 
}
