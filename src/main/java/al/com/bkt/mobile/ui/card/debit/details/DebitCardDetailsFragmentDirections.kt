/*
 * Builds Jetpack Navigation directions for leaving the debit card details screen, one leading to
 * the link-account destination and one to the transactions destination. Callers get them only
 * through the two companion factories. The navigation controller then reads actionId to pick the
 * route and arguments to get a new Bundle whose keys name each argument.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.card.DebitCard
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only the companion factories are
 * used.
 */
class DebitCardDetailsFragmentDirections private constructor() {
  private data class ActionToLinkAccountFragment(
    val isLinkAccount: Boolean,
    val title: String,
    val selectedCard: DebitCard,
    val selectedAccount: AccountModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_linkAccountFragment

    override val arguments: Bundle
      /**
       * The suppression covers casts that the compiler flags as impossible; the isAssignableFrom
       * checks below decide at runtime which cast runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isLinkAccount", this.isLinkAccount)
        result.putString("title", this.title)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, the exception is thrown when arguments is read,
        // not when the directions object is built.
        if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java)) {
          result.putParcelable("selectedCard", this.selectedCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
          result.putSerializable("selectedCard", this.selectedCard as Serializable)
        } else {
          throw UnsupportedOperationException(DebitCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same order applies to AccountModel. A throw here discards the partly filled Bundle.
        if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java)) {
          result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
          result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
          throw UnsupportedOperationException(AccountModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToTransactionsFragment(
    val transactions: Array<TransactionItem>,
    val cardItem: CardItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_transactionsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The array is cast as a whole without checking each element.
        result.putParcelableArray("transactions", this.transactions as Array<Parcelable>)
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
  }

  companion object {
    public fun actionToLinkAccountFragment(
      isLinkAccount: Boolean,
      title: String,
      selectedCard: DebitCard,
      selectedAccount: AccountModel
    ): NavDirections = ActionToLinkAccountFragment(isLinkAccount, title, selectedCard,
        selectedAccount)

    /**
     * Array is compared by identity, so two instances built from equal but distinct arrays are not
     * equal.
     */
    public fun actionToTransactionsFragment(transactions: Array<TransactionItem>,
        cardItem: CardItem): NavDirections = ActionToTransactionsFragment(transactions, cardItem)
  }
}
