/*
 * Shows shopping items in a RecyclerView. Each row has a two-digit position number and an
 * ExpandableTransactionItem built from the item's name, its quantity with the unit in lowercase,
 * and its amount. setItems replaces the whole list and redraws every row.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist

import al.com.bkt.mobile.data.model.ExpandableTransactionItem
import al.com.bkt.mobile.databinding.ItemShoppingListBinding
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.ShoppingItem
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ShoppingListAdapter : RecyclerView.Adapter<ShoppingListAdapter.ViewHolder>() {
    private val items = mutableListOf<ShoppingItem>()

    /**
     * Clears the list before adding, so repeated calls replace rows rather than append; an empty
     * array leaves an empty list. notifyDataSetChanged refreshes all rows because no diff is
     * computed.
     */
    fun setItems(itemList: Array<ShoppingItem>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemShoppingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: ItemShoppingListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ShoppingItem, position: Int) {
            // Position is zero-based and padded to two digits, so row 0 shows "01" and row 9 shows
            // "10"; from row 99 on, three digits appear.
            binding.tvPosition.text = String.format( "%02d", position + 1)
            // Joins quantity and unit with a space, e.g. quantity 2 and unit "KG" become "2 kg".
            binding.item = ExpandableTransactionItem(
                item.name,
                "${item.quantity} ${item.unit.lowercase()}",
                item.amount
            )
        }
    }
}
