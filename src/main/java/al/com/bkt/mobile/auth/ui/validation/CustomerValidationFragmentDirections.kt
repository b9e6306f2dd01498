/*
 * Builds the navigation actions that lead from the customer validation screen to either the card
 * types screen or the new-user registration screen. Callers get a NavDirections from the companion
 * factory functions. The private data classes hold the customer number and flow mode, supply the
 * action id, and pack both values into a Bundle when the navigation component reads the arguments.
 */
package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CustomerValidationFragmentDirections {
  private data class ActionCustomerValidationToCardTypesFragment(
    public val customerNumber: String,
    public val flowMode: FlowMode
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_customerValidation_to_cardTypesFragment

    /**
     * A new Bundle is built on every read. customerNumber is always stored as a String, while
     * flowMode is written only if FlowMode is Parcelable or Serializable, with Parcelable taking
     * precedence.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  /**
   * Uses the same argument layout as the card types action and differs only in actionId, so both
   * destinations read the keys customerNumber and flowMode.
   */
  private data class ActionCustomerValidationToRegisterNewUser(
    public val customerNumber: String,
    public val flowMode: FlowMode
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_customerValidation_to_register_new_user

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putParcelable("flowMode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
          result.putSerializable("flowMode", this.flowMode as Serializable)
        }
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  companion object {
    /**
     * flowMode defaults to REGISTER, so actionCustomerValidationToCardTypesFragment("123") yields
     * a Bundle with customerNumber "123" and flowMode REGISTER.
     */
    public fun actionCustomerValidationToCardTypesFragment(
      customerNumber: String,
      flowMode: FlowMode = FlowMode.REGISTER
    ): NavDirections = ActionCustomerValidationToCardTypesFragment(customerNumber, flowMode)

    public fun actionCustomerValidationToRegisterNewUser(
      customerNumber: String,
      flowMode: FlowMode = FlowMode.REGISTER
    ): NavDirections =
        ActionCustomerValidationToRegisterNewUser(customerNumber, flowMode)
  }
}
