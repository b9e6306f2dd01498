/*
 * Shows economic account entries as rows, each with an amount key/value pair and a parameter list,
 * and passes edit and delete taps to callbacks the caller sets. The adapter keeps its own list,
 * and setItems diffs that list against the new one before dispatching updates. An edit tap hands
 * over the bound item, but a delete tap hands over only a position, which the caller must map back
 * to its own data.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.databinding.ItemEconomicAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class TreasuryEconomicAccountsAdapter: RecyclerView.Adapter<TreasuryEconomicAccountsAdapter.EconomicAccountViewHolder>() {

    /**
     * Only setItems changes this list, and both getItemCount and onBindViewHolder read from it.
     */
    private val items = mutableListOf<EconomicAccountItem>()
    private var editActionListener : (EconomicAccountItem) -> Unit = {}
    private var deleteActionListener : (Int) -> Unit = {}

    inner class EconomicAccountViewHolder(private val binding: ItemEconomicAccountBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EconomicAccountItem) {
           with(binding) {
                // When there is no amount pair, the key and value are set to empty text, so a
                // recycled row does not keep the old text.
                kvlAmount.setKeyText(item.amountString?.first ?: "")
                kvlAmount.setValueText(item.amountString?.second ?: "")
                kvlEconomicAccountParameters.setValues(item.details ?: emptyList())
                ivEdit.click {
                    editActionListener(item)
                }
                tvDeleteTitle.click {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // stays current after the diff moves rows.
                    deleteActionListener(absoluteAdapterPosition)
                }
           }
        }

    }

    fun setDeleteActionListener(listener: (Int) -> Unit = {}) {
        deleteActionListener = listener
    }

    fun setEditActionListener(listener: (EconomicAccountItem) -> Unit) {
        editActionListener = listener
    }

    fun setItems(newList: List<EconomicAccountItem>) {
        // The diff runs while items still holds the old entries, because clearing the list first
        // would leave nothing to compare against.
        val result = DiffUtil.calculateDiff(TreasuryEconomicAccountDiffUtil(items, newList))
        items.clear()
        items.addAll(newList)
        // Updates are dispatched after the list is refilled, so any rebinds they trigger read the
        // new entries.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EconomicAccountViewHolder {
        val binding = ItemEconomicAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return EconomicAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EconomicAccountViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
