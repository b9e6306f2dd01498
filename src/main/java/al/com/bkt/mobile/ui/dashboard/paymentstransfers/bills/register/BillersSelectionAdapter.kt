/*
 * Shows a mixed list of Biller rows. getItemViewType reads each row's viewType; onCreateViewHolder
 * makes a header holder for view type 1 and an institution holder for any other. onBindViewHolder
 * then casts the row according to the holder kind, so the list may only hold BillerHeader and
 * BillerInstitution rows. setItems replaces the list and redraws everything; taps on institution
 * rows go to the listener set by setItemListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.databinding.ItemBillerSelectionBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.Biller
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The institutions a biller can be registered with, grouped under headers; a tap on an
 * institution goes to the item listener with its position.
 */
class BillersSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Biller>()

    /**
     * No-op until setItemListener is called; the field is read at tap time.
     */
    private var itemListener: (BillerInstitution, Int) -> Unit = { _, _ -> }

    fun setItemListener(listener: (BillerInstitution, Int) -> Unit) {
        itemListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(billers: List<Biller>) {
        items.clear()
        items.addAll(billers)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) HeaderViewHolder(ItemHeaderAndSeparatorBinding.inflate(inflater, parent, false))
        else InstitutionViewHolder(ItemBillerSelectionBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as BillerHeader)
            is InstitutionViewHolder -> holder.bind(items[position] as BillerInstitution)
        }
    }

    inner class HeaderViewHolder(private val binding: ItemHeaderAndSeparatorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BillerHeader) {
            binding.setTitle(item.name)
            // The header layout also gets the row's absolute position, taken at bind time.
            binding.setPosition(absoluteAdapterPosition)
        }
    }

    inner class InstitutionViewHolder(private val binding: ItemBillerSelectionBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Read at tap time rather than captured in bind, so rows shifted by a redraw
                // report where they are now. NO_POSITION means the row is not laid out in the
                // adapter, and the tap is ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                itemListener(items[position] as BillerInstitution, position)
            }
        }

        fun bind(item: BillerInstitution) {
            binding.item = item
        }
    }

    companion object {
        /**
         * Matches the viewType that BillerHeader passes to Biller.
         */
        private const val HEADER = 1
    }
}
