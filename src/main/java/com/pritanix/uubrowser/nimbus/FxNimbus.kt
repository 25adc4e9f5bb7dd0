/*
 * Holds this app's registry of Nimbus feature configurations and connects the library-level
 * registries for messaging, Gecko and Firefox Suggest to the same SDK callback. Features lazily
 * builds one FeatureHolder per feature id, and each holder turns that feature's variables into a
 * typed configuration object. initialize stores the SDK callback, passes it to every holder and to
 * the three library objects, then calls reinitialize to replace the library features' default
 * initializers with this app's values. invalidateCachedValues walks the same holders and library
 * objects, so the per-feature lists in Features, initialize and invalidateCachedValues must stay
 * in step.
 */
package com.pritanix.uubrowser.nimbus

import com.pritanix.uubrowser.R
import mozilla.components.browser.engine.gecko.GeckoNimbus
import mozilla.components.browser.engine.gecko.Pdfjs
import mozilla.components.feature.fxsuggest.AwesomebarSuggestionProvider
import mozilla.components.feature.fxsuggest.FxSuggestNimbus
import mozilla.components.feature.fxsuggest.SuggestionType
import mozilla.components.service.nimbus.messaging.ControlMessageBehavior
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging
import mozilla.components.service.nimbus.messaging.MessageData
import mozilla.components.service.nimbus.messaging.Messaging
import mozilla.components.service.nimbus.messaging.NotificationConfig
import mozilla.components.service.nimbus.messaging.StyleData
import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.experiments.nimbus.internal.FeatureManifestInterface

/**
 * This singleton allows access to the Nimbus SDK callback and the feature configurations.
 */
object FxNimbus : FeatureManifestInterface<FxNimbus.Features> {
    // Returns no SDK until initialize() supplies one
    var getSdk: () -> FeaturesInterface? = { null }

    // Features collection wrapper class
    class Features {
        /**
         * Each holder is created on the first read of its property, not when Features is
         * constructed. The string is the feature id, and the lambda builds the typed object from
         * the feature's variables while ignoring the second argument. The messaging initializer in
         * reinitialize forwards that second argument as preferences.
         */
        val cookieBanners: FeatureHolder<CookieBanners> by lazy {
            // FxNimbus.getSdk is read here once, as a value. A holder first touched before
            // initialize therefore keeps the { null } callback until initialize passes the real
            // callback through withSdk.
            FeatureHolder(FxNimbus.getSdk, "cookie-banners") { variables, _ ->
                CookieBanners(
                    variables
                )
            }
        }

        val fxStrongPassword: FeatureHolder<FxStrongPassword> by lazy {
            FeatureHolder(FxNimbus.getSdk, "fx-strong-password") { variables, _ ->
                FxStrongPassword(
                    variables
                )
            }
        }

        /**
         * This is the app's own fx-suggest feature. The library's Suggest provider feature is
         * configured separately, through FxSuggestNimbus in reinitialize.
         */
        val fxSuggest: FeatureHolder<FxSuggest> by lazy {
            FeatureHolder(FxNimbus.getSdk, "fx-suggest") { variables, _ ->
                FxSuggest(
                    variables
                )
            }
        }

        val glean: FeatureHolder<Glean> by lazy {
            FeatureHolder(FxNimbus.getSdk, "glean") { variables, _ ->
                Glean(
                    variables
                )
            }
        }

        val growthData: FeatureHolder<GrowthData> by lazy {
            FeatureHolder(FxNimbus.getSdk, "growth-data") { variables, _ ->
                GrowthData(
                    variables
                )
            }
        }

        val homescreen: FeatureHolder<Homescreen> by lazy {
            FeatureHolder(FxNimbus.getSdk, "homescreen") { variables, _ ->
                Homescreen(
                    variables
                )
            }
        }

        val junoOnboarding: FeatureHolder<JunoOnboarding> by lazy {
            FeatureHolder(FxNimbus.getSdk, "juno-onboarding") { variables, _ ->
                JunoOnboarding(
                    variables
                )
            }
        }

        val mr2022: FeatureHolder<Mr2022> by lazy {
            FeatureHolder(FxNimbus.getSdk, "mr2022") { variables, _ ->
                Mr2022(
                    variables
                )
            }
        }

