/*
 * Shows installment offers in a RecyclerView and reports which offer's pay button was tapped.
 * setItems replaces the whole backing list and redraws every row, and each holder's click reads
 * the offer at its current adapter position from that same list. The offer is then handed to
 * selectOfferListener, which does nothing until a caller assigns one.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.data.model.card.InstallmentOffer
import al.com.bkt.mobile.databinding.ItemInstallmentOfferBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InstallmentOfferAdapter : RecyclerView.Adapter<InstallmentOfferAdapter.InstallmentViewHolder>() {
    private val items = mutableListOf<InstallmentOffer>()

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(bills: List<InstallmentOffer>) {
        // The list is cleared and refilled, so the adapter keeps its own copy of the elements
        // rather than holding the caller's list.
        items.clear()
        items.addAll(bills)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemInstallmentOfferBinding.inflate(layoutInflater, parent, false)
        return InstallmentViewHolder(binding)
    }

    /**
     * The listener is read when a tap happens, so assigning it after holders exist still takes
     * effect; until then taps are ignored.
     */
    var selectOfferListener: (InstallmentOffer) -> Unit = NoOpOfferListener

    inner class InstallmentViewHolder(val binding: ItemInstallmentOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnPay.setOnClickListener {
                // While the holder is detached or awaiting a rebind, bindingAdapterPosition is -1,
                // so getOrNull yields null and no listener runs.
                items.getOrNull(bindingAdapterPosition)?.let(selectOfferListener)
            }
        }

        fun bind(item: InstallmentOffer) {
            binding.item = item
        }
    }


    private object NoOpOfferListener : (InstallmentOffer) -> Unit {
        override fun invoke(billItem: InstallmentOffer) {
        }

    }
}
