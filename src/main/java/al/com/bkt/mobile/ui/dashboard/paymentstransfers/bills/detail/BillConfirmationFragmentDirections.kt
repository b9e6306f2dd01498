/*
 * Builds the navigation action from bill confirmation to the bills success screen. The companion
 * factory wraps a SuccessArgs in a private NavDirections that carries the action's resource id.
 * Its arguments property creates a new Bundle on each read and stores the SuccessArgs under the
 * key "successArgs".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BillConfirmationFragmentDirections private constructor() {
  private data class ActionBillConfirmationFragmentToBillsSuccessFragment(
    public val successArgs: SuccessArgs,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_billConfirmationFragment_to_billsSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          // The exception comes up when arguments is read during navigation, not when the
          // directions object is created.
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionBillConfirmationFragmentToBillsSuccessFragment(successArgs: SuccessArgs):
        NavDirections = ActionBillConfirmationFragmentToBillsSuccessFragment(successArgs)
  }
}
