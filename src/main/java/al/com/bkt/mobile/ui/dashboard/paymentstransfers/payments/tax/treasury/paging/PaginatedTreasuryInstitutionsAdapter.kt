/*
 * Shows paged treasury institutions in a RecyclerView, using TreasuryInstitutionsDiffUtil to
 * compare items between page updates. Each row binds its item into a data-binding layout and
 * forwards taps to a replaceable listener. That listener does nothing until setItemClickListener
 * is called.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging

import al.com.bkt.mobile.databinding.ItemTreasuryInstitutionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryInstitutionsDiffUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class PaginatedTreasuryInstitutionsAdapter :
    PagingDataAdapter<TreasuryInstitutionsItem, PaginatedTreasuryInstitutionsAdapter.TreasuryInstitutionsViewHolder>(
        TreasuryInstitutionsDiffUtil(),
    ) {

    /**
     * The inner view holder reads this property when a tap happens, not when the row is bound, so
     * replacing the listener also affects rows already on screen.
     */
    private var itemClickListener: (TreasuryInstitutionsItem) -> Unit = DefaultItemClickListener

    fun setItemClickListener(itemListener: (TreasuryInstitutionsItem) -> Unit) {
        itemClickListener = itemListener
    }

    inner class TreasuryInstitutionsViewHolder(
        private val binding: ItemTreasuryInstitutionsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TreasuryInstitutionsItem) {
            binding.institution = item
            itemView.click {
                itemClickListener(item)
            }
        }
    }

    override fun onBindViewHolder(holder: TreasuryInstitutionsViewHolder, position: Int) {
        // A null item leaves the holder unbound, so it keeps whatever it showed before.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TreasuryInstitutionsViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemTreasuryInstitutionsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false,
        )
        return TreasuryInstitutionsViewHolder(binding)
    }

    /**
     * A no-op default lets taps arrive before a listener is set without any null check.
     */
    private object DefaultItemClickListener : (TreasuryInstitutionsItem) -> Unit {
        override fun invoke(item: TreasuryInstitutionsItem) {}
    }
}
