/*
 * Carries the overview screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "readOnly", "consentId" and "productName". Reading applies
 * defaults: a missing readOnly becomes true and a missing productName becomes null. A missing
 * consentId key throws IllegalArgumentException, even though the value stored under it may be
 * null. Writing always puts all three keys, so a write followed by a read gives back equal
 * arguments.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConsentOverviewFragmentArgs(
    val consentId: String?,
    val readOnly: Boolean = true,
    val productName: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("readOnly", this.readOnly)
        result.putString("consentId", this.consentId)
        result.putString("productName", this.productName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("readOnly", this.readOnly)
        result.set("consentId", this.consentId)
        result.set("productName", this.productName)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentOverviewFragmentArgs {
            // Set before any read so the Bundle unparcels its contents with this class's loader.
            bundle.classLoader = ConsentOverviewFragmentArgs::class.java.classLoader
            val __readOnly : Boolean
            if (bundle.containsKey("readOnly")) {
                __readOnly = bundle.getBoolean("readOnly")
            } else {
                __readOnly = true
            }
            val __consentId : String?
            if (bundle.containsKey("consentId")) {
                __consentId = bundle.getString("consentId")
            } else {
                throw IllegalArgumentException("Required argument \"consentId\" is missing and does not have an android:defaultValue")
            }
            val __productName : String?
            if (bundle.containsKey("productName")) {
                __productName = bundle.getString("productName")
            } else {
                __productName = null
            }
            return ConsentOverviewFragmentArgs(__consentId, __readOnly, __productName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsentOverviewFragmentArgs {
            val __readOnly : Boolean?
            if (savedStateHandle.contains("readOnly")) {
                __readOnly = savedStateHandle["readOnly"]
                // A stored null for readOnly is rejected, whereas a missing key gets the default
                // true.
                if (__readOnly == null) {
                    throw IllegalArgumentException("Argument \"readOnly\" of type boolean does not support null values")
                }
            } else {
                __readOnly = true
            }
            val __consentId : String?
            if (savedStateHandle.contains("consentId")) {
                __consentId = savedStateHandle["consentId"]
            } else {
                throw IllegalArgumentException("Required argument \"consentId\" is missing and does not have an android:defaultValue")
            }
            val __productName : String?
            if (savedStateHandle.contains("productName")) {
                __productName = savedStateHandle["productName"]
            } else {
                __productName = null
            }
            return ConsentOverviewFragmentArgs(__consentId, __readOnly, __productName)
        }
    }
}
