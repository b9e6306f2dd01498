/*
 * Binds each FineTransaction to an item layout through data binding; setItems copies the list and
 * redraws every row.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist

import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction
import al.com.bkt.mobile.databinding.ItemTrafficFineTransactionBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The latest traffic fine payments (Kosovo): fine number, date and amount.
 */
class FineTransactionsAdapter : RecyclerView.Adapter<FineTransactionsAdapter.TransactionViewHolder>() {

    /**
     * The adapter's own copy, so later changes to the list passed to setItems do not reach the
     * rows.
     */
    private val items = mutableListOf<FineTransaction>()

    /**
     * Replaces all rows and notifies a full change; an empty list clears the rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<FineTransaction>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class TransactionViewHolder(private val binding: ItemTrafficFineTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FineTransaction) {
            binding.transaction = item
            // Applied at once, so a recycled row shows its new transaction before it is drawn.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder(ItemTrafficFineTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
