/*
 * Shows a mixed list of beneficiaries and headers in a RecyclerView, choosing a layout per row.
 * setItems and addItems change the shared list and redraw every row. getItemViewType moves a plain
 * beneficiary with more than one detail entry to the multi-account layout, and onBindViewHolder
 * casts both holder and item by that same type. Clicks from every row type go to the one listener,
 * and nested account lists share one view pool.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.databinding.ItemBeneficiaryBinding
import al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// View types: 0 = single beneficiary, 1 = beneficiary with several accounts, 2 = header
@Deprecated(message = "Please use BeneficiaryListAdapter instead of BeneficiaryAdapter")
class BeneficiaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private object NoOpItemListener : Function2<BeneficiaryItem, Int, Unit> {
        override fun invoke(item: BeneficiaryItem, accountPosition: Int) {
            // Ignores clicks until a listener is set
        }
    }

    /**
     * The listener is read when a click happens, not when a row is bound, so a listener set after
     * binding still gets clicks from rows already on screen.
     */
    private var itemListener: (BeneficiaryItem, Int) -> Unit = NoOpItemListener
    private val items: MutableList<Beneficiary> = mutableListOf()
    /**
     * This one pool is handed to every multi-account row's nested list, so account views that
     * scroll off in one row can be reused in another.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    inner class BeneficiaryItemViewHolder(private val binding: ItemBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeneficiaryItem) {
            with(binding) {
                beneficiary = item
            }
        }
    }

    inner class BeneficiaryItemMultipleViewHolder(private val binding: ItemBeneficiaryMultipleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps its own account adapter and refills it on every bind, so a recycled
         * row shows the accounts of the beneficiary now bound.
         */
        private val accountAdapter = BeneficiaryAccountAdapter()

        fun bind(item: BeneficiaryItem, recycledViewPool: RecyclerView.RecycledViewPool) {
            with(binding) {
                rvAccounts.setRecycledViewPool(recycledViewPool)
                beneficiary = item
                accountAdapter.setItems(item.detail)
                // The click listener is replaced on each bind, so it reports the beneficiary
                // currently shown, together with the Int the account adapter passes back.
                accountAdapter.setItemClickListener {
                    itemListener(item, it)
                }
                rvAccounts.adapter = accountAdapter
            }
        }
    }

    inner class BeneficiaryHeaderViewHolder(private val binding: ItemHeaderAndSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeneficiaryHeader) {
            with(binding) {
                title = item.name
                // The layout receives this row's position in the whole adapter, as read at bind
                // time.
                position = absoluteAdapterPosition
            }
        }
    }

    fun setItemListener(itemListener: (BeneficiaryItem, Int) -> Unit) {
        this.itemListener = itemListener
    }

    override fun getItemViewType(position: Int): Int {
        // Any item with type 0 must be a BeneficiaryItem or the cast fails. For example, one with
        // 3 detail entries gets type 1, while one with 1 or 0 entries keeps type 0.
        return if (items[position].viewType == 0) {
            if ((items[position] as BeneficiaryItem).detail.size > 1) {
                return 1
            } else {
                items[position].viewType
            }
        } else {
            items[position].viewType
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any type other than 0 and 2, including 1, inflates the multi-account layout.
        return when (viewType) {
            0 -> {
                BeneficiaryItemViewHolder(
                    ItemBeneficiaryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            2 -> {
                BeneficiaryHeaderViewHolder(
                    ItemHeaderAndSeparatorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                BeneficiaryItemMultipleViewHolder(
                    ItemBeneficiaryMultipleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The type is worked out again from the item, so the cast below matches the holder created
        // for this position.
        when (getItemViewType(position)) {
            0 -> {
                (holder as BeneficiaryItemViewHolder).bind(item as BeneficiaryItem)
                // A single-account row always reports account position 0.
                holder.itemView.setOnClickListener { itemListener(item, 0) }
            }
            1 -> {
                (holder as BeneficiaryItemMultipleViewHolder).bind(item as BeneficiaryItem, recycledViewPool)
            }
            2 -> {
                (holder as BeneficiaryHeaderViewHolder).bind(item as BeneficiaryHeader)
            }
            else -> {
                // Reached by items whose own type is not 0, 1 or 2.
                throw IllegalStateException("Unknown item")
            }
        }
    }

    /**
     * For example, with the list [A, B], clear = false and toStart = true, adding [C] gives [C, A,
     * B]. With the default clear = true it acts like setItems.
     */
    fun addItems(newItems: List<Beneficiary>, clear: Boolean = true, toStart: Boolean = false) {
        if (clear) {
            items.clear()
        }
        if (toStart) {
            items.addAll(0, newItems)
        } else {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    fun setItems(newItems: List<Beneficiary>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
