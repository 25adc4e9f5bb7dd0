/*
 * Binds and inflates the four layouts whose bindings look their views up, and checks that bind
 * names the missing view when one is absent.
 */
package com.pritanix.uubrowser.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.pritanix.uubrowser.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /**
     * Material widgets in these layouts only inflate under a MaterialComponents theme, so the
     * application context is wrapped with one.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar,
    )
    /**
     * Every inflation in these tests goes through this one inflater and so uses the themed
     * context.
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * With a null parent the root comes back unattached, which lets bind be called on it directly.
     */
    private fun inflate(layout: Int) = inflater.inflate(layout, null)

    /** Inflates [layout] with the views of [ids] left without their ids. */
    private fun without(layout: Int, vararg ids: Int): View {
        val root = inflate(layout)
        // Clearing the id keeps the view in the tree but hides it from a lookup by id. The !!
        // fails at once if the layout lacks that id.
        for (id in ids) root.findViewById<View>(id)!!.id = View.NO_ID
        return root
    }

    /**
     * bind is expected to throw a NullPointerException whose message holds the full resource name
     * of the missing id, as getResourceName gives it in package:id/name form.
     */
    private fun assertMissing(id: Int, bind: () -> Unit) {
        val error = assertThrows(NullPointerException::class.java) { bind() }
        val name = context.resources.getResourceName(id)
        assertEquals("Missing required view with ID: $name", error.message)
    }

    @Test
    fun checkboxItemBindsAndNeedsItsCheckmark() {
        // In checkbox_item, the root view itself is expected to be the selectedMask field.
        val root = inflate(R.layout.checkbox_item)
        val binding = CheckboxItemBinding.bind(root)
        assertSame(root, binding.root)
        assertSame(root, binding.selectedMask)
        // An empty FrameLayout has none of the layout's views, and the message must name
        // checkmark.
        assertMissing(R.id.checkmark) { CheckboxItemBinding.bind(FrameLayout(context)) }
    }

    @Test
    fun addOnInternalSettingsBindsAndNeedsItsEngineView() {
        val layout = R.layout.fragment_add_on_internal_settings
        val root = inflate(layout)
        val binding = FragmentAddOnInternalSettingsBinding.bind(root)
        assertSame(root, binding.root)
        // The engine view field must be the very instance found by id in the inflated tree.
        assertSame(root.findViewById(R.id.addonSettingsEngineView), binding.addonSettingsEngineView)
        assertMissing(R.id.addonSettingsEngineView) {
            FragmentAddOnInternalSettingsBinding.bind(without(layout, R.id.addonSettingsEngineView))
        }
    }

    @Test
    fun editBookmarkBindsItsViews() {
        val root = inflate(R.layout.fragment_edit_bookmark)
        val binding = FragmentEditBookmarkBinding.bind(root)
        assertSame(root, binding.root)
        assertSame(root.findViewById(R.id.bookmarkNameEdit), binding.bookmarkNameEdit)
        // Each binding field is checked by identity against a lookup by id, including the progress
        // bar, whose snake_case id becomes a camelCase field.
        assertSame(
            root.findViewById(R.id.bookmarkParentFolderSelector),
            binding.bookmarkParentFolderSelector,
        )
        assertSame(root.findViewById(R.id.bookmarkUrlEdit), binding.bookmarkUrlEdit)
        assertSame(root.findViewById(R.id.bookmarkUrlLabel), binding.bookmarkUrlLabel)
        assertSame(root.findViewById(R.id.inputLayoutBookmarkUrl), binding.inputLayoutBookmarkUrl)
        assertSame(root.findViewById(R.id.progress_bar_bookmark), binding.progressBarBookmark)
    }

    @Test
    fun editBookmarkNamesEachMissingViewAndTheFirstOfTwo() {
        val layout = R.layout.fragment_edit_bookmark
        val ids = listOf(
            R.id.bookmark_folder_label, R.id.bookmarkNameEdit, R.id.bookmark_name_label,
            R.id.bookmarkParentFolderSelector, R.id.bookmarkUrlEdit, R.id.bookmarkUrlLabel,
            R.id.inputLayoutBookmarkUrl, R.id.progress_bar_bookmark,
        )
        // Each id is removed on its own from a fresh inflation, so every message can name only the
        // view that was removed.
        for (id in ids) {
            assertMissing(id) { FragmentEditBookmarkBinding.bind(without(layout, id)) }
        }
        // With both views removed, the error must name bookmark_folder_label, so bind is expected
        // to look that view up before bookmarkUrlEdit.
        assertMissing(R.id.bookmark_folder_label) {
            FragmentEditBookmarkBinding.bind(
                without(layout, R.id.bookmarkUrlEdit, R.id.bookmark_folder_label),
            )
        }
    }

    @Test
    fun exceptionsInflatesWithoutAttaching() {
        val parent = LinearLayout(context)
        // Given a parent, inflate must still leave the root unattached: it has no parent, and the
        // LinearLayout stays empty.
        val binding = FragmentExceptionsBinding.inflate(inflater, parent)
        // The root is expected to be the exceptionsLayout view itself, which carries that id.
        assertSame(binding.root, binding.exceptionsLayout)
        assertEquals(R.id.exceptionsLayout, binding.root.id)
        assertNull(binding.root.parent)
        assertEquals(0, parent.childCount)
    }
}