        /**
         * Built the same way as every other holder. Nothing in this object reads nimbus-is-ready
         * or nimbus-validation beyond wiring them up in initialize and invalidateCachedValues.
         */
        val nimbusIsReady: FeatureHolder<NimbusIsReady> by lazy {
            FeatureHolder(FxNimbus.getSdk, "nimbus-is-ready") { variables, _ ->
                NimbusIsReady(
                    variables
                )
            }
        }

        val nimbusValidation: FeatureHolder<NimbusValidation> by lazy {
            FeatureHolder(FxNimbus.getSdk, "nimbus-validation") { variables, _ ->
                NimbusValidation(
                    variables
                )
            }
        }

        val onboarding: FeatureHolder<Onboarding> by lazy {
            FeatureHolder(FxNimbus.getSdk, "onboarding") { variables, _ ->
                Onboarding(
                    variables
                )
            }
        }

        val print: FeatureHolder<Print> by lazy {
            FeatureHolder(FxNimbus.getSdk, "print") { variables, _ ->
                Print(
                    variables
                )
            }
        }

        val privateBrowsing: FeatureHolder<PrivateBrowsing> by lazy {
            FeatureHolder(FxNimbus.getSdk, "private-browsing") { variables, _ ->
                PrivateBrowsing(
                    variables
                )
            }
        }

        val queryParameterStripping: FeatureHolder<QueryParameterStripping> by lazy {
            FeatureHolder(FxNimbus.getSdk, "query-parameter-stripping") { variables, _ ->
                QueryParameterStripping(
                    variables
                )
            }
        }

        val reEngagementNotification: FeatureHolder<ReEngagementNotification> by lazy {
            FeatureHolder(FxNimbus.getSdk, "re-engagement-notification") { variables, _ ->
                ReEngagementNotification(
                    variables
                )
            }
        }

        val searchExtraParams: FeatureHolder<SearchExtraParams> by lazy {
            FeatureHolder(FxNimbus.getSdk, "search-extra-params") { variables, _ ->
                SearchExtraParams(
                    variables
                )
            }
        }

        val searchTermGroups: FeatureHolder<SearchTermGroups> by lazy {
            FeatureHolder(FxNimbus.getSdk, "search-term-groups") { variables, _ ->
                SearchTermGroups(
                    variables
                )
            }
        }

        val shoppingExperience: FeatureHolder<ShoppingExperience> by lazy {
            FeatureHolder(FxNimbus.getSdk, "shopping-experience") { variables, _ ->
                ShoppingExperience(
                    variables
                )
            }
        }

        val splashScreen: FeatureHolder<SplashScreen> by lazy {
            FeatureHolder(FxNimbus.getSdk, "splash-screen") { variables, _ ->
                SplashScreen(
                    variables
                )
            }
        }

        val toolbar: FeatureHolder<Toolbar> by lazy {
            FeatureHolder(FxNimbus.getSdk, "toolbar") { variables, _ ->
                Toolbar(
                    variables
                )
            }
        }

        val translations: FeatureHolder<Translations> by lazy {
            FeatureHolder(FxNimbus.getSdk, "translations") { variables, _ ->
                Translations(
                    variables
                )
            }
        }

        /**
         * This is the last holder, and the ids above are in alphabetical order. A feature added
         * here also needs a withSdk call in initialize and a withCachedValue call in
         * invalidateCachedValues, kept in the same order.
         */
        val unifiedSearch: FeatureHolder<UnifiedSearch> by lazy {
            FeatureHolder(FxNimbus.getSdk, "unified-search") { variables, _ ->
                UnifiedSearch(
                    variables
                )
            }
        }
    }

    // Singleton used to get features and observe updates of feature configs.
    val features = Features()

    /**
     * Runs reinitialize when the object is first accessed. The app's overrides of the library
     * feature defaults are therefore installed even if initialize is never called.
     */
    init {
        reinitialize()
    }

    // Feature ids that take part in co-enrollment
    override fun getCoenrollingFeatureIds(): List<String> = listOf("messaging")

