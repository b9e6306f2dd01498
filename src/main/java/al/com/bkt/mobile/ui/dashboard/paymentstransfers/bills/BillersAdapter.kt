/*
 * Shows a mixed list of billers, section headers and institutions in a RecyclerView, picking a row
 * layout from each item's viewType. setItems replaces the whole list and redraws it.
 * onCreateViewHolder and onBindViewHolder must agree on the viewType numbers, because binding
 * casts both the holder and the item to the class that number implies. Taps on biller and
 * institution rows go to itemClickedListener, which is read at tap time, so it can be assigned
 * before or after the list is filled.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.databinding.ItemAuthorizationInstitutionBinding
import al.com.bkt.mobile.databinding.ItemBillerBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BillersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only setItems changes this list, and every position the holders use is an index into it.
     */
    private val items = mutableListOf<Biller>()

    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing.
     */
    var itemClickedListener: (Biller) -> Unit = {}

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    // View types: 0 = biller, 1 = header, 2 = institution
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A type other than 0, 1 or 2 matches no branch, so its row is left unbound.
        when (getItemViewType(position)) {
            1 -> (holder as BillerHeaderViewHolder).bind(items[position] as BillerHeader)
            0 -> (holder as BillerViewHolder).bind(items[position] as BillerItem)
            2 ->
                (holder as InstitutionViewHolder).bind(items[position] as BillerInstitution)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val itemBinding = ItemHeaderAndSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BillerHeaderViewHolder(itemBinding)
            }
            2 -> {
                val itemBinding = ItemAuthorizationInstitutionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InstitutionViewHolder(itemBinding)
            }
            else -> {
                // Any type other than 1 or 2, including 0, gets the biller layout.
                val itemBinding = ItemBillerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BillerViewHolder(itemBinding)
            }
        }

    fun setItems(bills: List<Biller>) {
        items.clear()
        items.addAll(bills)
        // Redraws every row rather than diffing, since the old and new lists are never compared.
        notifyDataSetChanged()
    }

    inner class BillerHeaderViewHolder(private val binding: ItemHeaderAndSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BillerHeader) {
            binding.setTitle(item.name)
            // Passes the header's absolute position in the adapter to the layout.
            binding.setPosition(absoluteAdapterPosition)
        }
    }

    inner class InstitutionViewHolder(val binding: ItemAuthorizationInstitutionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder and looks up the item when tapped, because
            // the holder is reused for other positions. NO_POSITION is skipped, which happens
            // while the row is being removed or a layout is pending.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickedListener(items[position] as BillerInstitution)
                }
            }
        }

        fun bind(item: BillerInstitution) {
            binding.setInstitution(item)
        }
    }

    inner class BillerViewHolder(val binding: ItemBillerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickedListener(items[position] as BillerItem)
                }
            }
        }

        fun bind(item: BillerItem) {
            binding.setItem(item)
        }
    }
}
