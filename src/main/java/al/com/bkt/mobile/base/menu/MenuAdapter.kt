/*
 * RecyclerView adapter that binds menu items to ItemMenuBinding rows and forwards row clicks to an
 * optional listener.
 */
package al.com.bkt.mobile.base.menu

import al.com.bkt.mobile.databinding.ItemMenuBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    /**
     * The adapter keeps its own list, and setItems replaces its contents wholesale.
     */
    private val items = ArrayList<MenuItem>()
    /**
     * The listener is read at click time, so one set after binding still receives clicks. When it
     * is null, clicks do nothing.
     */
    var listener: ((MenuItem) -> Unit)? = null

    fun setItems(newItems: List<MenuItem>) {
        items.clear()
        items.addAll(newItems)
        // Full refresh: every row rebinds, with no diffing or item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    inner class MenuViewHolder(private val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuItem) {
            binding.menuItem = item
            // The root view id is set only when the item has one. Otherwise a recycled row keeps
            // the id from its earlier item.
            item.id?.let { binding.root.id = it }
            binding.root.click(true) {
                listener?.invoke(item)
            }
        }
    }
}
