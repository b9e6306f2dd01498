/*
 * Builds the navigation action from the installment transactions screen to the selected
 * installment offer screen, carrying an offer, transaction details, a card, a monthly payment
 * result and a card position. The companion factory wraps these in a private NavDirections data
 * class, and the navigation component reads its actionId and arguments. Each object argument goes
 * into the Bundle as Parcelable if its class implements that, else as Serializable, else reading
 * arguments throws. The receiving screen must read the same string keys.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.card.CalculateMonthlyPaymentResponse
import al.com.bkt.mobile.data.model.card.InstallmentOffer
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InstallmentTransactionsFragmentDirections {
  /**
   * As a data class, two actions with equal fields compare equal, and no Bundle is cached.
   */
  private data class ActionInstallmentTransactionsFragmentToSelectedInstallmentOfferFragment(
    private val offer: InstallmentOffer,
    private val transactionDetails: TransactionDetail,
    private val cardItem: CardItem,
    private val montlyPayment: CalculateMonthlyPaymentResponse,
    private val cardPosition: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_installmentTransactionsFragment_to_selectedInstallmentOfferFragment

    /**
     * A new Bundle is built on every read, so changing the fields afterwards is not possible and
     * every caller gets an independent copy.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so each branch is fixed per
        // type, and a class implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
          result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
          result.putSerializable("offer", this.offer as Serializable)
        } else {
          // Thrown only when arguments is read during navigation, not when the action is created.
          throw UnsupportedOperationException(InstallmentOffer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
          result.putParcelable("transactionDetails", this.transactionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
          result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
          result.putParcelable("cardItem", this.cardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
          result.putSerializable("cardItem", this.cardItem as Serializable)
        } else {
          throw UnsupportedOperationException(CardItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java)) {
          result.putParcelable("montlyPayment", this.montlyPayment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CalculateMonthlyPaymentResponse::class.java)) {
          result.putSerializable("montlyPayment", this.montlyPayment as Serializable)
        } else {
          throw UnsupportedOperationException(CalculateMonthlyPaymentResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a plain Int with no range check, so a negative position passes through
        // unchanged.
        result.putInt("cardPosition", this.cardPosition)
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so callers never see the private class.
     */
    fun actionInstallmentTransactionsFragmentToSelectedInstallmentOfferFragment(
      offer: InstallmentOffer,
      transactionDetails: TransactionDetail,
      cardItem: CardItem,
      montlyPayment: CalculateMonthlyPaymentResponse,
      cardPosition: Int
    ): NavDirections =
        ActionInstallmentTransactionsFragmentToSelectedInstallmentOfferFragment(offer,
            transactionDetails, cardItem, montlyPayment, cardPosition)
  }
}
