/*
 * Builds the navigation action from the bill confirmation screen to the QR bill success screen.
 * The companion factory is the only way to create it, because the class and its private
 * constructor cannot be called from outside. The arguments Bundle is rebuilt on each read and
 * holds the success arguments and the smart pay menu flag.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class QrBillConfirmationFragmentDirections private constructor() {
  private data class ActionQrBillConfirmationFragmentToQrBillSuccessFragment(
    public val successArgs: SuccessArgs,
    public val fromSmartPayMenu: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_qrBillConfirmationFragment_to_qrBillSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // SuccessArgs is checked by reflection each time the arguments are read, and Parcelable is
        // preferred over Serializable. If it implements neither, the exception is thrown when the
        // arguments are built, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination reads these values by their key names, so the keys must match its
        // declared argument names.
        result.putBoolean("fromSmartPayMenu", this.fromSmartPayMenu)
        return result
      }
  }

  public companion object {
    /**
     * Callers that leave out fromSmartPayMenu get false in the Bundle.
     */
    public fun actionQrBillConfirmationFragmentToQrBillSuccessFragment(successArgs: SuccessArgs,
        fromSmartPayMenu: Boolean = false): NavDirections =
        ActionQrBillConfirmationFragmentToQrBillSuccessFragment(successArgs, fromSmartPayMenu)
  }
}
