/*
 * Telemetry helpers; [Source] tells which part of the app a search was started from.
 */
package com.pritanix.uubrowser.components.metrics

object MetricsUtils {
    enum class Source {
        ACTION, SHORTCUT, SUGGESTION, TOPSITE, WIDGET, NONE
    }
}
