/*
 * Holds the success screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. successArgs is required and must be non-null. When their key is absent,
 * plateNumber and chassisNumber fall back to the four-letter text "null", not a null reference,
 * and isFromRegister falls back to false. Writing stores all four keys, and reading checks each
 * key before use. Every path checks at run time whether SuccessArgs is Parcelable or Serializable
 * and throws UnsupportedOperationException if it is neither.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentSuccessFragmentArgs(
  val successArgs: SuccessArgs,
  val plateNumber: String? = "null",
  val chassisNumber: String? = "null",
  val isFromRegister: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putParcelable("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.putSerializable("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString accepts null, so a null plate is stored as a present key with a null value.
    // fromBundle then reads it back as null instead of the "null" default.
    result.putString("plateNumber", this.plateNumber)
    result.putString("chassisNumber", this.chassisNumber)
    result.putBoolean("isFromRegister", this.isFromRegister)
    return result
  }

  /**
   * Uses the same key names as toBundle, so fromSavedStateHandle can read either source's layout.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
      result.set("successArgs", this.successArgs as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("plateNumber", this.plateNumber)
    result.set("chassisNumber", this.chassisNumber)
    result.set("isFromRegister", this.isFromRegister)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentSuccessFragmentArgs {
      // The class loader is set before any read so that a parcelled successArgs can be rebuilt
      // with this class's loader.
      bundle.classLoader = PaymentSuccessFragmentArgs::class.java.classLoader
      val __successArgs : SuccessArgs?
      if (bundle.containsKey("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = bundle.get("successArgs") as SuccessArgs?
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key below.
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __plateNumber : String?
      if (bundle.containsKey("plateNumber")) {
        __plateNumber = bundle.getString("plateNumber")
      } else {
        // The default is used only when the key is missing, not when it holds null.
        __plateNumber = "null"
      }
      val __chassisNumber : String?
      if (bundle.containsKey("chassisNumber")) {
        __chassisNumber = bundle.getString("chassisNumber")
      } else {
        __chassisNumber = "null"
      }
      val __fromRegister : Boolean
      if (bundle.containsKey("isFromRegister")) {
        // getBoolean returns false when the stored value is not a boolean, so this path never
        // fails on the flag.
        __fromRegister = bundle.getBoolean("isFromRegister")
      } else {
        __fromRegister = false
      }
      return PaymentSuccessFragmentArgs(__successArgs, __plateNumber, __chassisNumber, __fromRegister)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentSuccessFragmentArgs {
      val __successArgs : SuccessArgs?
      if (savedStateHandle.contains("successArgs")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successArgs == null) {
          throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
      }
      val __plateNumber : String?
      if (savedStateHandle.contains("plateNumber")) {
        // A stored null comes back as null, matching fromBundle, while a missing key gets the
        // "null" text.
        __plateNumber = savedStateHandle["plateNumber"]
      } else {
        __plateNumber = "null"
      }
      val __chassisNumber : String?
      if (savedStateHandle.contains("chassisNumber")) {
        __chassisNumber = savedStateHandle["chassisNumber"]
      } else {
        __chassisNumber = "null"
      }
      val __fromRegister : Boolean?
      if (savedStateHandle.contains("isFromRegister")) {
        __fromRegister = savedStateHandle["isFromRegister"]
        // Unlike fromBundle, this path can see a null flag, because the handle stores plain
        // objects. A present key holding null is therefore rejected here.
        if (__fromRegister == null) {
          throw IllegalArgumentException("Argument \"isFromRegister\" of type boolean does not support null values")
        }
      } else {
        __fromRegister = false
      }
      return PaymentSuccessFragmentArgs(__successArgs, __plateNumber, __chassisNumber, __fromRegister)
    }
  }
}
