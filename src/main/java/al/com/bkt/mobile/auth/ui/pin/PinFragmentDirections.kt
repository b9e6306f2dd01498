/*
 * Builds the navigation action from the PIN screen to the OTP screen and packs the flow mode and
 * an optional temporary password into its argument Bundle.
 */
package al.com.bkt.mobile.auth.ui.pin

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

public class PinFragmentDirections private constructor() {
  private data class ActionPinToOtp(
    public val flowMode: FlowMode,
    public val tempPass: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pin_to_otp

    /**
     * Rebuilt on every read. tempPass is written even when null, and flowMode follows the same
     * Parcelable-then-Serializable choice as PinFragmentArgs.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("tempPass", this.tempPass)
        return result
      }
  }

  public companion object {
    /**
     * The defaults give REGISTER and an empty tempPass.
     */
    public fun actionPinToOtp(flowMode: FlowMode = FlowMode.REGISTER, tempPass: String? = ""):
        NavDirections = ActionPinToOtp(flowMode, tempPass)
  }
}
