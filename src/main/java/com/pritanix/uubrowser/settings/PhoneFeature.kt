/*
 * The device features a site can ask permission for, each managed on its own settings screen.
 */
package com.pritanix.uubrowser.settings

enum class PhoneFeature {
    CAMERA, LOCATION, MICROPHONE, NOTIFICATION, AUTOPLAY_AUDIBLE
}