    // Sets the callback to get the Nimbus SDK object and populate the features
    override fun initialize(getSdk: () -> FeaturesInterface?) {
        // Assigned before any feature is touched below. Any holder whose lazy property is first
        // created by the calls that follow captures this new callback rather than { null }.
        this.getSdk = getSdk

        // Reading each property forces its lazy holder into existence. withSdk then hands the same
        // callback to holders created earlier, which still hold the callback they captured at that
        // time.
        features.cookieBanners.withSdk(getSdk)
        features.fxStrongPassword.withSdk(getSdk)
        features.fxSuggest.withSdk(getSdk)
        features.glean.withSdk(getSdk)
        features.growthData.withSdk(getSdk)
        features.homescreen.withSdk(getSdk)
        features.junoOnboarding.withSdk(getSdk)
        features.mr2022.withSdk(getSdk)
        features.nimbusIsReady.withSdk(getSdk)
        features.nimbusValidation.withSdk(getSdk)
        features.onboarding.withSdk(getSdk)
        features.print.withSdk(getSdk)
        features.privateBrowsing.withSdk(getSdk)
        features.queryParameterStripping.withSdk(getSdk)
        features.reEngagementNotification.withSdk(getSdk)
        features.searchExtraParams.withSdk(getSdk)
        features.searchTermGroups.withSdk(getSdk)
        features.shoppingExperience.withSdk(getSdk)
        features.splashScreen.withSdk(getSdk)
        features.toolbar.withSdk(getSdk)
        features.translations.withSdk(getSdk)
        features.unifiedSearch.withSdk(getSdk)

        // The three library registries get the same callback, so their features and this app's own
        // features read from one SDK.
        FxNimbusMessaging.initialize(getSdk)
        GeckoNimbus.initialize(getSdk)
        FxSuggestNimbus.initialize(getSdk)

        // Runs after the library objects have received the callback. The initializers set in
        // reinitialize are therefore the last ones applied to the library features, as they were
        // after the init block.
        reinitialize()
    }

