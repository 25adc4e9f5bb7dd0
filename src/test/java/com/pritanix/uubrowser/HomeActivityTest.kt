/*
 * Starts the launcher activity under Robolectric and checks that its binding holds the home layout's views, and
 * that material widgets in its theme find their drawables.
 */
package com.pritanix.uubrowser

import android.view.ViewGroup
import android.widget.CheckBox
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun startShowsTheBoundHomeLayout() {
        // setup() takes the activity through create, start and resume, so the content view is
        // already set when the binding is read.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val binding = activity.binding
        // The binding's root must be the single view placed under android.R.id.content, that is,
        // the view that was set as content.
        assertSame(binding.root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // assertSame checks identity, so each binding field must be the same instance that a
        // lookup by id finds, not an equal copy.
        assertSame(binding.debugOverlay, activity.findViewById(R.id.debugOverlay))
        assertSame(binding.navigationToolbarStub, activity.findViewById(R.id.navigationToolbarStub))
        assertSame(binding.rootContainer, activity.findViewById(R.id.rootContainer))
    }

    @Test
    fun materialWidgetsFindTheDrawablesThatTheirIdsName() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The activity's own inflater factory is called with a bare "CheckBox" tag and an empty
        // attribute set. The cast and the MaterialCheckBox check show that the factory swaps in
        // the material widget.
        val checkBox = activity.layoutInflater.factory2.onCreateView(null, "CheckBox", activity, Robolectric.buildAttributeSet().build()) as CheckBox
        // Setting the clear-text end icon mode makes the layout load an end icon, which the
        // assertion further down expects to be non-null.
        val textInput = TextInputLayout(activity).apply { endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT }
        assertTrue(checkBox is MaterialCheckBox)
        assertNotNull(checkBox.buttonDrawable)
        assertNotNull(textInput.endIconDrawable)
    }
}
