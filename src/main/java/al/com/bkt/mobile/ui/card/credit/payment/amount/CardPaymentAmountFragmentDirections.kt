/*
 * Builds the navigation action from the amount screen to the confirmation screen. It packs a
 * CreditCardPaymentSummaryModel under "paymentSummary" and a CardPaymentFlow under "flow". Callers
 * obtain it only through the companion factory, which hides the concrete private class behind
 * NavDirections.
 */
package al.com.bkt.mobile.ui.card.credit.payment.amount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.card.credit.model.CardPaymentFlow
import al.com.bkt.mobile.ui.card.credit.model.CreditCardPaymentSummaryModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardPaymentAmountFragmentDirections {
  /**
   * Being a data class, two instances with equal summary and flow compare equal.
   */
  private data class ActionCardPaymentAmountFragmentToCardPaymentConfirmationFragment(
    val paymentSummary: CreditCardPaymentSummaryModel,
    val flow: CardPaymentFlow
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardPaymentAmountFragment_to_cardPaymentConfirmationFragment

    /**
     * The Bundle is rebuilt on every read of arguments, so each access gets a fresh Bundle
     * reflecting the current field values.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
          result.putParcelable("paymentSummary", this.paymentSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardPaymentSummaryModel::class.java)) {
          result.putSerializable("paymentSummary", this.paymentSummary as Serializable)
        } else {
          throw UnsupportedOperationException(CreditCardPaymentSummaryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here the flow is mandatory. If CardPaymentFlow implemented neither interface, reading
        // arguments would throw instead of skipping the key.
        if (Parcelable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardPaymentFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          throw UnsupportedOperationException(CardPaymentFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers see only actionId and arguments and cannot
     * name the private class.
     */
    fun actionCardPaymentAmountFragmentToCardPaymentConfirmationFragment(
      paymentSummary: CreditCardPaymentSummaryModel,
      flow: CardPaymentFlow
    ): NavDirections = ActionCardPaymentAmountFragmentToCardPaymentConfirmationFragment(paymentSummary,
        flow)
  }
}
