/*
 * Builds the navigation action from the card types screen to the application landing screen,
 * carrying CreditCardApplicationDomainData under the key "data". The companion factory is the only
 * way to create the action. The private data class supplies the action id and packs the argument
 * into a Bundle when the navigation controller reads arguments.
 */
package al.com.bkt.mobile.ui.card.credit.application.cardtypes

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CreditCardApplicationCardTypesFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal data compare as equal.
   */
  private data class ActionToCardApplicationLanding(
    val data: CreditCardApplicationDomainData
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_creditCardApplicationCardTypesFragment_to_cardApplicationLandingFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This check runs each time arguments is read. Parcelable wins when the type implements both
      // interfaces.
      if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
        result.putParcelable("data", data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
        result.putSerializable("data", data as Serializable)
      } else {
        // Thrown when the navigation controller reads the arguments, not when the factory creates
        // the action.
        throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String =
      "ActionCreditCardApplicationCardTypesFragmentToCardApplicationLandingFragment(data=" + data + ")"
  }

  companion object {
    /**
     * Returned as NavDirections so callers never depend on the private class.
     */
    fun actionCreditCardApplicationCardTypesFragmentToCardApplicationLandingFragment(data:
        CreditCardApplicationDomainData): NavDirections =
        ActionToCardApplicationLanding(data)
  }
}
