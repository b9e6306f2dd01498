/*
 * Lists a beneficiary's transfers, mixing date header rows and transfer rows in one list of
 * BeneficiaryTransfer. Each item reports its own viewType. View type 3 inflates a header holder
 * and any other value inflates a transfer holder. Binding casts the holder by the item's subtype,
 * so an item's viewType must agree with its class. setItems replaces the whole list, and clicks on
 * transfer rows go to the listener given to setItemClickListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding
import al.com.bkt.mobile.databinding.ItemTransferBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TransferAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<BeneficiaryTransfer>()

    /**
     * Defaults to a listener that ignores clicks, so rows bound before setItemClickListener is
     * called still have a handler.
     */
    private var itemClickListener: (item: TransferItem) -> Unit = NoOpItemClickListener

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val transaction = items[position]) {
            is TransferItem ->
                (holder as TransferItemViewHolder).bind(transaction)
            is TransferHeader ->
                (holder as TransferHeaderViewHolder).bind(transaction)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // 3 is the date header view type
        3 ->
            TransferHeaderViewHolder(
                ItemTransactionDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        else ->
            TransferItemViewHolder(
                ItemTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }

    fun setItemClickListener(listener: (TransferItem) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Clearing and refilling the adapter's own list means later changes to newItems do not reach
     * it. notifyDataSetChanged then redraws every row.
     */
    fun setItems(newItems: List<BeneficiaryTransfer>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class TransferItemViewHolder(private val binding: ItemTransferBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransferItem) {
            binding.transfer = item

            // The click handler is set again on each bind, so a recycled row passes its current
            // item to the listener.
            itemView.click {
                itemClickListener.invoke(item)
            }
        }
    }

    class TransferHeaderViewHolder(private val binding: ItemTransactionDateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransferHeader) {
            binding.date = item.name
        }
    }

    private object NoOpItemClickListener : (TransferItem) -> Unit {
        override fun invoke(item: TransferItem) {}
    }
}
