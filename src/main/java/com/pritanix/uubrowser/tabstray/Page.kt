/*
 * The page of the tabs tray to open on.
 */
package com.pritanix.uubrowser.tabstray

enum class Page {
    NormalTabs,
}
