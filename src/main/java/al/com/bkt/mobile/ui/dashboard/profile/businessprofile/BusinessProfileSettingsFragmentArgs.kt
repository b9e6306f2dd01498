/*
 * Carries the single isCompanyProfile navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "isCompanyProfile". Both readers fall back to false when the
 * key is absent, so a screen opened without arguments is treated as a non-company profile.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BusinessProfileSettingsFragmentArgs(
    val isCompanyProfile: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCompanyProfile", this.isCompanyProfile)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCompanyProfile", this.isCompanyProfile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusinessProfileSettingsFragmentArgs {
            bundle.classLoader =
                BusinessProfileSettingsFragmentArgs::class.java.classLoader
            val __isCompanyProfile : Boolean
            // A missing key gives false, the same as the constructor default, while a present key
            // is read with getBoolean.
            if (bundle.containsKey("isCompanyProfile")) {
                __isCompanyProfile = bundle.getBoolean("isCompanyProfile")
            } else {
                __isCompanyProfile = false
            }
            return BusinessProfileSettingsFragmentArgs(__isCompanyProfile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle,
                ): BusinessProfileSettingsFragmentArgs {
            val __isCompanyProfile : Boolean?
            if (savedStateHandle.contains("isCompanyProfile")) {
                __isCompanyProfile = savedStateHandle["isCompanyProfile"]
                // A key that is present but holds null is rejected instead of defaulted, because
                // the field is a non-null Boolean.
                if (__isCompanyProfile == null) {
                    throw IllegalArgumentException("Argument \"isCompanyProfile\" of type boolean does not support null values")
                }
            } else {
                __isCompanyProfile = false
            }
            return BusinessProfileSettingsFragmentArgs(__isCompanyProfile)
        }
    }
}
