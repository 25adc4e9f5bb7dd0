/*
 * Builds the navigation action that leads from the download-languages preference screen to its
 * dialog, carrying a language item state, a language name and a file size. The private constructor
 * means the class is only a namespace. The companion factory creates the data class, and a
 * navigation controller reads its actionId and arguments to open the destination.
 */
package com.pritanix.uubrowser.translations.preferences.downloadlanguages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pritanix.uubrowser.R
import java.io.Serializable

class DownloadLanguagesPreferenceFragmentDirections private constructor() {
    data class ActionDownloadLanguagesPreferenceToDownloadLanguagesDialogPreference(
        val downloadLanguageItemStatePreference: DownloadLanguageItemStatePreference,
        val languageNamePreference: String,
        val itemFileSizePreference: Long,
    ) : NavDirections {
        override val actionId: Int = R.id.action_downloadLanguagesPreference_to_downloadLanguagesDialogPreference

        /**
         * A new Bundle is built on every read, so it always matches the current property values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a state type that implements both interfaces is
                // stored with putParcelable. An enum state type falls through to the Serializable
                // branch, because Kotlin enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(DownloadLanguageItemStatePreference::class.java)
                ) {
                    result.putParcelable(
                        "downloadLanguageItemStatePreference", this.downloadLanguageItemStatePreference as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(DownloadLanguageItemStatePreference::class.java)
                ) {
                    result.putSerializable(
                        "downloadLanguageItemStatePreference",
                        this.downloadLanguageItemStatePreference as Serializable
                    )
                } else {
                    // This is reached only when the state type implements neither interface, and
                    // it fails whenever arguments is read.
                    throw UnsupportedOperationException(
                        DownloadLanguageItemStatePreference::class.java.name + " must implement " +
                                "Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("languageNamePreference", this.languageNamePreference)
                result.putLong("itemFileSizePreference", this.itemFileSizePreference)
                return result
            }
    }

    companion object {
        /**
         * The factory is declared to return NavDirections, so callers depend only on actionId and
         * arguments and not on the data class.
         */
        fun actionDownloadLanguagesPreferenceToDownloadLanguagesDialogPreference(
            downloadLanguageItemStatePreference: DownloadLanguageItemStatePreference,
            languageNamePreference: String,
            itemFileSizePreference: Long,
        ): NavDirections = ActionDownloadLanguagesPreferenceToDownloadLanguagesDialogPreference(
            downloadLanguageItemStatePreference = downloadLanguageItemStatePreference,
            languageNamePreference = languageNamePreference,
            itemFileSizePreference = itemFileSizePreference
        )
    }
}