    // Overrides the default configurations of the library features used by this app
    fun reinitialize() {
        // Sets this app's defaults for the library messaging feature. The lambda passes the
        // feature's variables and preferences through and supplies the remaining arguments:
        // surfaces homescreen, notification and survey; action paths beginning with "://"; two
        // messages; a refreshInterval of 240; SHOW_NEXT_MESSAGE; styles; and trigger expressions.
        // The messages link to other maps by name. For example, default-browser uses action
        // MAKE_DEFAULT_BROWSER (://make_default_browser), trigger USER_ESTABLISHED_INSTALL
        // (number_of_app_launches >=4), exception I_AM_DEFAULT_BROWSER (is_default_browser) and
        // style PERSISTENT (20 displays, priority 50). Renaming a key in one map breaks that link.
        with(FxNimbusMessaging.features) {
            // Style priorities rank URGENT (100) above WARNING (60), SURVEY (55) and the remaining
            // styles (50). Several triggers split one measure into ranges. The 28-day
            // eventCountNonZero of 'app_launched' maps 1–6 to USER_INFREQUENT, 7–13 to
            // USER_CASUAL, 14–20 to USER_REGULAR and 21 or more to USER_CORE_ACTIVE, so a count of
            // 10 matches only USER_CASUAL. FXA_SIGNED_IN and FXA_NOT_SIGNED_IN test <= 4 and > 4
            // on the same value, so exactly one of them holds. USER_RECENTLY_UPDATED excludes an
            // update that falls on the install day.
            messaging.withInitializer { variables, preferences ->
                Messaging(
                    variables,
                    preferences,
                    "{experiment}",
                    listOf("homescreen", "notification", "survey"),
                    mapOf(
                        "OPEN_URL" to "://open",
                        "ENABLE_PRIVATE_BROWSING" to
                                "://enable_private_browsing",
                        "INSTALL_SEARCH_WIDGET" to
                                "://install_search_widget",
                        "MAKE_DEFAULT_BROWSER" to "://make_default_browser",
                        "VIEW_BOOKMARKS" to "://urls_bookmarks",
                        "VIEW_COLLECTIONS" to "://home_collections",
                        "VIEW_HISTORY" to "://urls_history",
                        "VIEW_HOMESCREEN" to "://home",
                        "OPEN_SETTINGS_ACCESSIBILITY" to "://settings_accessibility",
                        "OPEN_SETTINGS_ADDON_MANAGER" to "://settings_addon_manager",
                        "OPEN_SETTINGS_DELETE_BROWSING_DATA" to
                                "://settings_delete_browsing_data",
                        "OPEN_SETTINGS_LOGINS" to "://settings_logins",
                        "OPEN_SETTINGS_NOTIFICATIONS" to "://settings_notifications",
                        "OPEN_SETTINGS_PRIVACY" to "://settings_privacy",
                        "OPEN_SETTINGS_SEARCH_ENGINE" to
                                "://settings_search_engine",
                        "OPEN_SETTINGS_TRACKING_PROTECTION" to
                                "://settings_tracking_protection",
                        "OPEN_SETTINGS_WALLPAPERS" to "://settings_wallpapers",
                        "OPEN_SETTINGS" to "://settings",
                        "TURN_ON_SYNC" to "://turn_on_sync",
                    ),
                    null,
                    mapOf(
                        "default-browser" to MessageData(
                            surface = "homescreen",
                            action = "MAKE_DEFAULT_BROWSER",
                            text = StringHolder(R.string.default_browser_experiment_card_text, null),
                            title = StringHolder(R.string.default_browser_experiment_card_title, null),
                            trigger = listOf(
                                "USER_ESTABLISHED_INSTALL",
                            ),
                            style = "PERSISTENT",
                            exceptIfAny = listOf(
                                "I_AM_DEFAULT_BROWSER",
                            ),
                            buttonLabel = StringHolder(R.string.preferences_set_as_default_browser, null),
                        ),
                        "default-browser-notification" to MessageData(
                            surface = "notification",
                            action = "MAKE_DEFAULT_BROWSER",
                            text = StringHolder(R.string.nimbus_notification_default_browser_text, null),
                            title = StringHolder(R.string.nimbus_notification_default_browser_title, null),
                            trigger = listOf(
                                "DAY_3_AFTER_INSTALL",
                            ),
                            style = "NOTIFICATION",
                            exceptIfAny = listOf(
                                "I_AM_DEFAULT_BROWSER",
                            ),
                        ),
                    ),
                    NotificationConfig(refreshInterval = 240),
                    ControlMessageBehavior.SHOW_NEXT_MESSAGE,
                    mapOf(
                        "DEFAULT" to StyleData(
                            maxDisplayCount = 5,
                            priority = 50
                        ),
                        "SURVEY" to StyleData(
                            maxDisplayCount = 1,
                            priority = 55
                        ),
                        "PERSISTENT" to StyleData(
                            maxDisplayCount = 20,
                            priority = 50
                        ),
                        "WARNING" to StyleData(
                            maxDisplayCount = 10,
                            priority = 60
                        ),
                        "URGENT" to StyleData(
                            maxDisplayCount = 10,
                            priority = 100
                        ),
                        "NOTIFICATION" to StyleData(
                            maxDisplayCount = 1,
                            priority = 50
                        ),
                    ),
                    mapOf(
                        "USER_ESTABLISHED_INSTALL" to "number_of_app_launches >=4",
                        "USER_RECENTLY_INSTALLED" to "days_since_install < 7",
                        "USER_RECENTLY_UPDATED" to "days_since_update < 7 && days_since_install != days_since_update",
                        "USER_TIER_ONE_COUNTRY" to
                                "('US' in locale || 'GB' in locale || 'CA' in locale || 'DE' in locale || 'FR' in locale)",
                        "USER_EN_SPEAKER" to "'en' in locale",
                        "USER_ES_SPEAKER" to "'es' in locale",
                        "USER_DE_SPEAKER" to "'de' in locale",
                        "USER_FR_SPEAKER" to "'fr' in locale",
                        "DEVICE_ANDROID" to "os == 'Android'",
                        "DEVICE_IOS" to "os == 'iOS'",
                        "ALWAYS" to "true",
                        "NEVER" to "false",
                        "DAY_1_AFTER_INSTALL" to "days_since_install == 1",
                        "DAY_2_AFTER_INSTALL" to "days_since_install == 2",
                        "DAY_3_AFTER_INSTALL" to "days_since_install == 3",
                        "DAY_4_AFTER_INSTALL" to "days_since_install == 4",
                        "DAY_5_AFTER_INSTALL" to "days_since_install == 5",
                        "MORE_THAN_24H_SINCE_INSTALLED_OR_UPDATED" to "days_since_update >= 1",
                        "I_AM_DEFAULT_BROWSER" to "is_default_browser",
                        "I_AM_NOT_DEFAULT_BROWSER" to
                                "is_default_browser == false",
                        "FUNNEL_PAID" to "adjust_campaign != ''",
                        "FUNNEL_ORGANIC" to "adjust_campaign == ''",
                        "INACTIVE_1_DAY" to
                                "'app_launched'|eventLastSeen('Hours') >= 24",
                        "INACTIVE_2_DAYS" to
                                "'app_launched'|eventLastSeen('Days', 0) >= 2",
                        "INACTIVE_3_DAYS" to
                                "'app_launched'|eventLastSeen('Days', 0) >= 3",
                        "INACTIVE_4_DAYS" to
                                "'app_launched'|eventLastSeen('Days', 0) >= 4",
                        "INACTIVE_5_DAYS" to
                                "'app_launched'|eventLastSeen('Days', 0) >= 5",
                        "FXA_SIGNED_IN" to
                                "'sync_auth.sign_in'|eventLastSeen('Years', 0) <= 4",
                        "FXA_NOT_SIGNED_IN" to
                                "'sync_auth.sign_in'|eventLastSeen('Years', 0) > 4",
                        "USER_INFREQUENT" to
                                ("'app_launched'|eventCountNonZero('Days', 28) >= 1 && " +
                                        "'app_launched'|eventCountNonZero('Days', 28) < 7"),
                        "USER_CASUAL" to
                                ("'app_launched'|eventCountNonZero('Days', 28) >= 7 && " +
                                        "'app_launched'|eventCountNonZero('Days', 28) < 14"),
                        "USER_REGULAR" to
                                ("'app_launched'|eventCountNonZero('Days', 28) >= 14 && " +
                                        "'app_launched'|eventCountNonZero('Days', 28) < 21"),
                        "USER_CORE_ACTIVE" to "'app_launched'|eventCountNonZero('Days', 28) >= 21",
                        "LAUNCHED_ONCE_THIS_WEEK" to "'app_launched'|eventSum('Days', 7) == 1",
                    ),
                )
            }
        }
        // Sets this app's default for the Gecko pdfjs feature. The object is built from its
        // variables plus two fixed true arguments in the positions after them.
        with(GeckoNimbus.features) {
            // The second lambda parameter is ignored here, unlike the messaging initializer, which
            // forwards it.
            pdfjs.withInitializer { variables, _ ->
                Pdfjs(
                    variables,
                    true,
                    true,
                )
            }
        }
        // Sets this app's default for the library Suggest provider feature: AMP and WIKIPEDIA
        // suggestions are mapped to true and AMP_MOBILE to false.
        with(FxSuggestNimbus.features) {
            // Only the variables are passed on; the suggestion-type map is the fixed default that
            // accompanies them.
            awesomebarSuggestionProvider.withInitializer { variables, _ ->
                AwesomebarSuggestionProvider(
                    variables,
                    mapOf(
                        SuggestionType.AMP to true,
                        SuggestionType.AMP_MOBILE to false,
                        SuggestionType.WIKIPEDIA to true,
                    ),
                )
            }
        }
    }

