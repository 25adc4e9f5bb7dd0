/*
 * Rebuilds the navigation arguments for this screen from a Bundle. fromBundle treats padSnackbar
 * as optional and defaults it to false. It requires entrypoint, which must be a Parcelable or
 * Serializable type and must be non-null. If any of these rules fail, it throws instead of
 * returning.
 */
package com.pritanix.uubrowser.settings.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pritanix.uubrowser.components.accounts.FenixFxAEntryPoint
import java.io.Serializable

data class TurnOnSyncFragmentArgs(
    val entrypoint: FenixFxAEntryPoint,
    val padSnackbar: Boolean
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @SuppressWarnings("MagicNumber", "Unchecked cast of .*android.os.Parcelable.*", "Unchecked cast of .*java.io.Serializable.*")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TurnOnSyncFragmentArgs {
            // Points the Bundle at this class's loader so the stored entry point object can be
            // unmarshalled.
            bundle.classLoader = TurnOnSyncFragmentArgs::class.java.classLoader
            val __padSnackbar : Boolean
            if (bundle.containsKey("padSnackbar")) {
                __padSnackbar = bundle.getBoolean("padSnackbar")
            } else {
                // A missing key is not an error here; the flag simply reads as false.
                __padSnackbar = false
            }
            if (!bundle.containsKey("entrypoint")) {
                throw IllegalArgumentException("Required argument \"entrypoint\" is missing and does not have an android:defaultValue")
            }
            // Only types a Bundle can hold, Parcelable or Serializable (enums count as
            // Serializable), can be read back.
            if (!Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java) &&
                    !Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                throw UnsupportedOperationException(FenixFxAEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key can be present with a null value, so the nullable cast is checked
            // separately.
            val __entrypoint = bundle.get("entrypoint") as FenixFxAEntryPoint?
            if (__entrypoint == null) {
                throw IllegalArgumentException("Argument \"entrypoint\" is marked as non-null but was passed a null value.")
            }
            return TurnOnSyncFragmentArgs(__entrypoint, __padSnackbar)
        }
    }
}
