/*
 * Shows setting rows in a RecyclerView that acts as a single-choice radio list. Callers load rows
 * with setItems and register tap handlers with setListener. Binding a row records its position in
 * selectedPosition if it is chosen. A tap on an unchosen row sets isSelected on that item, clears
 * the previously chosen one, and redraws every row. Because the adapter's list holds the same item
 * objects the caller passed in, those flag changes are visible to the caller too.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import al.com.bkt.mobile.databinding.ItemMoneyRequestSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MoneyRequestSettingsAdapter : RecyclerView.Adapter<MoneyRequestSettingsAdapter.MoneyRequestSettingsViewHolder>() {

    private val items: MutableList<MoneyRequestSettingItem> = mutableListOf()
    private var showListListener: ((MoneyRequestSettingItem) -> Unit)? = null
    private var selectedSettingListener: ((MoneyRequestSettingsType) -> Unit)? = null

    // Position of the currently selected item, -1 while none has been bound as selected
    private var selectedPosition: Int = -1

    /**
     * Replaces all rows and redraws them all; selectedPosition is updated only when rows are bound
     * again.
     */
    fun setItems(newItems: List<MoneyRequestSettingItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Either listener may be null; a tap then still changes the selection but reports nothing.
     */
    fun setListener(
        showListListener: ((MoneyRequestSettingItem) -> Unit)?,
        selectedSettingListener: ((MoneyRequestSettingsType) -> Unit)?
    ) {
        this.showListListener = showListListener
        this.selectedSettingListener = selectedSettingListener
    }

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyRequestSettingsViewHolder {
        return MoneyRequestSettingsViewHolder(
            ItemMoneyRequestSettingsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MoneyRequestSettingsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class MoneyRequestSettingsViewHolder(
        val binding: ItemMoneyRequestSettingsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(moneyRequestSettingItem: MoneyRequestSettingItem) {

            binding.apply {
                this.moneyRequestSettingItem = moneyRequestSettingItem

                btnRadio.isSelected = moneyRequestSettingItem.isSelected
                // A tap before any chosen row has been bound finds -1 here, so getOrNull returns
                // null and no earlier row is cleared.
                if (moneyRequestSettingItem.isSelected) selectedPosition = bindingAdapterPosition

                // The show-list button is hidden only for NO_CONTROL rows.
                if (MoneyRequestSettingsType.NO_CONTROL != moneyRequestSettingItem.listType) btnShowList.visible() else btnShowList.gone()

                btnShowList.click { showListListener?.invoke(moneyRequestSettingItem) }

                // Tapping the already chosen row skips the flag changes but still reports its
                // type.
                root.click {
                    if (!moneyRequestSettingItem.isSelected) {
                        moneyRequestSettingItem.isSelected = true
                        // For example, with row 2 chosen, tapping row 0 sets row 0 to true and row
                        // 2 to false, and the full redraw then binds row 0 as selected, which
                        // moves selectedPosition to 0.
                        items.getOrNull(selectedPosition)?.isSelected = false
                        notifyDataSetChanged()
                    }
                    selectedSettingListener?.invoke(moneyRequestSettingItem.listType)
                }
            }
        }
    }
}
