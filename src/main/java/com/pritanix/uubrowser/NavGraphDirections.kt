/*
 * Builds the typed navigation actions for the app's navigation graph. Each nested class pairs one
 * action resource id with the values the destination expects, and its arguments getter packs them
 * into a fresh Bundle under fixed string keys, which the receiving screen must read back with
 * exactly the same spelling. Custom types go through a class check that picks Parcelable or
 * Serializable storage. Classes holding arrays are plain classes with hand-written equals,
 * hashCode and toString, so hashing and printing use array contents.
 */
package com.pritanix.uubrowser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pritanix.uubrowser.collections.SaveCollectionStep
import com.pritanix.uubrowser.components.accounts.FenixFxAEntryPoint
import com.pritanix.uubrowser.components.metrics.MetricsUtils
import com.pritanix.uubrowser.library.history.History
import com.pritanix.uubrowser.settings.PhoneFeature
import com.pritanix.uubrowser.tabstray.Page
import com.pritanix.uubrowser.tabstray.TabsTrayAccessPoint
import com.pritanix.uubrowser.trackingprotection.CookieBannerUIMode
import java.io.Serializable
import mozilla.components.browser.state.state.content.PermissionHighlightsState
import mozilla.components.concept.engine.permission.SitePermissions
import mozilla.components.concept.engine.prompt.ShareData

/**
 * The private constructor means nothing creates this holder; callers build the nested action
 * classes directly or go through the companion factory.
 */
class NavGraphDirections private constructor() {
    /**
     * A null activeSessionId is still written, so the destination always finds the key, holding
     * null.
     */
    data class ActionGlobalBrowser(
        val activeSessionId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_browser

        /**
         * A new Bundle is built on every read, so changing the returned Bundle never affects this
         * action or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("activeSessionId", this.activeSessionId)
                return result
            }
    }

    companion object {
        /**
         * scrollToCollection is always false here; a caller that needs it true must build
         * ActionGlobalHome directly.
         */
        fun actionGlobalHome(focusOnAddressBar: Boolean = false): ActionGlobalHome =
            ActionGlobalHome(focusOnAddressBar, false)
    }

    /**
     * Carries everything the connection details dialog shows, so the dialog needs no lookup of its
     * own. sitePermissions is the only nullable value.
     */
    data class ActionGlobalConnectionDetailsDialogFragment(
        val sessionId: String,
        val title: String,
        val url: String,
        val isSecured: Boolean,
        val sitePermissions: SitePermissions?,
        val certificateName: String,
        val gravity: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_connectionDetailsDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sessionId", this.sessionId)
                result.putString("title", this.title)
                result.putString("url", this.url)
                result.putBoolean("isSecured", this.isSecured)
                // The check is on the declared class, not on the value, so the same branch runs on
                // every call whatever sitePermissions holds. The nullable cast lets a null value
                // through, stored as a null entry under the key.
                if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
                    result.putParcelable(
                        "sitePermissions",
                        this.sitePermissions as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)
                ) {
                    result.putSerializable(
                        "sitePermissions",
                        this.sitePermissions as Serializable?
                    )
                } else {
                    // Runs only if SitePermissions is neither Parcelable nor Serializable, and
                    // then fails every time arguments is read, since the class check never
                    // changes.
                    throw UnsupportedOperationException(
                        SitePermissions::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Putting these after the branch is harmless, since Bundle keys have no order;
                // only the key names matter to the reader.
                result.putString("certificateName", this.certificateName)
                result.putInt("gravity", this.gravity)

                return result
            }
    }

