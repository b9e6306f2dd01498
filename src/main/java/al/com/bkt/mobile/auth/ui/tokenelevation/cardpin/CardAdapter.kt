/*
 * Keeps its own copy of the card list, which setItems replaces whole. Each CardItem from the ui
 * components module is bound into a data-bound row.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.cardpin

import al.com.bkt.mobile.auth.databinding.ItemCardBinding
import al.com.bkt.mobile.uicomponents.CardItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The customer's cards, one of which the PIN is checked against.
 */
class CardAdapter : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    private val items = mutableListOf<CardItem>()

    fun setItems(cards: List<CardItem>) {
        items.clear()
        items.addAll(cards)
        // Every row is redrawn, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.binding.card = items[position]
        // Binds at once so the row shows its card before it is measured.
        holder.binding.executePendingBindings()
    }

    class CardViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)
}
