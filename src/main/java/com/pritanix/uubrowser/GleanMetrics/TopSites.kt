/*
 * Declares the Glean metrics of the top_sites category as singletons that are built lazily and
 * that the app records into when users act on top site tiles. Each property builds its metric on
 * first access from a CommonMetricData that fixes the category, name, target pings and lifetime.
 * Event metrics also get the list of extra keys they accept. The nested Extra data classes carry
 * typed extras for the events that take them and flatten them through toExtraRecord into the
 * string map the event sends. Most metrics go only to the events ping, while the context id,
 * advertiser, reporting URL and tile id travel in the topsites-impression ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.UrlMetric
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras
import mozilla.telemetry.glean.private.UuidMetricType

/**
 * Metrics of the `top_sites` category.
 */
object TopSites {
    /**
     * baidu_top_site_removed:
     * An internal Baidu top site has been removed by user.
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("baiduTopSiteRemoved")
    val baiduTopSiteRemoved: EventMetricType<NoExtras> by lazy {
        // The empty key list means this event accepts no extras, which matches its NoExtras type
        // parameter. The lazy delegate builds the metric once on first read and returns that same
        // instance afterwards, so every record goes through one object.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="baidu_top_site_removed",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * context_id:
     * An id that identifies the client interacting with topsites.
     *
     * Generated from the `uuid` metric type.
     *
     * Send in pings: `topsites-impression`
     */
    @get:JvmName("contextId")
    val contextId: UuidMetricType by lazy {
        // APPLICATION lifetime, unlike the PING lifetime used everywhere else here, keeps the
        // stored id across sent pings for as long as the app process lives. Every
        // topsites-impression ping in one run therefore carries the same context id. It is the
        // only metric in this object with that lifetime.
        UuidMetricType(
            CommonMetricData(
                category="top_sites",
                name="context_id",
                sendInPings=listOf("topsites-impression"),
                lifetime=Lifetime.APPLICATION,
                disabled=false
            )
        )
    }

    /**
     * contile_advertiser:
     * An advertiser name for a contile tile.
     * 
     * String representing the an advertiser name for a sponsored contile tile.
     *
     * Generated from the `string` metric type.
     *
     * Send in pings: `topsites-impression`
     */
    @get:JvmName("contileAdvertiser")
    val contileAdvertiser: StringMetric by lazy {
        // Recorded as a plain string in the topsites-impression ping only. With PING lifetime the
        // value is cleared once that ping is sent, so it must be set again before each impression
        // ping for it to appear there.
        StringMetric(
            CommonMetricData(
                category="top_sites",
                name="contile_advertiser",
                sendInPings=listOf("topsites-impression"),
                lifetime=Lifetime.PING,
                disabled=false
            )
        )
    }

    /**
     * contile_click:
     * Sponsored tile was clicked
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`, `topsites-impression`
     *
     * Extra keys:
     *
     * * position: The tile position.
     * * source: Contile or source_guid
     */
    @get:JvmName("contileClick")
    val contileClick: EventMetricType<ContileClickExtra> by lazy {
        // Targets two pings, so one record shows up both in the events ping and in
        // topsites-impression. The allowed keys position and source must match the keys that
        // ContileClickExtra.toExtraRecord writes, since recorded extras are checked against this
        // list.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="contile_click",
                sendInPings=listOf("events","topsites-impression"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            listOf("position", "source")
        )
    }

    /**
     * contile_impression:
     * When a sponsored tile enters the viewport and is visible to the user.
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`, `topsites-impression`
     *
     * Extra keys:
     *
     * * position: The tile position.
     * * source: Contile or source_guid
     */
    @get:JvmName("contileImpression")
    val contileImpression: EventMetricType<ContileImpressionExtra> by lazy {
        // Has the same target pings and key list as contileClick and is paired with
        // ContileImpressionExtra. Keeping the two key lists identical lets both events be read
        // through the same position and source fields.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="contile_impression",
                sendInPings=listOf("events","topsites-impression"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            listOf("position", "source")
        )
    }

