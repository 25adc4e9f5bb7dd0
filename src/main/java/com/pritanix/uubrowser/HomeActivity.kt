/*
 * The launcher activity: inflates the home layout, binds its views into ActivityHomeBinding and
 * shows the binding's root.
 */
package com.pritanix.uubrowser

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.pritanix.uubrowser.databinding.ActivityHomeBinding

class HomeActivity : AppCompatActivity() {
    lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_home, null) as FrameLayout
        binding = ActivityHomeBinding(
            root,
            root.findViewById(R.id.debugOverlay),
            root.findViewById(R.id.navigationToolbarStub),
            root.findViewById(R.id.rootContainer),
        )
        setContentView(binding.root)
    }
}
