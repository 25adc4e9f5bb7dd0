/*
 * Checks that the action to the download languages dialog carries its id and its arguments.
 */
package com.pritanix.uubrowser.translations.preferences.downloadlanguages

import com.pritanix.uubrowser.R
import com.pritanix.uubrowser.throughParcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadLanguagesPreferenceFragmentDirectionsTest {
    @Test
    fun dialogActionCarriesItsIdAndArguments() {
        // The arguments are positional: the item state, the language name and the file size in a
        // Long.
        val action = DownloadLanguagesPreferenceFragmentDirections
            .actionDownloadLanguagesPreferenceToDownloadLanguagesDialogPreference(
                DownloadLanguageItemStatePreference.DOWNLOADED, "French", 1234L
            )
        // The action id must be the one for this fragment's action to the dialog.
        assertEquals(R.id.action_downloadLanguagesPreference_to_downloadLanguagesDialogPreference, action.actionId)
        // The arguments are parcelled so that they are read back as the dialog would read them.
        val args = action.arguments.throughParcel()
        assertEquals(
            DownloadLanguageItemStatePreference.DOWNLOADED,
            args.getSerializable("downloadLanguageItemStatePreference")
        )
        assertEquals("French", args.getString("languageNamePreference"))
        // The size must be written as a long, because getLong would give its default of 0 for a
        // value stored under another type.
        assertEquals(1234L, args.getLong("itemFileSizePreference"))
    }
}
