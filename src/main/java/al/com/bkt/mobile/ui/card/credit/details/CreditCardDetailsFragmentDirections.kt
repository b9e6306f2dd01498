/*
 * Builds the navigation actions that leave the credit card details screen: to a transaction list,
 * to the current statement and to previous statements. Callers get them only from the companion
 * factory functions, which hide the private action classes behind NavDirections. Each action pairs
 * a fixed action id with an arguments Bundle that is rebuilt on every read of arguments. Object
 * arguments are stored as Parcelable or Serializable depending on the interfaces their declared
 * class implements. A class with neither makes that read throw. equals and hashCode compare
 * argument values, and arrays are compared by content.
 */
package al.com.bkt.mobile.ui.card.credit.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.card.credit.model.Statement
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CreditCardDetailsFragmentDirections {
    /**
     * Action to the transaction list, carrying the transactions array and the card they belong to.
     */
    private class ActionCreditCardDetailsFragmentToTransactionListFragment(
        val transactions: Array<TransactionItem>,
        val cardItem: CardItem,
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_creditCardDetailsFragment_to_transactionListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray takes this typed array only because TransactionItem is
                // Parcelable, so no runtime check is needed here.
                result.putParcelableArray("transactions", this.transactions)
                // The test is on the declared CardItem class, not the instance, so every call
                // takes the same branch. Parcelable is chosen when both interfaces apply.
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionCreditCardDetailsFragmentToTransactionListFragment

            // contentEquals compares element by element, so two actions built from separate arrays
            // with equal items are equal; != on arrays would compare references.
            if (!transactions.contentEquals(other.transactions)) return false
            if (cardItem != other.cardItem) return false

            return true
        }

        override fun hashCode(): Int {
            // contentHashCode agrees with contentEquals, keeping equal actions at equal hashes.
            // For example, a content hash of 7 and a card hash of 2 give 31 * 7 + 2 = 219.
            var result = transactions.contentHashCode()
            result = 31 * result + cardItem.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionCreditCardDetailsFragmentToTransactionListFragment(transactions=" +
                        "${transactions.contentToString()}, " + 
                        "cardItem=$cardItem)"
    }

    /**
     * Action to the current statement screen, carrying the statement and its card.
     */
    private class ActionCreditCardDetailsToCurrentStatement(
        val statement: Statement,
        val cardItem: CardItem,
    ) : NavDirections {
        override val actionId: Int = R.id.action_creditCardDetails_to_currentStatement

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Statement is stored first. If it implements neither interface, the throw happens
                // before cardItem is examined.
                if (Parcelable::class.java.isAssignableFrom(Statement::class.java)) {
                    result.putParcelable("statement", this.statement as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Statement::class.java)) {
                    result.putSerializable("statement", this.statement as Serializable)
                } else {
                    throw UnsupportedOperationException(Statement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same key and rule as the transaction list action, so the destination reads the
                // card identically from either action.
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionCreditCardDetailsToCurrentStatement

            if (statement != other.statement) return false
            if (cardItem != other.cardItem) return false

            return true
        }

        override fun hashCode(): Int {
            var result = statement.hashCode()
            result = 31 * result + cardItem.hashCode()
            return result
        }

        override fun toString(): String = "ActionCreditCardDetailsToCurrentStatement(statement=" +
                "$statement, cardItem=$cardItem)"
    }

    /**
     * Action to the previous statements list. The card is its only argument.
     */
    private class ActionCreditCardDetailsToPreviousStatements(
        val cardItem: CardItem,
    ) : NavDirections {
        override val actionId: Int = R.id.action_creditCardDetails_to_previousStatements

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The card goes under the same "cardItem" key used by the other two actions.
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionCreditCardDetailsToPreviousStatements

            if (cardItem != other.cardItem) return false

            return true
        }

        /**
         * With cardItem as the only field, the hash is simply the card's hash, which keeps it
         * consistent with equals.
         */
        override fun hashCode(): Int = cardItem.hashCode()

        override fun toString(): String =
                "ActionCreditCardDetailsToPreviousStatements(cardItem=$cardItem)"
    }

    /**
     * The return type is NavDirections, so callers see only actionId and arguments, never the
     * private classes.
     */
    companion object {
        fun actionCreditCardDetailsFragmentToTransactionListFragment(
            transactions: Array<TransactionItem>,
            cardItem: CardItem,
        ): NavDirections = ActionCreditCardDetailsFragmentToTransactionListFragment(transactions,
            cardItem)

        fun actionCreditCardDetailsToCurrentStatement(statement: Statement, cardItem: CardItem):
                NavDirections = ActionCreditCardDetailsToCurrentStatement(statement, cardItem)

        fun actionCreditCardDetailsToPreviousStatements(cardItem: CardItem): NavDirections =
                ActionCreditCardDetailsToPreviousStatements(cardItem)
    }
}
