/*
 * Whether a translation language model is on the device, which decides what the download
 * languages dialog offers for it.
 */
package com.pritanix.uubrowser.translations.preferences.downloadlanguages

enum class DownloadLanguageItemStatePreference {
    NOT_DOWNLOADED, DOWNLOADED
}
