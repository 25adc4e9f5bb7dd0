/*
 * The app's process start: creates the experiments SDK and initializes FxNimbus with it, so the
 * app's features and the libraries' features read their configuration from that one SDK.
 */
package com.pritanix.uubrowser

import android.app.Application
import com.pritanix.uubrowser.nimbus.FxNimbus
import org.mozilla.experiments.nimbus.Nimbus

class UuBrowserApplication : Application() {
    lateinit var nimbus: Nimbus

    override fun onCreate() {
        super.onCreate()
        nimbus = Nimbus(getSharedPreferences("nimbus", MODE_PRIVATE))
        FxNimbus.initialize { nimbus }
    }
}
