/*
 * Lists FilterItem entries, each with a remove button, and reports which one was tapped. The
 * adapter never drops an entry itself: it only calls itemRemovedListener, and the rows change when
 * the caller passes a new list to setItems.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.databinding.ItemFilterRemovableBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RemovableFilterAdapter : RecyclerView.Adapter<RemovableFilterAdapter.RemovableFilterViewHolder>() {

    /**
     * setItems copies elements into this private list, so later changes to the caller's list show
     * only after another setItems call.
     */
    private val items: MutableList<FilterItem> = ArrayList()
    /**
     * Receives the tapped item; the caller must call setItems without it for the row to disappear.
     */
    var itemRemovedListener: (FilterItem) -> Unit = {}

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<FilterItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RemovableFilterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemovableFilterViewHolder {
        return RemovableFilterViewHolder(
            ItemFilterRemovableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class RemovableFilterViewHolder(val binding: ItemFilterRemovableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnRemoveFilter.setOnClickListener {
                // A holder reporting NO_POSITION (-1) during removal or layout makes getOrNull
                // return null, so the tap is ignored.
                items.getOrNull(absoluteAdapterPosition)?.let(itemRemovedListener)
            }
        }

        fun bind(item: FilterItem) {
            binding.item = item
        }
    }
}
