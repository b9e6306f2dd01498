/*
 * Shows a mixed list of section headers and card entries, choosing the row layout from each item's
 * viewType, where 1 means a card and any other value a header. setItems replaces the whole list
 * and redraws it. The click listener is handed to card holders when they are created, so it must
 * be set before the adapter is attached.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

import al.com.bkt.mobile.auth.databinding.ItemCardTypeBinding
import al.com.bkt.mobile.auth.databinding.ItemCardTypeHeaderBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class CardTypesAdapter  : RecyclerView.Adapter<ViewHolder>() {

    private val items = mutableListOf<Card>()
    var cardClickListener: CardClickListener? = null

    /**
     * The type comes straight from the stored item, so onCreateViewHolder and onBindViewHolder
     * agree on which holder and cast fit a position.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == 1)
            (holder as CardTypeViewHolder).bind(items[position] as CardItem)
        else
            (holder as HeaderViewHolder).bind(items[position] as CardHeader)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 1){
            CardTypeViewHolder(
                ItemCardTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), cardClickListener
            )
        }else {
            HeaderViewHolder(
                ItemCardTypeHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Clears and refills the backing list, then reports a full data change because no diff is
     * computed.
     */
    fun setItems(newItems: List<Card>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    class CardTypeViewHolder(
        private val binding: ItemCardTypeBinding,
        var cardClickListener: CardClickListener?
    ) : ViewHolder(binding.root) {

        /**
         * The click handler captures this item, so a tap reports the card currently bound to this
         * holder.
         */
        fun bind(item: CardItem) {
            binding.card = item
            itemView.click {
                cardClickListener?.onCardClicked(item)
            }
        }
    }

    class HeaderViewHolder(
        private val binding: ItemCardTypeHeaderBinding
    ) : ViewHolder(binding.root) {

        fun bind(item: CardHeader) {
            binding.header = item
        }
    }


    interface CardClickListener {
        fun onCardClicked(card: CardItem)
    }

}
