/*
 * Inflates itemLayout for each row, lets bindCallback fill it and reports taps to selectedCallback
 * with the item and its current position. setItems replaces the whole list.
 */
package al.com.bkt.mobile.uicomponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of a DropDownMenu, each inflated from [itemLayout] and filled by [bindCallback].
 */
class DropDownMenuAdapter<T>(
    @LayoutRes private val itemLayout: Int,
    private val bindCallback: (T, View) -> Unit,
    private val selectedCallback: (T, Int) -> Unit
) : RecyclerView.Adapter<DropDownMenuAdapter.ViewHolder>() {

    private var items: List<T> = emptyList()

    fun setItems(items: List<T>) {
        this.items = items
        // Full refresh, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        bindCallback(item, holder.itemView)
        // The item is captured at bind time but the position is read at tap time, so the position
        // can be NO_POSITION for a row being removed.
        holder.itemView.setOnClickListener { selectedCallback(item, holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
