/*
 * Builds the navigation action from the allow screen to the soft OTP PIN screen, carrying the
 * decision and the push notification data in a Bundle. The companion factory is the entry point.
 * The private data class supplies the action id and packs the arguments each time they are read.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class AllowSoftOtpFromEbankingFragmentDirections {
  private data class ActionFragmentAllowSoftOtpFromEbankingToSoftOtpPinFragment(
    public val decision: Boolean,
    public val pushNotificationData: PushNotificationData
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentAllowSoftOtpFromEbanking_to_softOtpPinFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("decision", this.decision)
        // The type is checked at runtime. It is stored as Parcelable when it implements Parcelable
        // and as Serializable otherwise, and any other type throws UnsupportedOperationException
        // when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
          result.putParcelable("pushNotificationData", this.pushNotificationData as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
          result.putSerializable("pushNotificationData", this.pushNotificationData as
              Serializable)
        } else {
          throw UnsupportedOperationException(PushNotificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionFragmentAllowSoftOtpFromEbankingToSoftOtpPinFragment(
      decision: Boolean,
      pushNotificationData: PushNotificationData
    ): NavDirections = ActionFragmentAllowSoftOtpFromEbankingToSoftOtpPinFragment(decision, pushNotificationData)
  }
}
