/*
 * Builds the navigation action from the OTP screen to the new-password screen. It packs flowMode
 * and currentPass into the arguments Bundle that the navigation component hands to the
 * destination.
 */
package al.com.bkt.mobile.auth.ui.otp

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class OtpFragmentDirections {
  private data class ActionOtpToNewPassword(
    private val flowMode: FlowMode,
    private val currentPass: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_otp_to_newPassword

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments. flowMode goes in as a Parcelable or a
        // Serializable by the same type check used in OtpFragmentArgs.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("currentPass", this.currentPass)
        return result
      }
  }

  public companion object {
    /**
     * Both parameters have defaults, REGISTER and an empty currentPass, so callers may omit either
     * one.
     */
    public fun actionOtpToNewPassword(flowMode: FlowMode = FlowMode.REGISTER,
        currentPass: String = ""): NavDirections = ActionOtpToNewPassword(flowMode, currentPass)
  }
}
