/*
 * Converts the single boolean argument branchFilteringMode between the data class and a Bundle or
 * SavedStateHandle, always under the same key. Both readers throw IllegalArgumentException when
 * the key is absent rather than choosing a default, so whoever navigates here must supply the
 * flag.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NearestBKTViewPagerFragmentArgs(
  val branchFilteringMode: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("branchFilteringMode", this.branchFilteringMode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("branchFilteringMode", this.branchFilteringMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NearestBKTViewPagerFragmentArgs {
      bundle.setClassLoader(NearestBKTViewPagerFragmentArgs::class.java.classLoader)
      val __branchFilteringMode : Boolean
      // The key is checked first because getBoolean returns false for an absent key, which would
      // hide a missing argument.
      if (bundle.containsKey("branchFilteringMode")) {
        __branchFilteringMode = bundle.getBoolean("branchFilteringMode")
      } else {
        throw IllegalArgumentException("Required argument \"branchFilteringMode\" is missing and does not have an android:defaultValue")
      }
      return NearestBKTViewPagerFragmentArgs(__branchFilteringMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NearestBKTViewPagerFragmentArgs {
      val __branchFilteringMode : Boolean?
      if (savedStateHandle.contains("branchFilteringMode")) {
        __branchFilteringMode = savedStateHandle["branchFilteringMode"]
        // The handle is read as a nullable Boolean, so a key stored with null is rejected
        // separately from a missing key.
        if (__branchFilteringMode == null) {
          throw IllegalArgumentException("Argument \"branchFilteringMode\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"branchFilteringMode\" is missing and does not have an android:defaultValue")
      }
      return NearestBKTViewPagerFragmentArgs(__branchFilteringMode)
    }
  }
}