    /**
     * contile_reporting_url:
     * The reporting URL associated with a contile tile
     *
     * Generated from the `url` metric type.
     *
     * Send in pings: `topsites-impression`
     */
    @get:JvmName("contileReportingUrl")
    val contileReportingUrl: UrlMetric by lazy {
        // Typed as a url metric, so the value is handled as a URL rather than free text. PING
        // lifetime clears it after each topsites-impression ping, so it has to be set alongside
        // the advertiser and tile id for every impression.
        UrlMetric(
            CommonMetricData(
                category="top_sites",
                name="contile_reporting_url",
                sendInPings=listOf("topsites-impression"),
                lifetime=Lifetime.PING,
                disabled=false
            )
        )
    }

    /**
     * contile_settings:
     * User opened the contile settings menu
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("contileSettings")
    val contileSettings: EventMetricType<NoExtras> by lazy {
        // A no-extras event sent only in the events ping. Recording it takes no argument because
        // its key list is empty.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="contile_settings",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * contile_sponsors_and_privacy:
     * User clicked on the sponsors and privacy option
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("contileSponsorsAndPrivacy")
    val contileSponsorsAndPrivacy: EventMetricType<NoExtras> by lazy {
        // Follows the same no-extras pattern as contileSettings. The two are told apart in the
        // events ping only by their metric name.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="contile_sponsors_and_privacy",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * contile_tile_id:
     * The advertiser's ID for a contile tile.
     *
     * Generated from the `quantity` metric type.
     *
     * Send in pings: `topsites-impression`
     */
    @get:JvmName("contileTileId")
    val contileTileId: QuantityMetric by lazy {
        // Stored as a quantity, so the tile id must be a non-negative whole number rather than
        // text. It shares the topsites-impression ping and PING lifetime with the advertiser and
        // the reporting URL.
        QuantityMetric(
            CommonMetricData(
                category="top_sites",
                name="contile_tile_id",
                sendInPings=listOf("topsites-impression"),
                lifetime=Lifetime.PING,
                disabled=false
            )
        )
    }

