/*
 * Shows a list of cards in a RecyclerView, one data-bound card layout per row. setCards replaces
 * the whole list and triggers a full rebind. onCreateViewHolder inflates a binding for each
 * holder, and onBindViewHolder passes the item at that position to the holder's bind.
 */
package al.com.bkt.mobile.ui.card.credit.details

import al.com.bkt.mobile.databinding.ItemCreditCardBinding
import al.com.bkt.mobile.uicomponents.CardItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HorizontalCreditCardAdapter :
    RecyclerView.Adapter<HorizontalCreditCardAdapter.CreditCardViewHolder>() {
    /**
     * setCards copies the elements here, so later changes to the caller's list do not show until
     * setCards runs again.
     */
    private val items: MutableList<CardItem> = ArrayList()

    fun setCards(cards: List<CardItem>) {
        items.clear()
        items.addAll(cards)
        // The whole list is replaced without a diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class CreditCardViewHolder(val binding: ItemCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CardItem) {
            // Setting the binding variable lets the layout expressions fill the row from this
            // item.
            binding.item = item
        }
    }

    override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemCreditCardBinding = ItemCreditCardBinding.inflate(
            layoutInflater, parent, false
        )
        return CreditCardViewHolder(binding)
    }
}
