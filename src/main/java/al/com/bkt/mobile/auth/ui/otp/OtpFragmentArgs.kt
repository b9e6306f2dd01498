/*
 * Carries the OTP screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "flowMode" and "tempPass". The writers and readers mirror each
 * other. flowMode is stored as a Parcelable when FlowMode implements Parcelable, and as a
 * Serializable otherwise. A missing key on reading falls back to the constructor defaults,
 * REGISTER and an empty string.
 */
package al.com.bkt.mobile.auth.ui.otp

import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OtpFragmentArgs(
  val flowMode: FlowMode = FlowMode.REGISTER,
  val tempPass: String? = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is written with
    // putParcelable. If it implements neither, no flowMode entry is written.
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putParcelable("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.putSerializable("flowMode", this.flowMode as Serializable)
    }
    result.putString("tempPass", this.tempPass)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
      result.set("flowMode", this.flowMode as Serializable)
    }
    result.set("tempPass", this.tempPass)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the stored FlowMode object with this
      // module's classes when it is read back.
      bundle.classLoader = OtpFragmentArgs::class.java.classLoader
      val __flowMode : FlowMode
      if (bundle.containsKey("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          // An absent key falls back to REGISTER below. A key that is present but holds null is
          // rejected with IllegalArgumentException.
          __flowMode = bundle.get("flowMode") as FlowMode?
              ?: throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      // tempPass stays nullable: a present key holding null yields null, and only an absent key
      // yields the empty string.
      val __tempPass : String?
      if (bundle.containsKey("tempPass")) {
        __tempPass = bundle.getString("tempPass")
      } else {
        __tempPass = ""
      }
      return OtpFragmentArgs(__flowMode, __tempPass)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpFragmentArgs {
      // Same rules as fromBundle, read through SavedStateHandle.get with no class loader step.
      val __flowMode : FlowMode?
      if (savedStateHandle.contains("flowMode")) {
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          __flowMode = savedStateHandle.get<FlowMode?>("flowMode")
              ?: throw IllegalArgumentException("Argument \"flowMode\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(FlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flowMode = FlowMode.REGISTER
      }
      val __tempPass : String?
      if (savedStateHandle.contains("tempPass")) {
        __tempPass = savedStateHandle.get<String?>("tempPass")
      } else {
        __tempPass = ""
      }
      return OtpFragmentArgs(__flowMode, __tempPass)
    }
  }
}
