/*
 * Builds the navigation step from the personal information screen to the order confirmation
 * screen, carrying the card application data. The companion factory wraps the data in a private
 * action, and the navigation library reads its action id and argument Bundle, where the data sits
 * under the key "data".
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardApplicationPersonalInformationFragmentDirections {
  private data class OrderConfirmationAction(
    private val `data`: CreditCardApplicationDomainData
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardApplicationPersonalInformationFragment_to_cardApplicationOrderConfirmationFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so every call takes the same
        // branch, and Parcelable wins if both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // This is thrown each time arguments is read, not when the action is created.
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionCardApplicationPersonalInformationFragmentToCardApplicationOrderConfirmationFragment(data=" + data + ")"
  }

  companion object {
    /**
     * This is the only way to create the private action.
     */
    fun actionCardApplicationPersonalInformationFragmentToCardApplicationOrderConfirmationFragment(data: CreditCardApplicationDomainData): NavDirections = OrderConfirmationAction(data)
  }
}
