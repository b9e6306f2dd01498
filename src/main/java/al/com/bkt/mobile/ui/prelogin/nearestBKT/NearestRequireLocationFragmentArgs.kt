/*
 * Holds the single boolean argument of the location request screen and converts it to and from a
 * Bundle or SavedStateHandle under the key branchFilteringMode. Both readers treat the key as
 * required, with no default, and throw IllegalArgumentException instead of falling back to false.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NearestRequireLocationFragmentArgs(
  val branchFilteringMode: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("branchFilteringMode", this.branchFilteringMode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("branchFilteringMode", this.branchFilteringMode)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): NearestRequireLocationFragmentArgs {
      // Sets the class loader before reading, so unparcelled values resolve with this class's
      // loader.
      bundle.setClassLoader(NearestRequireLocationFragmentArgs::class.java.classLoader)
      val __branchFilteringMode : Boolean
      // Checked first because getBoolean returns false for a missing key, which would hide its
      // absence.
      if (bundle.containsKey("branchFilteringMode")) {
        __branchFilteringMode = bundle.getBoolean("branchFilteringMode")
      } else {
        throw IllegalArgumentException("Required argument \"branchFilteringMode\" is missing and does not have an android:defaultValue")
      }
      return NearestRequireLocationFragmentArgs(__branchFilteringMode)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NearestRequireLocationFragmentArgs {
      // Nullable because the handle may hold an explicit null under the key, which throws below
      // instead of reading as false.
      val __branchFilteringMode : Boolean?
      if (savedStateHandle.contains("branchFilteringMode")) {
        __branchFilteringMode = savedStateHandle["branchFilteringMode"]
        if (__branchFilteringMode == null) {
          throw IllegalArgumentException("Argument \"branchFilteringMode\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"branchFilteringMode\" is missing and does not have an android:defaultValue")
      }
      return NearestRequireLocationFragmentArgs(__branchFilteringMode)
    }
  }
}
