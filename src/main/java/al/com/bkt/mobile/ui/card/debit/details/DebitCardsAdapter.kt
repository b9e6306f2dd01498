/*
 * Shows debit cards as rows. setCards replaces the held list and redraws every row, and each row
 * passes its CardItem to the layout binding.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.databinding.ItemDebitCardBinding
import al.com.bkt.mobile.uicomponents.CardItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DebitCardsAdapter : RecyclerView.Adapter<DebitCardsAdapter.DebitCardViewHolder>() {

  private val cards = ArrayList<CardItem>()

  override fun getItemCount() = cards.size

  /**
   * Clears before adding, so each call replaces the list rather than appending to it.
   */
  fun setCards(cards: List<CardItem>) {
    this.cards.clear()
    this.cards.addAll(cards)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: DebitCardViewHolder, position: Int) {
    holder.bind(cards[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    DebitCardViewHolder(
        ItemDebitCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

  inner class DebitCardViewHolder(val binding: ItemDebitCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CardItem) {
      binding.item = item
    }
  }
}
