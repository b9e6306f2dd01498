/*
 * A ListAdapter: each submitted list is diffed against the previous one with DIFF, and each row's
 * binding receives its item.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import al.com.bkt.mobile.databinding.ItemAssetsAndLiabilitiesListBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesListItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the shown tab: each category with its amount.
 */
class AssetsAndLiabilitiesListAdapter :
    ListAdapter<AssetsAndLiabilitiesListItem, AssetsAndLiabilitiesListAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAssetsAndLiabilitiesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last submitted.
        holder.binding.item = getItem(position)
    }

    class ViewHolder(val binding: ItemAssetsAndLiabilitiesListBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AssetsAndLiabilitiesListItem>() {
            // Rows with the same id count as the same row, so a row whose other fields change is
            // rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: AssetsAndLiabilitiesListItem, newItem: AssetsAndLiabilitiesListItem) = oldItem.id == newItem.id
            // Compared with equals; only unequal pairs are rebound.
            override fun areContentsTheSame(oldItem: AssetsAndLiabilitiesListItem, newItem: AssetsAndLiabilitiesListItem) = oldItem == newItem
        }
    }
}
