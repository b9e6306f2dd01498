/*
 * Shows unpaid bills in a RecyclerView and reports which one the user chose to pay. setItems
 * replaces the whole backing list. Each view holder reads that same list by its current position
 * when its pay button is tapped, and passes the bill to itemClickListener, which callers assign.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment

import al.com.bkt.mobile.databinding.ItemUnpaidBillBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UnpaidBillsAdapter : RecyclerView.Adapter<UnpaidBillsAdapter.UnpaidBillViewHolder>() {

    private val items = mutableListOf<UnpaidBill>()

    /**
     * Defaults to a no-op, so taps before a caller assigns a listener do nothing.
     */
    var itemClickListener: (UnpaidBill) -> Unit = { }

    override fun getItemCount() = items.size

    fun setItems(unpaidBillList: List<UnpaidBill>) {
        this.items.clear()
        this.items.addAll(unpaidBillList)
        // Refreshes every row, with no per-item change animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UnpaidBillViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnpaidBillViewHolder {
        val binding = ItemUnpaidBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnpaidBillViewHolder(binding)
    }

    inner class UnpaidBillViewHolder(private val binding: ItemUnpaidBillBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, not on each bind, so the bill is looked up
            // at click time and recycled holders report the bill they currently show.
            binding.btnPay.setOnClickListener { view -> onPayClicked(view) }
        }

        private fun onPayClicked(view: View) {
            val position = bindingAdapterPosition
            // The holder may have no position, for example while its row is being removed, and
            // indexing items then would fail.
            if (position == RecyclerView.NO_POSITION) return
            itemClickListener.invoke(items[position])
        }

        fun bind(item: UnpaidBill) {
            binding.unpaidBill = item

            // The amount text is set directly, formatted with the view's context and the bill's
            // own currency.
            binding.tvAmountValue.text = item.invoiceAmount.toMoneyFormat(binding.root.context, item.currency)
        }
    }
}
