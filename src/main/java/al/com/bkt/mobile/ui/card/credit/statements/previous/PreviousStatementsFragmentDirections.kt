/*
 * Builds the navigation action from the previous-statements screen to its transactions screen. The
 * companion factory wraps a statement date string and a card in a private `NavDirections`. Its
 * `actionId` names the graph action, and its `arguments` bundle carries both values under
 * "statementDate" and "cardItem". The receiving screen must read those same keys.
 */
package al.com.bkt.mobile.ui.card.credit.statements.previous

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PreviousStatementsFragmentDirections {
    private data class ActionToPreviousStatementTransactions(
            val statementDate: String,
            val cardItem: CardItem
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_previousStatementsFragment_to_previousStatementTransactionsFragment

        /**
         * A new `Bundle` is built on every access. The card is stored as `Parcelable` if possible,
         * otherwise as `Serializable`, and any other type throws.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("statementDate", this.statementDate)
            if (Parcelable::class.java.isAssignableFrom(CardItem::class.java)) {
                result.putParcelable("cardItem", this.cardItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardItem::class.java)) {
                result.putSerializable("cardItem", this.cardItem as Serializable)
            } else {
                throw UnsupportedOperationException(CardItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * The text shows the full action name and both argument values.
         */
        override fun toString(): String =
                "ActionPreviousStatementsFragmentToPreviousStatementTransactionsFragment(statementDate=" +
                        statementDate + ", cardItem=" + cardItem + ")"
    }

    companion object {
        fun actionPreviousStatementsFragmentToPreviousStatementTransactionsFragment(
            statementDate: String,
            cardItem: CardItem
        ): NavDirections =
                ActionToPreviousStatementTransactions(statementDate, cardItem)
    }
}
