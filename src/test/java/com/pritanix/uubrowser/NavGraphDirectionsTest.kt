/*
 * Checks that the app's global navigation actions carry their action ids and write their
 * arguments, custom types and arrays included, under the keys destinations read.
 */
package com.pritanix.uubrowser

import com.pritanix.uubrowser.components.metrics.MetricsUtils
import com.pritanix.uubrowser.library.history.History
import com.pritanix.uubrowser.tabstray.Page
import com.pritanix.uubrowser.tabstray.TabsTrayAccessPoint
import com.pritanix.uubrowser.trackingprotection.CookieBannerUIMode
import mozilla.components.browser.state.state.content.PermissionHighlightsState
import mozilla.components.concept.engine.permission.SitePermissions
import mozilla.components.concept.engine.prompt.ShareData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavGraphDirectionsTest {
    @Test
    fun quickSettingsActionCarriesItsIdAndEveryArgument() {
        val permissions = SitePermissions("https://a.org", camera = SitePermissions.Status.ALLOWED)
        // The arguments are positional, in this order: session id, title, url, secured flag,
        // permissions, highlights, tracking-protection flag, cookie banner mode, gravity and
        // certificate name.
        val action = NavGraphDirections.ActionGlobalQuickSettingsSheetDialogFragment(
            "s1", "A", "https://a.org/x", true, permissions, PermissionHighlightsState(true), false,
            CookieBannerUIMode.DISABLE, 48, "CA"
        )
        // actionId must match the id of the global action in the navigation resources.
        assertEquals(R.id.action_global_quickSettingsSheetDialogFragment, action.actionId)
        // Passing the arguments through a Parcel means each value is read back the way the
        // destination would read it, not as the original object.
        val args = action.arguments.throughParcel()
        assertEquals("s1", args.getString("sessionId"))
        assertEquals("A", args.getString("title"))
        assertEquals("https://a.org/x", args.getString("url"))
        assertTrue(args.getBoolean("isSecured"))
        // SitePermissions is read back as a Parcelable and compared by equals, so parcelling must
        // keep its origin and its camera status.
        assertEquals(permissions, args.getParcelable<SitePermissions>("sitePermissions"))
        // PermissionHighlightsState and, below, CookieBannerUIMode come back through
        // getSerializable.
        assertEquals(PermissionHighlightsState(true), args.getSerializable("permissionHighlights"))
        // The fallback true makes this pass only if false was really written under the key, not
        // merely absent.
        assertFalse(args.getBoolean("isTrackingProtectionEnabled", true))
        assertEquals(CookieBannerUIMode.DISABLE, args.getSerializable("cookieBannerUIMode"))
        assertEquals(48, args.getInt("gravity"))
        assertEquals("CA", args.getString("certificateName"))
    }

    @Test
    fun nullSitePermissionsIsWrittenUnderItsKey() {
        // A null permissions object, an empty certificate name and a zero gravity are passed, so
        // the test only checks the null entry.
        val args = NavGraphDirections.ActionGlobalConnectionDetailsDialogFragment(
            "s1", "A", "https://a.org", false, null, "", 0
        ).arguments
        // containsKey tells a key written with null apart from a missing key. getParcelable alone
        // returns null in both cases.
        assertTrue(args.containsKey("sitePermissions"))
        assertNull(args.getParcelable<SitePermissions>("sitePermissions"))
    }

    @Test
    fun arrayActionsCarryTheirElements() {
        val visits = arrayOf(History("A", "https://a.org", 1L), History("B", "https://b.org", 2L))
        val group = NavGraphDirections.ActionGlobalHistoryMetadataGroup("a.org", visits)
        assertEquals(R.id.action_global_history_metadata_group, group.actionId)
        val groupArgs = group.arguments.throughParcel()
        assertEquals("a.org", groupArgs.getString("title"))
        // assertArrayEquals compares element by element with equals, so every History must survive
        // parcelling with its title, url and number.
        assertArrayEquals(visits, groupArgs.getParcelableArray("historyMetadataItems"))

        val shared = arrayOf(ShareData(title = "A", url = "https://a.org"))
        // The third argument is null. Only the data array, the showPage flag and the subject are
        // checked.
        val share = NavGraphDirections.ActionGlobalShareFragment(shared, true, null, "S")
        assertEquals(R.id.action_global_shareFragment, share.actionId)
        val shareArgs = share.arguments.throughParcel()
        assertArrayEquals(shared, shareArgs.getParcelableArray("data"))
        assertTrue(shareArgs.getBoolean("showPage"))
        assertEquals("S", shareArgs.getString("shareSubject"))
    }

    @Test
    fun enumArgumentsWithoutAFailureBranchAreStillWritten() {
        // The no-argument constructor still writes its defaults: Page.NormalTabs and
        // TabsTrayAccessPoint.None must both be present in the Bundle.
        val tray = NavGraphDirections.ActionGlobalTabsTrayFragment().arguments.throughParcel()
        assertEquals(Page.NormalTabs, tray.getSerializable("page"))
        assertEquals(TabsTrayAccessPoint.None, tray.getSerializable("accessPoint"))

        // The second argument is null, and the enum access point is expected back under the key
        // search_access_point.
        val search = NavGraphDirections.ActionGlobalSearchDialog(
            "s1", null, MetricsUtils.Source.WIDGET, "e"
        ).arguments.throughParcel()
        assertEquals("s1", search.getString("session_id"))
        assertEquals(MetricsUtils.Source.WIDGET, search.getSerializable("search_access_point"))
        assertEquals("e", search.getString("search_engine"))
    }
}
