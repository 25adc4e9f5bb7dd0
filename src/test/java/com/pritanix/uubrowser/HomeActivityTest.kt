/*
 * Starts the launcher activity under Robolectric and checks that its binding holds the home layout's views.
 */
package com.pritanix.uubrowser

import android.view.ViewGroup
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun startShowsTheBoundHomeLayout() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val binding = activity.binding
        assertSame(binding.root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertSame(binding.debugOverlay, activity.findViewById(R.id.debugOverlay))
        assertSame(binding.navigationToolbarStub, activity.findViewById(R.id.navigationToolbarStub))
        assertSame(binding.rootContainer, activity.findViewById(R.id.rootContainer))
    }
}
