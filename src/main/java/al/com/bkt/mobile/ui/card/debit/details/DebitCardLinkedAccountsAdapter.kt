/*
 * Shows a card's linked accounts as rows, each with a Remove button. setAccounts replaces the held
 * list and redraws every row. Each row binds its CardAccount and, on Remove, hands that account to
 * itemClickListener. That listener does nothing until setItemClickListener replaces it.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.data.model.card.CardAccount
import al.com.bkt.mobile.databinding.ItemCardLinkedAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DebitCardLinkedAccountsAdapter(
  private val scopeManager: ScopeManager,
) : RecyclerView.Adapter<DebitCardLinkedAccountsAdapter.LinkedAccountViewHolder>() {

  private val accounts = ArrayList<CardAccount>()
  /**
   * Starts as the shared no-op listener, so a Remove tap before a listener is set is ignored.
   */
  internal var itemClickListener: (CardAccount) -> Unit = NoOpAccountSelectionListener.NO_OP

  override fun getItemCount() = accounts.size

  /**
   * Copies the items into the adapter's own list, so later changes to the caller's list are not
   * shown until this is called again.
   */
  fun setAccounts(cards: List<CardAccount>) {
    accounts.clear()
    accounts.addAll(cards)
    notifyDataSetChanged()
  }

  /**
   * Function to be called on the item view click and should consume the CardAccount item which the
   * user clicked on.
   *
   * @param itemListener Consume the clicked CardAccount
   */
  fun setItemClickListener(itemListener: (CardAccount) -> Unit) {
    itemClickListener = itemListener
  }

  override fun onBindViewHolder(holder: LinkedAccountViewHolder, position: Int) =
    holder.bind(accounts[position])

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    LinkedAccountViewHolder(
      ItemCardLinkedAccountBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    )

  inner class LinkedAccountViewHolder(val binding: ItemCardLinkedAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CardAccount) {
      binding.item = item

      // Set listener of the "Remove" button
      binding.btnRemove.hasRight(scopeManager, Scope.DEBIT_CARD_UNLINK_ACCOUNT)
      // The lambda reads itemClickListener at tap time, so a listener set after binding still
      // receives the tap.
      binding.btnRemove.click { itemClickListener.invoke(item) }
    }
  }
}
