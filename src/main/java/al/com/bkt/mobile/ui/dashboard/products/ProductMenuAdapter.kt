/*
 * Shows product menu entries in a RecyclerView, using a loading placeholder row for items whose
 * serviceStatus is LOADING and a bound menu row for all others. ListAdapter diffs each submitted
 * list with ProductMenuItemCallBack. getItemViewType decides the view type for both
 * onCreateViewHolder and onBindViewHolder, so the two type constants must match in all three
 * methods. The click listener is stored in the adapter and read when a click happens, so
 * setListener works whether it is called before or after rows are bound.
 */
package al.com.bkt.mobile.ui.dashboard.products

import al.com.bkt.mobile.databinding.ItemProductMenuBinding
import al.com.bkt.mobile.databinding.ItemProductMenuLoadingBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ProductMenuAdapter : ListAdapter<ProductMenuItem, RecyclerView.ViewHolder>(ProductMenuItemCallBack()) {

    private var listener: ((item: ProductMenuItem) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        with(currentList[position]) {
            // A null status, ACTIVE and PASSIVE all produce a normal menu row.
            return if (serviceStatus == ProductMenuServiceStatus.LOADING) {
                TYPE_LOADING
            } else {
                TYPE_MENU_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_MENU_ITEM -> (holder as MenuViewHolder).bind(getItem(position) as ProductMenuItem)
            // Loading rows show fixed content, so there is nothing to bind.
            TYPE_LOADING -> (holder as MenuLoadingViewHolder)
            else -> throw IllegalStateException("Unknown item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MENU_ITEM -> {
                val binding =
                    ItemProductMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MenuViewHolder(binding)
            }
            TYPE_LOADING -> {
                val binding = ItemProductMenuLoadingBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                MenuLoadingViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown item")
        }
    }

    fun setListener(listener: ((item: ProductMenuItem) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Inner so the click handler can read the adapter's current listener.
     */
    inner class MenuViewHolder(private val binding: ItemProductMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductMenuItem) {
            binding.menuItem = item
            // The handler is set again on every bind, so a recycled row always reports its newest
            // item.
            binding.root.click(true) {
                // With no listener set, clicks do nothing.
                listener?.invoke(item)
            }
        }
    }

    inner class MenuLoadingViewHolder(binding: ItemProductMenuLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_MENU_ITEM = 0
        private const val TYPE_LOADING = 1
    }

}
