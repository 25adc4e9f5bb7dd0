/*
 * Declares the Glean telemetry metrics for the Pocket part of the home screen. These are event
 * metrics for recommendations being shown or clicked, for sponsored items, stories and categories,
 * and for Pocket top sites, plus one text metric. Each metric is a lazily built property of a
 * singleton, so it is constructed on first access and the same instance is reused afterwards.
 * Events that carry extras pair an EventMetricType with a data class whose toExtraRecord output
 * keys must match the allowed-key list given to that metric. Every event goes to the "events" ping
 * with ping lifetime, while the text metric goes to the "spoc" ping.
 */
@file:Suppress("ClassNaming", "EnumNaming", "MaxLineLength")

package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TextMetric
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

/**
 * Because this is a Kotlin object and every property uses the default lazy delegate, each metric's
 * initialisation is synchronized and runs at most once, even when first reached from several
 * threads.
 */
object Pocket {
    /**
     * Extras recorded when the user clicks on one of the category items in the
     * Pocket section.
     */
    data class HomeRecsCategoryClickedExtra(
        val categoryName: String? = null,
        val newState: String? = null,
        val selectedTotal: String? = null
    ) : EventExtras {
        /**
         * Writes only the non-null fields, so omitted extras are absent rather than empty. For
         * example, HomeRecsCategoryClickedExtra(categoryName = "food") yields {"category_name":
         * "food"}, and an instance with every field null yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.categoryName?.let { map["category_name"] = it }
            this.newState?.let { map["new_state"] = it }
            this.selectedTotal?.let { map["selected_total"] = it }
            return map
        }
    }

    /**
     * The JvmName on the getter gives Java callers homeRecsCategoryClicked() instead of
     * getHomeRecsCategoryClicked(), and every metric below does the same.
     */
    @get:JvmName("homeRecsCategoryClicked")
    val homeRecsCategoryClicked: EventMetricType<HomeRecsCategoryClickedExtra> by lazy {
        // The allowed-key list names exactly the three snake_case keys that
        // HomeRecsCategoryClickedExtra.toExtraRecord can emit. Renaming a key in one place without
        // the other makes the two disagree.
        EventMetricType<HomeRecsCategoryClickedExtra>(
            CommonMetricData(
                category = "pocket",
                name = "home_recs_category_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
                "category_name",
                "new_state",
                "selected_total"
                   ))
    }

    /**
     * This event records the fact that the user clicked on one of 'discover more'  items in the
     * Pocket section.
     */
    @get:JvmName("homeRecsDiscoverClicked")
    val homeRecsDiscoverClicked: EventMetricType<NoExtras> by lazy {
        // NoExtras carries no fields, so the allowed-key list is empty and this event records only
        // that it happened.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pocket",
                name = "home_recs_discover_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
                   ))
    }

    /**
     * This event records the fact that the user clicked on one of the 'learn more' items in the
     * Pocket section.
     */
    @get:JvmName("homeRecsLearnMoreClicked")
    val homeRecsLearnMoreClicked: EventMetricType<NoExtras> by lazy {
        // Same shape as the discover-more event, with only the metric name differing.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pocket",
                name = "home_recs_learn_more_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
                   ))
    }

    /**
     * This event records the fact that the Pocket section is shown to the user.
     */
    @get:JvmName("homeRecsShown")
    val homeRecsShown: EventMetricType<NoExtras> by lazy {
        // Same shape as the discover-more event, with only the metric name differing.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pocket",
                name = "home_recs_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
                   ))
    }

    /**
     * Extras recorded when the user clicks on one of the SPOC items in the
     * Pocket section.
     */
    data class HomeRecsSpocClickedExtra(
        val position: String? = null,
        val spocId: String? = null,
        val timesShown: String? = null
    ) : EventExtras {
        /**
         * All three values are strings, so a numeric position or count must be converted to text
         * by the caller. A null value leaves its key out, for example a missing spocId drops
         * "spoc_id".
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.position?.let { map["position"] = it }
            this.spocId?.let { map["spoc_id"] = it }
            this.timesShown?.let { map["times_shown"] = it }
            return map
        }
    }

    /**
     * The generic parameter limits recording on this metric to HomeRecsSpocClickedExtra, so extras
     * built for the shown event cannot be passed here.
     */
    @get:JvmName("homeRecsSpocClicked")
    val homeRecsSpocClicked: EventMetricType<HomeRecsSpocClickedExtra> by lazy {
        // The key list matches the three keys written by HomeRecsSpocClickedExtra.toExtraRecord.
        EventMetricType<HomeRecsSpocClickedExtra>(
            CommonMetricData(
                category = "pocket",
                name = "home_recs_spoc_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
                "position",
                "spoc_id",
                "times_shown"
                   ))
    }

    /**
     * Extras recorded when a SPOC is shown to the user.
     */
    data class HomeRecsSpocShownExtra(
        val position: String? = null,
        val spocId: String? = null,
        val timesShown: String? = null
    ) : EventExtras {
        /**
         * This produces the same keys as the clicked-event extras but is a separate type, so each
         * metric's type parameter accepts only its own extra class.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.position?.let { map["position"] = it }
            this.spocId?.let { map["spoc_id"] = it }
            this.timesShown?.let { map["times_shown"] = it }
            return map
        }
    }

    @get:JvmName("homeRecsSpocShown")
    val homeRecsSpocShown: EventMetricType<HomeRecsSpocShownExtra> by lazy {
        // The allowed keys are identical to those of the sponsored-click metric and must stay
        // aligned with HomeRecsSpocShownExtra.
        EventMetricType<HomeRecsSpocShownExtra>(
            CommonMetricData(
                category = "pocket",
                name = "home_recs_spoc_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
                "position",
                "spoc_id",
                "times_shown"
                   ))
    }

    /**
     * Extras recorded when the user clicks on one of the story items in the
     * Pocket section.
     */
    data class HomeRecsStoryClickedExtra(
        val position: String? = null,
        val timesShown: String? = null
    ) : EventExtras {
        /**
         * This extra carries only position and times_shown, so story events have no identifier
         * key. A null field simply drops its entry.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.position?.let { map["position"] = it }
            this.timesShown?.let { map["times_shown"] = it }
            return map
        }
    }

    @get:JvmName("homeRecsStoryClicked")
    val homeRecsStoryClicked: EventMetricType<HomeRecsStoryClickedExtra> by lazy {
        // Only two allowed keys are listed, matching the two fields of HomeRecsStoryClickedExtra.
        EventMetricType<HomeRecsStoryClickedExtra>(
            CommonMetricData(
                category = "pocket",
                name = "home_recs_story_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
                "position",
                "times_shown"
                   ))
    }

    /**
     * This event records the fact that the user clicked on one of the
     * Pocket sites in the Top Sites section.
     */
    @get:JvmName("pocketTopSiteClicked")
    val pocketTopSiteClicked: EventMetricType<NoExtras> by lazy {
        // Records a click on a Pocket top site with no extra data attached.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pocket",
                name = "pocket_top_site_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
                   ))
    }

    /**
     * This event records the fact that the user removed one of the Pocket sites
     * in the Top Sites section.
     */
    @get:JvmName("pocketTopSiteRemoved")
    val pocketTopSiteRemoved: EventMetricType<NoExtras> by lazy {
        // Records removal of a Pocket top site. Like the click event, it carries no extras and
        // uses the "events" ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pocket",
                name = "pocket_top_site_removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
                   ))
    }

    /**
     * Text metric sent in the "spoc" ping.
     */
    @get:JvmName("spocShim")
    val spocShim: TextMetric by lazy {
        // TextMetric takes no extras list. Its value is sent only in the "spoc" ping, and with
        // ping lifetime the stored text is cleared once that ping is submitted.
        TextMetric(
            CommonMetricData(
                category = "pocket",
                name = "spoc_shim",
                sendInPings = listOf("spoc"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
