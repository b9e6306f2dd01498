/*
 * Holds a list of insurance quotes for a RecyclerView and passes taps on each row's read-more and
 * select buttons to two replaceable callbacks. Each view holder sets its click handlers once, when
 * it is created, and finds the tapped quote from its current adapter position rather than from the
 * quote it was bound with.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.ItemInsuranceOfferBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class InsuranceOfferAdapter : RecyclerView.Adapter<InsuranceOfferAdapter.OfferViewHolder>() {

    private val items = mutableListOf<Quote>()
    var selectClickListener: (Quote) -> Unit = {}
    var readMoreClickListener: (Quote) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the list rather than appending to it, then redraws every row. An empty list clears
     * the screen.
     */
    fun setItems(offers: List<Quote>) {
        items.clear()
        items.addAll(offers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        items[position].run {
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        return ItemInsuranceOfferBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ).run {
            OfferViewHolder(this)
        }
    }

    inner class OfferViewHolder(val binding: ItemInsuranceOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnReadMore.click {
                // getOrNull drops the tap when the position is NO_POSITION (-1) or no longer fits
                // the list after setItems.
                items.getOrNull(absoluteAdapterPosition)?.let(readMoreClickListener)
            }

            binding.btnSelect.click {
                items.getOrNull(absoluteAdapterPosition)?.let(selectClickListener)
            }
        }

        fun bind(quote: Quote) {
            binding.quote = quote
        }
    }
}
