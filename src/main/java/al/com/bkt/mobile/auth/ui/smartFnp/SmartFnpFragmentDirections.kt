/*
 * Builds the navigation actions for going to the one-time-code step and on to the new-password
 * step. Each action is a NavDirections value that pairs a fixed action id with a Bundle of
 * arguments. Callers use the companion's factory functions, which fill in defaults and keep the
 * concrete classes hidden. The navigation controller then reads actionId and arguments, and the
 * Bundle is built fresh on each read. Equality and hashing compare every argument, so two actions
 * holding the same values count as the same action.
 */
package al.com.bkt.mobile.auth.ui.smartFnp

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class SmartFnpFragmentDirections {
  private class ActionOtpToNewPassword(
    private val flowMode: FlowMode,
    private val currentPass: String
  ) : NavDirections {
    /**
     * The id is fixed per class, so only the arguments tell two instances of the same action
     * apart.
     */
    public override val actionId: Int = R.id.action_otp_to_newPassword

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // FlowMode goes under the "flowMode" key as a Parcelable if its class implements
        // Parcelable, otherwise as a Serializable. If it implements neither, the key is left out
        // of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("currentPass", this.currentPass)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionOtpToNewPassword

      if (flowMode != other.flowMode) return false
      if (currentPass != other.currentPass) return false

      return true
    }

    public override fun hashCode(): Int {
      // Fields are combined with the usual 31 multiplier, in the same set that equals compares, so
      // equal actions always produce equal hashes.
      var result = flowMode.hashCode()
      result = 31 * result + currentPass.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionOtpToNewPassword(flowMode=$flowMode, currentPass=$currentPass)"
  }

  private class ActionSmartfnpToOtp(
    private val flowMode: FlowMode,
    private val remember: Boolean,
    private val tempPass: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_smartfnp_to_otp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putBoolean("remember", this.remember)
        // tempPass may be null, and putString stores that null under the key rather than skipping
        // it.
        result.putString("tempPass", this.tempPass)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionSmartfnpToOtp

      if (flowMode != other.flowMode) return false
      if (remember != other.remember) return false
      if (tempPass != other.tempPass) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = flowMode.hashCode()
      // A boolean hashes as 1 or 0 and a null tempPass as 0. For example, remember set to true
      // gives 31 times the flowMode hash plus 1 before the tempPass step.
      result = 31 * result + (if (remember) 1 else 0)
      result = 31 * result + (tempPass?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionSmartfnpToOtp(flowMode=$flowMode, remember=$remember, tempPass=$tempPass)"
  }

  public companion object {
    /**
     * By default this uses recovery mode and an empty current password.
     */
    public fun actionOtpToNewPassword(flowMode: FlowMode = FlowMode.RECOVER_PASSWORD,
        currentPass: String = ""): NavDirections = ActionOtpToNewPassword(flowMode, currentPass)

    public fun actionSmartfnpToOtp(
      flowMode: FlowMode = FlowMode.LOGIN,
      remember: Boolean = false,
      tempPass: String? = ""
    ): NavDirections = ActionSmartfnpToOtp(flowMode, remember, tempPass)
  }
}
