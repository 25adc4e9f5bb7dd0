/*
 * Checks that the installed add-on screen's actions carry their ids and the add-on, and that the
 * not-yet-supported screen reads back its add-on list and refuses a Bundle without one.
 */
package com.pritanix.uubrowser.addons

import android.os.Bundle
import com.pritanix.uubrowser.R
import com.pritanix.uubrowser.throughParcel
import mozilla.components.feature.addons.Addon
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddonNavigationTest {
    /**
     * One Addon with an id and a version is shared by every action in the first test, so each
     * round trip is compared with the same value.
     */
    private val addon = Addon("a@b", "1.0")

    @Test
    fun installedAddonActionsCarryTheirIdsAndTheAddon() {
        // All three actions are built from the same addon. They differ only in the action id that
        // they carry.
        val actions = listOf(
            InstalledAddonDetailsFragmentDirections.ActionInstalledAddonFragmentToAddonDetailsFragment(addon),
            InstalledAddonDetailsFragmentDirections.ActionInstalledAddonFragmentToAddonInternalSettingsFragment(addon),
            InstalledAddonDetailsFragmentDirections.ActionInstalledAddonFragmentToAddonPermissionsDetailsFragment(addon),
        )
        // Comparing the lists checks each id against its own action, in this order.
        assertEquals(
            listOf(
                R.id.action_installedAddonFragment_to_addonDetailsFragment,
                R.id.action_installedAddonFragment_to_addonInternalSettingsFragment,
                R.id.action_installedAddonFragment_to_addonPermissionsDetailsFragment,
            ),
            actions.map { it.actionId }
        )
        // Each action's arguments go through a Parcel, and the addon is read back under the key
        // "addon" and compared with equals.
        actions.forEach { assertEquals(addon, it.arguments.throughParcel().getParcelable<Addon>("addon")) }
    }

    @Test
    fun notYetSupportedArgsReadBackTheAddons() {
        // The second addon is built with an id only, so the array mixes a fully given addon with
        // one built with its other values left at their defaults.
        val addons = arrayOf(addon, Addon("c@d"))
        // The Bundle is written by hand under "addons" and parcelled, as a destination would
        // receive it.
        val bundle = Bundle().apply { putParcelableArray("addons", addons) }.throughParcel()
        assertArrayEquals(addons, NotYetSupportedAddonFragmentArgs.fromBundle(bundle).addons)

        // With no "addons" key at all, fromBundle throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { NotYetSupportedAddonFragmentArgs.fromBundle(Bundle()) }
        val nulled = Bundle().apply { putParcelableArray("addons", null) }
        // A key that is present but holds null is refused as well, so fromBundle does more than
        // check that the key exists.
        assertThrows(IllegalArgumentException::class.java) { NotYetSupportedAddonFragmentArgs.fromBundle(nulled) }
    }
}
