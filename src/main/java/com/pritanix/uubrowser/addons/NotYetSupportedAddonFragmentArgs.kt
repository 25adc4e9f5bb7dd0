/*
 * Holds the add-on list passed to the not-yet-supported screen and rebuilds it from that screen's
 * argument Bundle. Callers use fromBundle, which requires an "addons" entry that is present and
 * not null.
 */
package com.pritanix.uubrowser.addons

import android.os.Bundle
import androidx.navigation.NavArgs
import mozilla.components.feature.addons.Addon
import java.util.Arrays

data class NotYetSupportedAddonFragmentArgs(
  @JvmField val addons: Array<Addon>
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotYetSupportedAddonFragmentArgs) return false
    if (!addons.contentEquals(other.addons)) return false
    return true
  }

  override fun hashCode(): Int {
    return Arrays.hashCode(addons)
  }

  /**
   * Prints the array's contents rather than its identity.
   */
  override fun toString(): String {
    return "NotYetSupportedAddonFragmentArgs(addons=" +
        "${addons.contentToString()}" + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotYetSupportedAddonFragmentArgs {
      // Sets this class's loader on the Bundle before reading, so Addon parcelables can be
      // resolved while the Bundle is unmarshalled.
      bundle.setClassLoader(NotYetSupportedAddonFragmentArgs::class.java.classLoader)
      val __addons : Array<Addon>?
      if (bundle.containsKey("addons")) {
        val __addonsArray = bundle.getParcelableArray("addons")
        if (__addonsArray != null) {
          // getParcelableArray returns a Parcelable array, which cannot be cast to an Addon array
          // as a whole, so each element is cast and copied. A stored array of two add-ons gives a
          // new array of size two, and any element that is not an Addon throws ClassCastException.
          __addons = Array<Addon>(__addonsArray.size) { __idx ->
            __addonsArray[__idx] as Addon
          }
        } else {
          __addons = null
        }
      } else {
        // A missing key and a key stored with a null value both end in IllegalArgumentException,
        // each with its own message.
        throw IllegalArgumentException("Required argument \"addons\" is missing and does not have an android:defaultValue")
      }
      if (__addons == null) {
        throw IllegalArgumentException("Argument \"addons\" is marked as non-null but was passed a null value.")
      }
      return NotYetSupportedAddonFragmentArgs(__addons)
    }
  }
}
