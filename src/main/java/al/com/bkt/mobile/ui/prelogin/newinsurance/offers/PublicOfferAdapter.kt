/*
 * Lists insurance quotes in a RecyclerView, inflating one item layout per quote and binding it
 * through data binding. ListAdapter diffs each submitted list using OfferComparator. Each row's
 * read-more and select buttons pass that row's quote to the matching listener field, which the
 * owner assigns.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.ItemInsuranceOfferBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PublicOfferAdapter : ListAdapter<Quote, PublicOfferAdapter.OfferViewHolder>(OfferComparator()) {

    /**
     * Both listeners default to no-ops, so clicks made before the owner assigns a listener do
     * nothing.
     */
    var selectClickListener: (Quote) -> Unit = {}
    var readMoreClickListener: (Quote) -> Unit = {}

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding = ItemInsuranceOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding)
    }

    /**
     * Inner, so the row can read the adapter's current listener fields when a button is tapped.
     */
    inner class OfferViewHolder(val binding: ItemInsuranceOfferBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Click handlers are set again on every bind, so a recycled row reports the quote it now
         * shows rather than the one it held before.
         */
        fun bind(quote: Quote) {
            binding.quote = quote

            binding.btnReadMore.click { readMoreClickListener(quote) }
            binding.btnSelect.click { selectClickListener(quote) }
        }
    }

    class OfferComparator : DiffUtil.ItemCallback<Quote>() {

        override fun areItemsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            // Quotes with the same id count as one item, so DiffUtil updates that row in place
            // rather than removing and re-adding it.
            return oldItem.id == newItem.id
        }

        /**
         * Uses Quote's equals; when this is false for a matching id, DiffUtil rebinds that row
         * with the new quote.
         */
        override fun areContentsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            return oldItem == newItem
        }
    }
}
