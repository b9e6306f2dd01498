/*
 * Holds the two required navigation arguments for the soft OTP PIN screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same keys, "decision" and
 * "pushNotificationData", so a value written by one side can be read by the other. Whether the
 * push data is stored as Parcelable or as Serializable is decided at run time from the class of
 * PushNotificationData. If the class is neither, each method throws UnsupportedOperationException.
 * The readers throw IllegalArgumentException when either key is absent or the push data is null,
 * because neither argument has a default.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null and have no defaults, so every reader below rejects a missing key.
 */
data class SoftOtpPinEbankingFragmentArgs(
    val decision: Boolean,
    val pushNotificationData: PushNotificationData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("decision", this.decision)
        // Parcelable is checked first, so a class that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
            result.putParcelable("pushNotificationData", this.pushNotificationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
            result.putSerializable("pushNotificationData", this.pushNotificationData as Serializable)
        } else {
            // Depends only on the class of PushNotificationData, not on the value, so it fails for
            // every call or for none.
            throw UnsupportedOperationException(PushNotificationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("decision", this.decision)
        if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
            result.set("pushNotificationData", this.pushNotificationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
            result.set("pushNotificationData", this.pushNotificationData as Serializable)
        } else {
            throw UnsupportedOperationException(PushNotificationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoftOtpPinEbankingFragmentArgs {
            // Setting this class's loader lets the Bundle rebuild the app's own Parcelable class
            // when it reads the push data.
            bundle.setClassLoader(SoftOtpPinEbankingFragmentArgs::class.java.classLoader)
            val __decision : Boolean
            // The key is checked explicitly because getBoolean would silently return false for a
            // missing key and turn it into a deny.
            if (bundle.containsKey("decision")) {
                __decision = bundle.getBoolean("decision")
            } else {
                throw IllegalArgumentException("Required argument \"decision\" is missing and does not have an android:defaultValue")
            }
            val __pushNotificationData : PushNotificationData?
            if (bundle.containsKey("pushNotificationData")) {
                if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
                    // Reads the value untyped and casts it to the nullable type, so a stored null
                    // passes this line and is caught below.
                    __pushNotificationData = bundle.get("pushNotificationData") as PushNotificationData?
                } else {
                    throw UnsupportedOperationException(PushNotificationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a key that is
                // absent.
                if (__pushNotificationData == null) {
                    throw IllegalArgumentException("Argument \"pushNotificationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pushNotificationData\" is missing and does not have an android:defaultValue")
            }
            return SoftOtpPinEbankingFragmentArgs(__decision, __pushNotificationData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SoftOtpPinEbankingFragmentArgs {
            val __decision : Boolean?
            if (savedStateHandle.contains("decision")) {
                // The handle can hold a null for a present key, so the Boolean is read as nullable
                // and checked next.
                __decision = savedStateHandle["decision"]
                if (__decision == null) {
                    throw IllegalArgumentException("Argument \"decision\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"decision\" is missing and does not have an android:defaultValue")
            }
            val __pushNotificationData : PushNotificationData?
            if (savedStateHandle.contains("pushNotificationData")) {
                if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
                    __pushNotificationData = savedStateHandle["pushNotificationData"]
                } else {
                    throw UnsupportedOperationException(PushNotificationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pushNotificationData == null) {
                    throw IllegalArgumentException("Argument \"pushNotificationData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pushNotificationData\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because every null path above threw, so they can be
            // passed to the non-null constructor.
            return SoftOtpPinEbankingFragmentArgs(__decision, __pushNotificationData)
        }
    }
}