    /**
     * google_top_site_removed:
     * An internal Google top site has been removed by user.
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("googleTopSiteRemoved")
    val googleTopSiteRemoved: EventMetricType<NoExtras> by lazy {
        // Sits beside the general remove event further down. Both have no extras and go only to
        // the events ping, so the caller decides which of them a removal is counted under.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="google_top_site_removed",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * long_press:
     * User long pressed on top site item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     *
     * Extra keys:
     *
     * * type: The top site type.
     */
    @get:JvmName("longPress")
    val longPress: EventMetricType<LongPressExtra> by lazy {
        // Accepts a single extra key, type, which must match the key that
        // LongPressExtra.toExtraRecord writes.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="long_press",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            listOf("type")
        )
    }

    /**
     * open_baidu_search_attribution:
     * User clicked on the baidu search attribution item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("openBaiduSearchAttribution")
    val openBaiduSearchAttribution: EventMetricType<NoExtras> by lazy {
        // Takes no extras and goes to the events ping only, like the open_* click events that
        // follow it.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="open_baidu_search_attribution",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * open_contile_in_private_tab:
     * User clicked on the private tab open option for top site contile item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("openContileInPrivateTab")
    val openContileInPrivateTab: EventMetricType<NoExtras> by lazy {
        // Counterpart of openInPrivateTab for contile tiles. Both are no-extras events in the
        // events ping, so tile kind is encoded in the event name rather than in an extra.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="open_contile_in_private_tab",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * open_contile_top_site:
     * User clicked on top site contile item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("openContileTopSite")
    val openContileTopSite: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="open_contile_top_site",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * open_default:
     * User clicked on top site default item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("openDefault")
    val openDefault: EventMetricType<NoExtras> by lazy {
        // openDefault, openFrecency and openPinned split a tile click by the kind of tile that was
        // opened. Each is a separate no-extras event, whereas longPress uses one event with a type
        // extra to tell kinds apart.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="open_default",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * open_frecency:
     * User clicked on top site item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("openFrecency")
    val openFrecency: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="open_frecency",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * open_google_search_attribution:
     * User clicked on the google search attribution item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("openGoogleSearchAttribution")
    val openGoogleSearchAttribution: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="open_google_search_attribution",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * open_in_new_tab:
     * User clicked on the new tab open option for top site item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("openInNewTab")
    val openInNewTab: EventMetricType<NoExtras> by lazy {
        // Counts the menu choice to open a tile in a new tab. The private-tab choice is recorded
        // through the separate openInPrivateTab event below.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="open_in_new_tab",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * open_in_private_tab:
     * User clicked on the private tab open option for top site item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("openInPrivateTab")
    val openInPrivateTab: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="open_in_private_tab",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * open_pinned:
     * User clicked on top site pinned item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("openPinned")
    val openPinned: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="open_pinned",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * remove:
     * User removed the top site item
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     */
    @get:JvmName("remove")
    val remove: EventMetricType<NoExtras> by lazy {
        // Counts the removal of any top site. It shares the events ping and the empty key list
        // with the other no-extras events.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="remove",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            emptyList()
        )
    }

    /**
     * swipe_carousel:
     * Carousel was swiped
     *
     * Generated from the `event` metric type.
     *
     * Send in pings: `events`
     *
     * Extra keys:
     *
     * * page: The page number at which the carousel landed after scrolling pages.
     */
    @get:JvmName("swipeCarousel")
    val swipeCarousel: EventMetricType<SwipeCarouselExtra> by lazy {
        // The page extra is declared as a String in SwipeCarouselExtra even though it holds a page
        // number, so the number must be passed as text.
        EventMetricType(
            CommonMetricData(
                category="top_sites",
                name="swipe_carousel",
                sendInPings=listOf("events"),
                lifetime=Lifetime.PING,
                disabled=false
            ),
            listOf("page")
        )
    }

    /**
     * Generated for the `contile_click` event.
     */
    data class ContileClickExtra(
        /**
         * The tile position.
         */
        val position: Int? = null,
        /**
         * Contile or source_guid
         */
        val source: String? = null,
    ) : EventExtras {
        /**
         * Builds the extras map from the non-null fields only, so an absent field is left out
         * instead of being sent as an empty or placeholder value. With both fields null the result
         * is an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            // mutableMapOf starts empty, and apply returns that same map after the block runs, so
            // the filled map is the result without a separate variable.
            return mutableMapOf<String, String>().apply {
                // The Int position becomes decimal text because extras are carried as strings. For
                // example, position 3 becomes the entry position mapped to "3".
                position?.let { set("position", it.toString()) }
                // source is already a String and is stored unchanged under the source key.
                source?.let { set("source", it) }
            }
        }
    }

    /**
     * Generated for the `contile_impression` event.
     */
    data class ContileImpressionExtra(
        /**
         * The tile position.
         */
        val position: Int? = null,
        /**
         * Contile or source_guid
         */
        val source: String? = null,
    ) : EventExtras {
        /**
         * Uses the same flattening as ContileClickExtra.toExtraRecord. The two classes stay
         * separate because each event metric is typed to its own extras class.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                position?.let { set("position", it.toString()) }
                source?.let { set("source", it) }
            }
        }
    }

    /**
     * Generated for the `long_press` event.
     */
    data class LongPressExtra(
        /**
         * The top site type.
         */
        val type: String? = null,
    ) : EventExtras {
        /**
         * Yields a map with at most one entry. A null type gives an empty map, so the event then
         * carries no type extra.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                type?.let { set("type", it) }
            }
        }
    }

    /**
     * Generated for the `swipe_carousel` event.
     */
    data class SwipeCarouselExtra(
        /**
         * The page number at which the carousel landed after scrolling pages.
         */
        val page: String? = null,
    ) : EventExtras {
        /**
         * Copies page into the map only when it is non-null. For example, SwipeCarouselExtra(page
         * = "2") gives a one-entry map with page set to "2", while the default instance gives an
         * empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                page?.let { set("page", it) }
            }
        }
    }
}
