/*
 * Checks that the sync sign-in screen reads back the arguments the turn-on-sync action writes and
 * refuses a Bundle without its entry point.
 */
package com.pritanix.uubrowser.settings.account

import android.os.Bundle
import com.pritanix.uubrowser.NavGraphDirections
import com.pritanix.uubrowser.R
import com.pritanix.uubrowser.components.accounts.FenixFxAEntryPoint
import com.pritanix.uubrowser.throughParcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TurnOnSyncFragmentArgsTest {
    @Test
    fun readsBackWhatTheTurnOnSyncActionWrote() {
        // Only padSnackbar is passed. The expected value further down shows that entrypoint
        // defaults to FenixFxAEntryPoint.DeepLink.
        val action = NavGraphDirections.ActionGlobalTurnOnSync(padSnackbar = true)
        assertEquals(R.id.action_global_turn_on_sync, action.actionId)
        // The arguments go through a Parcel before fromBundle reads them, as the screen would get
        // them.
        val args = TurnOnSyncFragmentArgs.fromBundle(action.arguments.throughParcel())
        // The comparison uses data-class equality, so both the entry point and the flag must
        // match.
        assertEquals(TurnOnSyncFragmentArgs(FenixFxAEntryPoint.DeepLink, true), args)
    }

    @Test
    fun padSnackbarIsOptionalButEntrypointIsRequired() {
        val withoutFlag = Bundle().apply { putSerializable("entrypoint", FenixFxAEntryPoint.DeepLink) }
        // A missing padSnackbar key reads as false.
        assertEquals(false, TurnOnSyncFragmentArgs.fromBundle(withoutFlag).padSnackbar)

        val missing = Bundle().apply { putBoolean("padSnackbar", true) }
        // Without the entrypoint key, fromBundle throws IllegalArgumentException, whatever else
        // the Bundle holds.
        assertThrows(IllegalArgumentException::class.java) { TurnOnSyncFragmentArgs.fromBundle(missing) }
        val nulled = Bundle().apply { putSerializable("entrypoint", null) }
        // A null entrypoint is refused just like a missing one.
        assertThrows(IllegalArgumentException::class.java) { TurnOnSyncFragmentArgs.fromBundle(nulled) }
    }
}
