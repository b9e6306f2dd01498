/*
 * Builds the navigation action from the bills success screen to biller selection. The private
 * constructor blocks instances of the outer class, so callers use the companion factory. The
 * factory wraps an InstitutionType in a NavDirections that supplies the action id and an argument
 * Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BillsSuccessFragmentDirections private constructor() {
  /**
   * As a data class, two actions are equal when their institutionType is equal.
   */
  private data class RegisterBillerSelectionAction(
    val institutionType: InstitutionType
  ) : NavDirections {
    override val actionId: Int = R.id.action_billsSuccessFragment_to_registerBillerSelectionFragment

    /**
     * The getter builds a fresh Bundle on every access and stores institutionType under the key
     * "institutionType".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, and an unsupported type throws when the
        // arguments are read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          result.putParcelable("institutionType", this.institutionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstitutionType::class.java)) {
          result.putSerializable("institutionType", this.institutionType as Serializable)
        } else {
          throw UnsupportedOperationException(InstitutionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionBillsSuccessFragmentToRegisterBillerSelectionFragment(institutionType=$institutionType)"
  }

  public companion object {
    public fun actionBillsSuccessFragmentToRegisterBillerSelectionFragment(institutionType: InstitutionType):
        NavDirections = RegisterBillerSelectionAction(institutionType)
  }
}
