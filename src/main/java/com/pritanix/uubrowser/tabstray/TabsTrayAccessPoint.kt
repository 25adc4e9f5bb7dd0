/*
 * Where the tabs tray was opened from, for telemetry.
 */
package com.pritanix.uubrowser.tabstray

enum class TabsTrayAccessPoint {
    None,
}
