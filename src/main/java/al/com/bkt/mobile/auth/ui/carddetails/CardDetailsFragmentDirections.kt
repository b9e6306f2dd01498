/*
 * Builds the navigation action from the card-details screen to the PIN screen, packing card type,
 * card number, customer ID and flow mode into a Bundle under fixed string keys; callers get it
 * only through the companion factory.
 */
package al.com.bkt.mobile.auth.ui.carddetails

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.FlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardDetailsFragmentDirections private constructor() {
  private data class ActionCardDetailsToPin(
    private val cardType: String,
    private val cardNumber: String,
    private val customerID: String,
    private val flowMode: FlowMode = FlowMode.REGISTER
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardDetails_to_pin

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // FlowMode's class is checked at runtime, with Parcelable tried before Serializable; if it
      // is neither, no flowMode entry is written and the receiving screen finds that key missing.
      if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putParcelable("flowMode", this.flowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
        result.putSerializable("flowMode", this.flowMode as Serializable)
      }
      result.putString("cardType", this.cardType)
      result.putString("cardNumber", this.cardNumber)
      result.putString("customerID", this.customerID)
      return result
    }
  }

  companion object {
    /**
     * When the caller omits flowMode it defaults to REGISTER.
     */
    public fun actionCardDetailsToPin(
      cardType: String,
      cardNumber: String,
      customerID: String,
      flowMode: FlowMode = FlowMode.REGISTER
    ): NavDirections = ActionCardDetailsToPin(cardType, cardNumber, customerID, flowMode)
  }
}
