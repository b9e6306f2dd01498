/*
 * Lists pension offers in a RecyclerView through a data-binding row with select and read-more
 * buttons. Callers pass the full list to setItems and register two optional callbacks; each holder
 * wires its buttons once and, on a tap, passes the offer at its current position to the matching
 * callback.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers

import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.databinding.ItemPensionOfferBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PensionOfferAdapter() : RecyclerView.Adapter<PensionOfferAdapter.OfferViewHolder>() {
    private val items = mutableListOf<PensionOffer>()
    private var offerClickListener: ((PensionOffer) -> Unit)? = null
    private var readMoreClickListener: ((PensionOffer) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given offers into the adapter's own list, replacing any earlier ones.
     */
    fun setItems(itemList: List<PensionOffer>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    fun setOfferClickListener(listener: ((PensionOffer) -> Unit)?) {
        offerClickListener = listener
    }

    fun setReadMoreClickListener(listener: ((PensionOffer) -> Unit)?) {
        readMoreClickListener = listener
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder =
        OfferViewHolder(
            ItemPensionOfferBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    inner class OfferViewHolder(private val binding: ItemPensionOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnSelect.click {
                // getOrNull yields null for NO_POSITION (-1) or a stale index, so such taps, like
                // taps with no listener set, are ignored.
                items.getOrNull(bindingAdapterPosition)?.let { offerClickListener?.invoke(it) }
            }
            binding.btnReadMore.click {
                items.getOrNull(bindingAdapterPosition)?.let { readMoreClickListener?.invoke(it) }
            }
        }

        fun bind(item: PensionOffer) {
            // The layout reads the offer's fields through this binding variable.
            binding.offer = item
        }
    }
}
