/*
 * Checks that a phone feature screen's arguments, as the manage-phone-feature action wrote them,
 * are supplied from its fragment, and that a fragment without arguments fails.
 */
package com.pritanix.uubrowser.settings.sitepermissions

import androidx.fragment.app.Fragment
import com.pritanix.uubrowser.NavGraphDirections
import com.pritanix.uubrowser.R
import com.pritanix.uubrowser.settings.PhoneFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SitePermissionsManageExceptionsPhoneFeatureFragmentNavArgsTest {
    @Test
    fun suppliesTheArgumentsTheActionWrote() {
        // The action carries the camera feature, and its id must match the global action id.
        val action = NavGraphDirections.ActionGlobalSitePermissionsManagePhoneFeature(PhoneFeature.CAMERA)
        assertEquals(R.id.action_global_SitePermissionsManagePhoneFeature, action.actionId)
        // The arguments are handed to the fragment directly, without a Parcel round trip.
        val fragment = Fragment().apply { arguments = action.arguments }
        // Invoking the NavArgs object returns the fragment's argument Bundle, from which the
        // feature is read under "phoneFeature".
        val args = SitePermissionsManageExceptionsPhoneFeatureFragmentNavArgs(fragment)()
        assertEquals(PhoneFeature.CAMERA, args.getSerializable("phoneFeature"))
    }

    @Test
    fun failsForAFragmentWithoutArguments() {
        // Building the NavArgs object does not fail on its own. It fails only when invoked on a
        // fragment without arguments.
        val navArgs = SitePermissionsManageExceptionsPhoneFeatureFragmentNavArgs(Fragment())
        assertThrows(IllegalStateException::class.java) { navArgs() }
    }
}
