/*
 * Describes the three navigation moves out of the installed-add-on screen, each bound to one
 * Addon. Each nested class pairs a fixed action id with a Bundle that holds that add-on under the
 * key "addon", and the navigation controller reads both when the direction is passed to navigate.
 * The outer class has a private constructor and only groups the three. All three share the same
 * argument, equality and string logic.
 */
package com.pritanix.uubrowser.addons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pritanix.uubrowser.R
import java.io.Serializable
import mozilla.components.feature.addons.Addon

class InstalledAddonDetailsFragmentDirections private constructor() {
  class ActionInstalledAddonFragmentToAddonDetailsFragment(
    @JvmField val addon: Addon
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_installedAddonFragment_to_addonDetailsFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so no two callers share one instance.
        val result = Bundle()
        // The test looks at the Addon class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Addon::class.java)) {
          // This key must match the name the destination uses to read the argument back.
          result.putParcelable("addon", this.addon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Addon::class.java)) {
          result.putSerializable("addon", this.addon as Serializable)
        } else {
          // This is reached only if Addon implements neither interface, and then every read of
          // arguments throws.
          throw UnsupportedOperationException(Addon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two directions are equal when their add-ons are equal, whatever their identity. hashCode
     * below uses only the add-on, so equal directions also hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionInstalledAddonFragmentToAddonDetailsFragment) return false
      if (addon != other.addon) return false
      return true
    }

    override fun hashCode(): Int {
      return addon.hashCode()
    }

    override fun toString(): String {
      return "ActionInstalledAddonFragmentToAddonDetailsFragment(addon=" +
          "$addon" + ")"
    }
  }

  /**
   * Uses the same argument handling as the details direction but targets the internal settings
   * screen.
   */
  class ActionInstalledAddonFragmentToAddonInternalSettingsFragment(
    @JvmField val addon: Addon
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_installedAddonFragment_to_addonInternalSettingsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Addon::class.java)) {
          result.putParcelable("addon", this.addon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Addon::class.java)) {
          result.putSerializable("addon", this.addon as Serializable)
        } else {
          throw UnsupportedOperationException(Addon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionInstalledAddonFragmentToAddonInternalSettingsFragment) return false
      if (addon != other.addon) return false
      return true
    }

    override fun hashCode(): Int {
      return addon.hashCode()
    }

    override fun toString(): String {
      return "ActionInstalledAddonFragmentToAddonInternalSettingsFragment(addon=" +
          "$addon" + ")"
    }
  }

  /**
   * Targets the permissions details screen, with the same Bundle layout and equality rules as the
   * other two directions.
   */
  class ActionInstalledAddonFragmentToAddonPermissionsDetailsFragment(
    @JvmField val addon: Addon
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_installedAddonFragment_to_addonPermissionsDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Addon::class.java)) {
          result.putParcelable("addon", this.addon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Addon::class.java)) {
          result.putSerializable("addon", this.addon as Serializable)
        } else {
          throw UnsupportedOperationException(Addon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionInstalledAddonFragmentToAddonPermissionsDetailsFragment) return false
      if (addon != other.addon) return false
      return true
    }

    override fun hashCode(): Int {
      return addon.hashCode()
    }

    override fun toString(): String {
      return "ActionInstalledAddonFragmentToAddonPermissionsDetailsFragment(addon=" +
          "$addon" + ")"
    }
  }
}
