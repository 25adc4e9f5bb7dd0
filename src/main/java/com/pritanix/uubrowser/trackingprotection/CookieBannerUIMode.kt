/*
 * How the cookie banner protection control is shown for the current site.
 */
package com.pritanix.uubrowser.trackingprotection

enum class CookieBannerUIMode {
    ENABLE, DISABLE, SITE_NOT_SUPPORTED
}
