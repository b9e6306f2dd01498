/*
 * Shows a flat list of card headers and card items in a RecyclerView, choosing each row's layout
 * from its entry's view type: type 1 gets a card holder and every other type gets a header holder.
 * Callers replace the whole list through setItems. Card taps reach the owner through
 * cardClickListener, which must be set before rows are created, because each card holder keeps the
 * listener it was built with.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

import al.com.bkt.mobile.auth.ui.cardtypes.Card
import al.com.bkt.mobile.auth.ui.cardtypes.CardHeader
import al.com.bkt.mobile.auth.ui.cardtypes.CardItem
import al.com.bkt.mobile.databinding.ItemValidationCardTypeBinding
import al.com.bkt.mobile.databinding.ItemValidationCardTypeHeaderBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CardTypesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by setItems with the caller's entries, so later changes to the caller's own list do
     * not reach the adapter.
     */
    private val cards: MutableList<Card> = mutableListOf()

    var cardClickListener: CardClickListener? = null

    override fun getItemCount() = cards.size

    override fun getItemViewType(position: Int) = cards[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                1 -> CardTypeViewHolder(
                        ItemValidationCardTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        cardClickListener)
                else -> HeaderViewHolder(
                        ItemValidationCardTypeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

    /**
     * Assumes that entries of view type 1 are CardItem and all others are CardHeader; an entry of
     * any other class fails the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            if (getItemViewType(position) == 1) {
                (holder as CardTypeViewHolder).bind(cards[position] as CardItem)
            } else {
                (holder as HeaderViewHolder).bind(cards[position] as CardHeader)
            }

    fun setItems(newItems: List<Card>) {
        cards.clear()
        cards.addAll(newItems)
        notifyDataSetChanged()
    }

    class CardTypeViewHolder(
            private val binding: ItemValidationCardTypeBinding,
            var cardClickListener: CardClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CardItem) {
            binding.card = item
            itemView.click {
                cardClickListener?.onCardClicked(item.code)
            }
        }
    }

    class HeaderViewHolder(private val binding: ItemValidationCardTypeHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CardHeader) {
            binding.header = item
        }
    }

    interface CardClickListener {
        fun onCardClicked(code: String)
    }
}
