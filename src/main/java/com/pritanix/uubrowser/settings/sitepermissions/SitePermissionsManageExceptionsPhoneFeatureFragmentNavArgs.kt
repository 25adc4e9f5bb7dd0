/*
 * Wraps a fragment as a no-argument function that returns its arguments bundle, read anew on each
 * call.
 */
package com.pritanix.uubrowser.settings.sitepermissions

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments bundle of [fragment] for `by navArgs()`, failing when the fragment has none.
 */
class SitePermissionsManageExceptionsPhoneFeatureFragmentNavArgs(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        // Null arguments throw IllegalStateException instead of returning an empty bundle.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
