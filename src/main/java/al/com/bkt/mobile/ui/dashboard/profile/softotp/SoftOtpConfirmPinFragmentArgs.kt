/*
 * Holds the arguments for the confirm-PIN screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "pin", "allocateData" and "isPinReset". pin and allocateData are
 * required and non-null, while isPinReset falls back to false when its key is absent. AllocateData
 * is stored as Parcelable if its class implements Parcelable, otherwise as Serializable, and
 * UnsupportedOperationException is thrown if it implements neither. The readers run the same type
 * check and throw IllegalArgumentException when a required key is missing or holds null.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SoftOtpConfirmPinFragmentArgs(
    val pin: String,
    val allocateData: AllocateData,
    val isPinReset: Boolean = false
) : NavArgs {
    /**
     * The keys written here must match those read by fromBundle, or reading the arguments back
     * fails on the missing key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pin", this.pin)
        // The check is on the class, not the instance, so every value takes the same branch;
        // Parcelable is tested first, so a type implementing both is written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result.putParcelable("allocateData", this.allocateData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result.putSerializable("allocateData", this.allocateData as Serializable)
        } else {
            throw UnsupportedOperationException(
                AllocateData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isPinReset", this.isPinReset)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, writing into a new SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pin"] = this.pin
        if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result["allocateData"] = this.allocateData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result["allocateData"] = this.allocateData as Serializable
        } else {
            throw UnsupportedOperationException(
                AllocateData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["isPinReset"] = this.isPinReset
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoftOtpConfirmPinFragmentArgs {
            // Setting the class loader lets a Parcelable or Serializable AllocateData be rebuilt
            // with this app's classes when the bundle is unmarshalled.
            bundle.setClassLoader(SoftOtpConfirmPinFragmentArgs::class.java.classLoader)
            val __pin : String?
            if (bundle.containsKey("pin")) {
                __pin = bundle.getString("pin")
                // A key that is present but holds null is rejected separately from a missing key,
                // so the error message tells which case occurred.
                if (__pin == null) {
                    throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
            }
            val __allocateData : AllocateData?
            if (bundle.containsKey("allocateData")) {
                if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java) ||
                    Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
                    // bundle.get returns whatever is stored under the key; if a value of another
                    // type is there, the cast throws ClassCastException rather than the
                    // IllegalArgumentException below.
                    __allocateData = bundle.get("allocateData") as AllocateData?
                } else {
                    throw UnsupportedOperationException(AllocateData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__allocateData == null) {
                    throw IllegalArgumentException("Argument \"allocateData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allocateData\" is missing and does not have an android:defaultValue")
            }
            val __isPinReset : Boolean
            // A missing key gives false; Bundle.getBoolean also returns false when the stored
            // value is not a boolean.
            if (bundle.containsKey("isPinReset")) {
                __isPinReset = bundle.getBoolean("isPinReset")
            } else {
                __isPinReset = false
            }
            return SoftOtpConfirmPinFragmentArgs(__pin, __allocateData, __isPinReset)
        }

        /**
         * Unlike fromBundle, no class loader is set here, and an isPinReset key holding null
         * throws instead of reading as false.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoftOtpConfirmPinFragmentArgs {
            val __pin : String?
            if (savedStateHandle.contains("pin")) {
                __pin = savedStateHandle["pin"]
                if (__pin == null) {
                    throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
            }
            val __allocateData : AllocateData?
            if (savedStateHandle.contains("allocateData")) {
                if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java) ||
                    Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
                    __allocateData = savedStateHandle["allocateData"]
                } else {
                    throw UnsupportedOperationException(AllocateData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__allocateData == null) {
                    throw IllegalArgumentException("Argument \"allocateData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allocateData\" is missing and does not have an android:defaultValue")
            }
            val __isPinReset : Boolean?
            if (savedStateHandle.contains("isPinReset")) {
                // Read as Boolean? so that a present key holding null can be told apart from an
                // absent key, which defaults to false.
                __isPinReset = savedStateHandle["isPinReset"]
                if (__isPinReset == null) {
                    throw IllegalArgumentException("Argument \"isPinReset\" of type boolean does not support null values")
                }
            } else {
                __isPinReset = false
            }
            return SoftOtpConfirmPinFragmentArgs(__pin, __allocateData, __isPinReset)
        }
    }
}
