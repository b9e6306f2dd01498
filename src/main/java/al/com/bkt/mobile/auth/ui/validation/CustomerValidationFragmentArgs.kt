/*
 * Holds the customer validation screen's two navigation arguments, flowMode and loginType, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "flowMode" and
 * "loginType". On writing, a runtime class check on each type chooses Parcelable or Serializable
 * storage. On reading, the same check runs, an absent key falls back to REGISTER or RETAIL, and a
 * key present with a null value throws. The read and write sides must keep the same key strings,
 * or a round-tripped value is silently replaced by its default.
 */
package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.UserType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties have defaults, so fromBundle on an empty Bundle gives
 * CustomerValidationFragmentArgs(REGISTER, RETAIL), the same as calling the constructor with no
 * arguments.
 */
data class CustomerValidationFragmentArgs(
  val flowMode: FlowMode = FlowMode.REGISTER,
  val loginType: UserType = UserType.RETAIL
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check comes first, so a type that implements both interfaces is stored with
    // putParcelable. If FlowMode implements neither, no flowMode entry is written, and a later
    // read falls back to the default.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putParcelable("loginType", this.loginType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putSerializable("loginType", this.loginType as Serializable)
    }
    return result
  }

  /**
   * Uses the same type checks as toBundle but stores into a SavedStateHandle, which is the form
   * that fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("loginType", this.loginType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("loginType", this.loginType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomerValidationFragmentArgs {
      // The class loader is set before any read so that app classes stored as Parcelable can be
      // unmarshalled from the bundle.
      bundle.classLoader = CustomerValidationFragmentArgs::class.java.classLoader
      val __flowMode : FlowMode
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // A key that is present but mapped to null is rejected rather than defaulted:
          // containsKey is true and get returns null, so IllegalArgumentException is thrown, while
          // a missing key takes the REGISTER branch below.
          __flowMode = bundle.get("flowMode") as FlowMode? ?:
              throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      val __loginType : UserType
      // loginType follows the same rules as flowMode, with RETAIL as the fallback when the key is
      // absent.
      if (bundle.containsKey("loginType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          __loginType = bundle.get("loginType") as UserType? ?:
              throw IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginType = UserType.RETAIL
      }
      return CustomerValidationFragmentArgs(__flowMode, __loginType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CustomerValidationFragmentArgs {
      // The variable is declared nullable, but every branch either assigns a non-null value or
      // throws, so the constructor call at the end always receives non-null values.
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode") ?:
              throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      val __loginType : UserType?
      if (savedStateHandle.contains("loginType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          __loginType = savedStateHandle.get<UserType?>("loginType") ?:
              throw IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __loginType = UserType.RETAIL
      }
      return CustomerValidationFragmentArgs(__flowMode, __loginType)
    }
  }
}
