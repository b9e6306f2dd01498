/*
 * Shows a list of unpaid bills, one ItemBillBinding row each. setItems replaces the whole list and
 * redraws every row. Each row's pay button hands the bill at that row to the listener set by
 * setPayBillListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.databinding.ItemBillBinding
import al.com.bkt.mobile.extensions.click

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The unpaid bills of the bills home; the pay button of a bill goes to the pay bill listener.
 */
class BillsAdapter : RecyclerView.Adapter<BillsAdapter.BillViewHolder>() {

    private val items = mutableListOf<BillItem>()

    /**
     * No-op until setPayBillListener is called; holders read this field on each tap, so a listener
     * set after rows exist still applies.
     */
    private var payBillListener: (BillItem) -> Unit = {}

    fun setPayBillListener(listener: (BillItem) -> Unit) {
        payBillListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(bills: List<BillItem>) {
        items.clear()
        items.addAll(bills)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder =
        BillViewHolder(ItemBillBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class BillViewHolder(private val binding: ItemBillBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // getOrNull turns a tap on a row with no adapter position (NO_POSITION, -1) into
            // nothing instead of an index error.
            binding.btnPay.click { items.getOrNull(bindingAdapterPosition)?.let(payBillListener) }
        }

        fun bind(item: BillItem) {
            binding.item = item
        }
    }
}