    /**
     * Only the title may be left out, and its default of null is still written under its key.
     */
    data class ActionGlobalWebExtensionActionPopupFragment(
        val webExtensionId: String,
        val webExtensionTitle: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_webExtensionActionPopupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("webExtensionId", this.webExtensionId)
                result.putString("webExtensionTitle", this.webExtensionTitle)
                return result
            }
    }

    /**
     * Both flags default to false, so ActionGlobalHome() yields a Bundle holding two false values
     * rather than an empty one.
     */
    data class ActionGlobalHome(
        val focusOnAddressBar: Boolean = false,
        val scrollToCollection: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("focusOnAddressBar", this.focusOnAddressBar)
                result.putBoolean("scrollToCollection", this.scrollToCollection)
                return result
            }
    }

    /**
     * Writes the same two keys as ActionGlobalHome but under its own action id, so one destination
     * can read either action without telling them apart.
     */
    data class ActionStartupHome(
        val focusOnAddressBar: Boolean = false,
        val scrollToCollection: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_startup_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("focusOnAddressBar", this.focusOnAddressBar)
                result.putBoolean("scrollToCollection", this.scrollToCollection)
                return result
            }
    }

    /**
     * Unlike ActionGlobalBrowser, this parameter has no default, so the caller must pass a value
     * even when it is null.
     */
    data class ActionGlobalTabHistoryDialogFragment(
        val activeSessionId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_tabHistoryDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("activeSessionId", this.activeSessionId)
                return result
            }
    }

    /**
     * Every value is written even when null, so the destination can read all three keys without
     * checking whether they exist.
     */
    data class ActionGlobalExternalAppBrowser(
        val activeSessionId: String?,
        val webAppManifest: String?,
        val isSandboxCustomTab: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_external_app_browser

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("activeSessionId", this.activeSessionId)
                result.putString("webAppManifest", this.webAppManifest)
                result.putBoolean("isSandboxCustomTab", this.isSandboxCustomTab)
                return result
            }
    }

    /**
     * Keys here mix snake_case and camelCase, so the reading side must use exactly these
     * spellings: session_id, pastedText, search_access_point and search_engine.
     */
    data class ActionGlobalSearchDialog(
        val sessionId: String?,
        val pastedText: String?,
        val searchAccessPoint: MetricsUtils.Source,
        val searchEngine: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_search_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("session_id", this.sessionId)
                result.putString("pastedText", this.pastedText)
                // This check has no throwing else branch. If MetricsUtils.Source were neither
                // Parcelable nor Serializable, search_access_point would be missing from the
                // Bundle and no error would be raised here.
                if (Parcelable::class.java.isAssignableFrom(MetricsUtils.Source::class.java)) {
                    result.putParcelable(
                        "search_access_point",
                        this.searchAccessPoint as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(MetricsUtils.Source::class.java)
                ) {
                    result.putSerializable(
                        "search_access_point",
                        this.searchAccessPoint as Serializable
                    )
                }
                // search_engine is written after the access point, whichever branch stored it.
                result.putString("search_engine", this.searchEngine)
                return result
            }
    }

    /**
     * This is a plain class, not a data class, so that the History array hashes and prints by its
     * contents. Putting the array into the Bundle needs History elements to be Parcelable.
     */
    class ActionGlobalHistoryMetadataGroup(
        val title: String,
        val historyMetadataItems: Array<History>
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_history_metadata_group

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                // The array is placed into the Bundle as it is, not copied.
                result.putParcelableArray(
                    "historyMetadataItems",
                    this.historyMetadataItems
                )
                return result
            }

        /**
         * Follows the usual pattern: identity short-cut, exact runtime class match, a smart cast,
         * then field-by-field comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionGlobalHistoryMetadataGroup

            if (title != other.title) return false
            if (!historyMetadataItems.contentEquals(other.historyMetadataItems)) return false

            return true
        }

        /**
         * Example: title "a" hashes to 97, and an empty array's contentHashCode is 1, giving 31 *
         * 97 + 1 = 3008.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + historyMetadataItems.contentHashCode()
            return result
        }

        /**
         * contentToString lists the History elements, where the default array string would show
         * only a type and identity hash.
         */
        override fun toString(): String {
            return "ActionGlobalHistoryMetadataGroup(title=$title, historyMetadataItems=${historyMetadataItems.contentToString()})"
        }


    }

    /**
     * The Kotlin name preferenceToScrollTo maps to the snake_case key preference_to_scroll_to, the
     * name the settings screen must read.
     */
    data class ActionGlobalSettingsFragment(
        val preferenceToScrollTo: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_settingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("preference_to_scroll_to", this.preferenceToScrollTo)
                return result
            }
    }

    /**
     * currentRoot has no default, so every caller must name the bookmark folder to open.
     */
    data class ActionGlobalBookmarkFragment(
        val currentRoot: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_bookmarkFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("currentRoot", this.currentRoot)
                return result
            }
    }

    /**
     * Only guidToEdit comes from the caller; the snackbar flag is fixed inside the class. It is
     * still sent in the Bundle and counted in equality.
     */
    class ActionGlobalBookmarkEditFragment(
        val guidToEdit: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_bookmarkEditFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("guidToEdit", this.guidToEdit)
                // requiresSnackbarPaddingForToolbar is declared lower down, but the getter only
                // runs after construction finishes, so the field is already set to true when it is
                // read.
                result.putBoolean("requiresSnackbarPaddingForToolbar", this.requiresSnackbarPaddingForToolbar)
                return result
            }

        /**
         * This is a constant true with no constructor parameter, so every instance carries the
         * same value and it never tells two instances apart.
         */
        val requiresSnackbarPaddingForToolbar: Boolean = true

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionGlobalBookmarkEditFragment

            if (guidToEdit != other.guidToEdit) return false
            if (requiresSnackbarPaddingForToolbar != other.requiresSnackbarPaddingForToolbar) return false

            return true
        }

        /**
         * Example: guidToEdit "a" hashes to 97 and Boolean true hashes to 1231, giving 31 * 97 +
         * 1231 = 4238.
         */
        override fun hashCode(): Int {
            var result = guidToEdit.hashCode()
            result = 31 * result + requiresSnackbarPaddingForToolbar.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalBookmarkEditFragment(guidToEdit=$guidToEdit, requiresSnackbarPaddingForToolbar=$requiresSnackbarPaddingForToolbar)"
        }
    }

    /**
     * The only value is phoneFeature, stored through the same Parcelable-or-Serializable class
     * check used for other custom types.
     */
    data class ActionGlobalSitePermissionsManagePhoneFeature(
        val phoneFeature: PhoneFeature
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_SitePermissionsManagePhoneFeature

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // phoneFeature is non-nullable, so the cast here uses the non-null Parcelable
                // type.
                if (Parcelable::class.java.isAssignableFrom(PhoneFeature::class.java)) {
                    result.putParcelable("phoneFeature", this.phoneFeature as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhoneFeature::class.java)) {
                    result.putSerializable("phoneFeature", this.phoneFeature as Serializable)
                } else {
                    throw UnsupportedOperationException(PhoneFeature::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * A plain class because of its two nullable string arrays. saveCollectionStep picks the
     * creation step, and the ids say which tabs and which collection it works on.
     */
    class ActionGlobalCollectionCreationFragment(
        val saveCollectionStep: SaveCollectionStep,
        val tabIds: Array<String>?,
        val selectedTabIds: Array<String>?,
        val selectedTabCollectionId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_collectionCreationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SaveCollectionStep::class.java)) {
                    result.putParcelable("saveCollectionStep",
                            this.saveCollectionStep as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SaveCollectionStep::class.java)
                        ) {
                    result.putSerializable("saveCollectionStep",
                            this.saveCollectionStep as Serializable)
                } else {
                    throw UnsupportedOperationException(SaveCollectionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // putStringArray accepts null, so a missing tabIds array reaches the destination
                // as a null entry.
                result.putStringArray("tabIds", this.tabIds)
                result.putStringArray("selectedTabIds", this.selectedTabIds)
                // selectedTabCollectionId is a primitive Long, so it is always present. The caller
                // has to pick a value even when no collection is selected.
                result.putLong("selectedTabCollectionId", this.selectedTabCollectionId)
                return result
            }

        /**
         * Each field is compared in the order declared; the first difference returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionGlobalCollectionCreationFragment

            if (saveCollectionStep != other.saveCollectionStep) return false
            if (!tabIds.contentEquals(other.tabIds)) return false
            if (!selectedTabIds.contentEquals(other.selectedTabIds)) return false
            if (selectedTabCollectionId != other.selectedTabCollectionId) return false

            return true
        }

        /**
         * A null array adds 0 to the hash in place of its contentHashCode, so null and empty
         * arrays hash differently: an empty array gives 1.
         */
        override fun hashCode(): Int {
            var result = saveCollectionStep.hashCode()
            result = 31 * result + (tabIds?.contentHashCode() ?: 0)
            result = 31 * result + (selectedTabIds?.contentHashCode() ?: 0)
            result = 31 * result + selectedTabCollectionId.hashCode()
            return result
        }

        /**
         * Nullable arrays print as "null" through the safe call, and otherwise show their
         * elements.
         */
        override fun toString(): String {
            return "ActionGlobalCollectionCreationFragment(saveCollectionStep=$saveCollectionStep, tabIds=${tabIds?.contentToString()}, selectedTabIds=${selectedTabIds?.contentToString()}, selectedTabCollectionId=$selectedTabCollectionId)"
        }


    }

    /**
     * Holds an array of ShareData, so it is a plain class with content-based hashCode and
     * toString. sessionId and shareSubject may be null.
     */
    class ActionGlobalShareFragment(
        val data: Array<ShareData>,
        val showPage: Boolean,
        val sessionId: String?,
        val shareSubject: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_shareFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray needs ShareData to be Parcelable; there is no class check or
                // Serializable fallback here.
                result.putParcelableArray("data", this.data)
                result.putBoolean("showPage", this.showPage)
                result.putString("sessionId", this.sessionId)
                result.putString("shareSubject", this.shareSubject)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionGlobalShareFragment

            if (!data.contentEquals(other.data)) return false
            if (showPage != other.showPage) return false
            if (sessionId != other.sessionId) return false
            if (shareSubject != other.shareSubject) return false

            return true
        }

        /**
         * Example: an empty data array hashes to 1, showPage false gives 1237, and two nulls add 0
         * each. Then 31 * 1 + 1237 = 1268, then 31 * 1268 = 39308, then 31 * 39308 = 1218548.
         */
        override fun hashCode(): Int {
            var result = data.contentHashCode()
            result = 31 * result + showPage.hashCode()
            result = 31 * result + (sessionId?.hashCode() ?: 0)
            result = 31 * result + (shareSubject?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionGlobalShareFragment(data=${data.contentToString()}, showPage=$showPage, sessionId=$sessionId, shareSubject=$shareSubject)"
        }


    }

    /**
     * Carries both the tracking protection state and the cookie banner mode. cookieBannerUIMode is
     * non-null, while sitePermissions may be null.
     */
    data class ActionGlobalTrackingProtectionPanelDialogFragment(
        val sessionId: String,
        val url: String,
        val trackingProtectionEnabled: Boolean,
        val cookieBannerUIMode: CookieBannerUIMode,
        val sitePermissions: SitePermissions?,
        val gravity: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_trackingProtectionPanelDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sessionId", this.sessionId)
                result.putString("url", this.url)
                result.putBoolean("trackingProtectionEnabled", this.trackingProtectionEnabled)
                // The class check runs once for each custom type; if CookieBannerUIMode is neither
                // Parcelable nor Serializable, the getter throws before gravity or sitePermissions
                // are written.
                if (Parcelable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)) {
                    result.putParcelable("cookieBannerUIMode",
                            this.cookieBannerUIMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)
                        ) {
                    result.putSerializable("cookieBannerUIMode",
                            this.cookieBannerUIMode as Serializable)
                } else {
                    throw UnsupportedOperationException(CookieBannerUIMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putInt("gravity", this.gravity)
                // The nullable cast lets a null sitePermissions be stored as a null entry, so the
                // key is present even without permissions.
                if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
                    result.putParcelable("sitePermissions",
                            this.sitePermissions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)
                        ) {
                    result.putSerializable("sitePermissions",
                            this.sitePermissions as Serializable?)
                } else {
                    throw UnsupportedOperationException(SitePermissions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * It has the same fields, keys and storage rules as the tracking protection action and differs
     * only in its action id, so both dialogs can share one way of reading their arguments.
     */
    data class ActionGlobalCookieBannerProtectionPanelDialogFragment(
        val sessionId: String,
        val url: String,
        val trackingProtectionEnabled: Boolean,
        val cookieBannerUIMode: CookieBannerUIMode,
        val sitePermissions: SitePermissions?,
        val gravity: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_cookieBannerProtectionPanelDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sessionId", this.sessionId)
                result.putString("url", this.url)
                result.putBoolean("trackingProtectionEnabled", this.trackingProtectionEnabled)
                if (Parcelable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)) {
                    result.putParcelable("cookieBannerUIMode",
                            this.cookieBannerUIMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)
                        ) {
                    result.putSerializable("cookieBannerUIMode",
                            this.cookieBannerUIMode as Serializable)
                } else {
                    throw UnsupportedOperationException(CookieBannerUIMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putInt("gravity", this.gravity)
                if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
                    result.putParcelable("sitePermissions",
                            this.sitePermissions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)
                        ) {
                    result.putSerializable("sitePermissions",
                            this.sitePermissions as Serializable?)
                } else {
                    throw UnsupportedOperationException(SitePermissions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Combines the connection details and tracking protection values, adding permissionHighlights.
     * Of its four custom-type values, only sitePermissions may be null.
     */
    data class ActionGlobalQuickSettingsSheetDialogFragment(
        val sessionId: String,
        val title: String,
        val url: String,
        val isSecured: Boolean,
        val sitePermissions: SitePermissions?,
        val permissionHighlights: PermissionHighlightsState,
        val isTrackingProtectionEnabled: Boolean,
        val cookieBannerUIMode: CookieBannerUIMode,
        val gravity: Int,
        val certificateName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_quickSettingsSheetDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sessionId", this.sessionId)
                result.putString("title", this.title)
                result.putString("url", this.url)
                result.putBoolean("isSecured", this.isSecured)
                if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
                    result.putParcelable("sitePermissions",
                            this.sitePermissions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)
                        ) {
                    result.putSerializable("sitePermissions",
                            this.sitePermissions as Serializable?)
                } else {
                    throw UnsupportedOperationException(SitePermissions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putInt("gravity", this.gravity)
                result.putString("certificateName", this.certificateName)
                // permissionHighlights is non-null, so the non-null cast applies. Failing the
                // class check throws only after the earlier keys are written, but the Bundle is
                // never returned in that case.
                if (Parcelable::class.java.isAssignableFrom(PermissionHighlightsState::class.java)
                        ) {
                    result.putParcelable("permissionHighlights",
                            this.permissionHighlights as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PermissionHighlightsState::class.java)
                        ) {
                    result.putSerializable("permissionHighlights",
                            this.permissionHighlights as Serializable)
                } else {
                    throw UnsupportedOperationException(PermissionHighlightsState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putBoolean("isTrackingProtectionEnabled", this.isTrackingProtectionEnabled)
                if (Parcelable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)) {
                    result.putParcelable("cookieBannerUIMode",
                            this.cookieBannerUIMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CookieBannerUIMode::class.java)
                        ) {
                    result.putSerializable("cookieBannerUIMode",
                            this.cookieBannerUIMode as Serializable)
                } else {
                    throw UnsupportedOperationException(CookieBannerUIMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * A plain class so that entrypoint can be a fixed property rather than a constructor argument.
     * Only padSnackbar comes from the caller.
     */
    class ActionGlobalTurnOnSync(
        padSnackbar: Boolean
    ) : NavDirections {
        /**
         * This is left unassigned at the declaration and set in the init block; Kotlin requires
         * that assignment before construction ends.
         */
        val padSnackbar: Boolean
        override val actionId: Int = R.id.action_global_turn_on_sync

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("padSnackbar", this.padSnackbar)
                // entrypoint is declared after this getter, but the getter only runs after
                // construction, so it always sees DeepLink.
                if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                    result.putParcelable("entrypoint", this.entrypoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)
                        ) {
                    result.putSerializable("entrypoint", this.entrypoint as Serializable)
                } else {
                    throw UnsupportedOperationException(FenixFxAEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        /**
         * Copies the constructor argument into the property of the same name; this.padSnackbar is
         * needed because the bare name means the parameter.
         */
        init {
            this.padSnackbar = padSnackbar
        }

        /**
         * Every instance uses DeepLink, so padSnackbar is the only value that can tell two
         * instances apart in equals.
         */
        val entrypoint: FenixFxAEntryPoint = FenixFxAEntryPoint.DeepLink

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionGlobalTurnOnSync

            if (entrypoint != other.entrypoint) return false
            if (padSnackbar != other.padSnackbar) return false

            return true
        }

        /**
         * entrypoint is hashed first even though padSnackbar is the constructor argument, so the
         * hash depends on that order. It uses the DeepLink object's own hashCode.
         */
        override fun hashCode(): Int {
            var result = entrypoint.hashCode()
            result = 31 * result + padSnackbar.hashCode()
            return result
        }

        /**
         * entrypoint is printed although it is not a constructor argument, so the output shows the
         * fixed value as well.
         */
        override fun toString(): String {
            return "ActionGlobalTurnOnSync(entrypoint=$entrypoint, padSnackbar=$padSnackbar)"
        }
    }

    /**
     * All three values have defaults, so ActionGlobalTabsTrayFragment() opens normal tabs, without
     * multiselect, with access point None.
     */
    data class ActionGlobalTabsTrayFragment(
        val enterMultiselect: Boolean = false,
        val page: Page = com.pritanix.uubrowser.tabstray.Page.NormalTabs,
        val accessPoint: TabsTrayAccessPoint = com.pritanix.uubrowser.tabstray.TabsTrayAccessPoint.None
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_tabsTrayFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("enterMultiselect", this.enterMultiselect)
                // This check has no throwing else branch. If Page were neither Parcelable nor
                // Serializable, the page key would be missing and the destination would have to
                // fall back on its own default.
                if (Parcelable::class.java.isAssignableFrom(Page::class.java)) {
                    result.putParcelable("page", this.page as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Page::class.java)) {
                    result.putSerializable("page", this.page as Serializable)
                }

                // The same rule applies to accessPoint: there is no exception, so an unsupported
                // type only leaves its key out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(TabsTrayAccessPoint::class.java)) {
                    result.putParcelable("accessPoint", this.accessPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TabsTrayAccessPoint::class.java)
                        ) {
                    result.putSerializable("accessPoint",
                            this.accessPoint as Serializable)
                }
                return result
            }
    }
}