    // This function invalidates all of the generated experiment objects
    override fun invalidateCachedValues() {
        // Calls withCachedValue() with no argument on every holder, covering the same set and
        // order as Features and initialize. A feature missing from this list is the only holder
        // this method does not reach.
        features.cookieBanners.withCachedValue()
        features.fxStrongPassword.withCachedValue()
        features.fxSuggest.withCachedValue()
        features.glean.withCachedValue()
        features.growthData.withCachedValue()
        features.homescreen.withCachedValue()
        features.junoOnboarding.withCachedValue()
        features.mr2022.withCachedValue()
        features.nimbusIsReady.withCachedValue()
        features.nimbusValidation.withCachedValue()
        features.onboarding.withCachedValue()
        features.print.withCachedValue()
        features.privateBrowsing.withCachedValue()
        features.queryParameterStripping.withCachedValue()
        features.reEngagementNotification.withCachedValue()
        features.searchExtraParams.withCachedValue()
        features.searchTermGroups.withCachedValue()
        features.shoppingExperience.withCachedValue()
        features.splashScreen.withCachedValue()
        features.toolbar.withCachedValue()
        features.translations.withCachedValue()
        features.unifiedSearch.withCachedValue()

        // The library registries are handled after this app's holders, in the same order as in
        // initialize.
        FxNimbusMessaging.invalidateCachedValues()
        GeckoNimbus.invalidateCachedValues()
        FxSuggestNimbus.invalidateCachedValues()
    }
}
