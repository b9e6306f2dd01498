/*
 * Builds the navigation requests the installment offers screen can issue, each pairing an action
 * id from the navigation graph with the arguments its destination expects. Callers reach only the
 * companion factories, which return the private action objects typed as NavDirections; a
 * NavController reads actionId and arguments from them when navigating. Each arguments getter
 * assembles a new Bundle on every access, choosing Parcelable over Serializable per type and
 * throwing when a type supports neither. Because the action classes are data classes, two requests
 * built with equal values compare equal.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.card.CalculateMonthlyPaymentResponse
import al.com.bkt.mobile.data.model.card.InstallmentOffer
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

public class InstallmentOffersFragmentDirections {
    /**
     * Holds the chosen offer for the transactions screen. The offer is non-null, so the key always
     * carries a value.
     */
    private data class ActionDivideInstallmentsOffersFragmentToInstallmentTransactionsFragment(
        val offer: InstallmentOffer
    ) : NavDirections {
        /**
         * The graph must define this action id for the current destination, or the NavController
         * cannot resolve the request.
         */
        public override val actionId: Int =
                R.id.action_divideInstallmentsOffersFragment_to_installmentTransactionsFragment

        /**
         * Unlike the args reader, which checks types only when a key is present, this throws
         * UnsupportedOperationException as soon as the arguments are requested if the type is
         * neither Parcelable nor Serializable. The key "offer" must match the argument name the
         * destination reads.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable)
                } else {
                    throw UnsupportedOperationException(InstallmentOffer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries the SuccessArgs shown by the no-offers screen under the key "successArgs".
     */
    private data class ActionDivideInstallmentsOffersFragmentToNoOffersFragment2(
        val successArgs: SuccessArgs
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_divideInstallmentsOffersFragment_to_noOffersFragment2

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Same Parcelable-first rule as the other actions. The casts are non-null because
                // successArgs cannot be null.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries what the selected-offer screen needs: the offer, the transaction, the card, the
     * monthly payment result and the card position. Each value goes under a key spelled exactly as
     * its property name, including "montlyPayment", so the receiving side must use the same
     * spelling.
     */
    private data class ActionToSelectedInstallmentOfferFragment(
        val offer: InstallmentOffer,
        val transactionDetails: TransactionDetail,
        val cardItem: CardItem,
        val montlyPayment: CalculateMonthlyPaymentResponse,
        val cardPosition: Int
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_selectedInstallmentOfferFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // Values are added one by one, and an unsupported type throws before the Bundle is
                // returned, so a caller never receives a partly filled Bundle.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InstallmentOffer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable)
                } else {
                    throw UnsupportedOperationException(InstallmentOffer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
                    result.putParcelable("transactionDetails", this.transactionDetails as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
                    result.putSerializable("transactionDetails", this.transactionDetails as
                            Serializable)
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
                    throw UnsupportedOperationException(CalculateMonthlyPaymentResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The position is a primitive, so it is written directly with no Parcelable or
                // Serializable check.
                result.putInt("cardPosition", this.cardPosition)
                return result
            }
    }

    /**
     * The action classes are private, so these factories are the only way to create them; each one
     * wraps its parameters unchanged.
     */
    public companion object {
        public fun
                actionDivideInstallmentsOffersFragmentToInstallmentTransactionsFragment(offer:
                InstallmentOffer): NavDirections =
                ActionDivideInstallmentsOffersFragmentToInstallmentTransactionsFragment(offer)

        public fun
                actionDivideInstallmentsOffersFragmentToNoOffersFragment2(successArgs: SuccessArgs):
                NavDirections = ActionDivideInstallmentsOffersFragmentToNoOffersFragment2(successArgs)

        public fun actionToSelectedInstallmentOfferFragment(
            offer: InstallmentOffer,
            transactionDetails: TransactionDetail,
            cardItem: CardItem,
            montlyPayment: CalculateMonthlyPaymentResponse,
            cardPosition: Int
        ): NavDirections = ActionToSelectedInstallmentOfferFragment(offer,
                transactionDetails, cardItem, montlyPayment, cardPosition)
    }
}
