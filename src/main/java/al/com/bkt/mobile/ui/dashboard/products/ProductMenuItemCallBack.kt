package al.com.bkt.mobile.ui.dashboard.products

import androidx.recyclerview.widget.DiffUtil

/**
 * A product row is the same when it has the same id, and unchanged when equal (its service status
 * included).
 */
class ProductMenuItemCallBack : DiffUtil.ItemCallback<ProductMenuItem>() {

    override fun areItemsTheSame(oldItem: ProductMenuItem, newItem: ProductMenuItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProductMenuItem, newItem: ProductMenuItem) = oldItem == newItem
}
