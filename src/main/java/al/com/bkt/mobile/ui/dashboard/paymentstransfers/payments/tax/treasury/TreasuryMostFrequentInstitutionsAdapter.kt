/*
 * Shows frequently used treasury institutions with a ListAdapter, which diffs each submitted list
 * using TreasuryInstitutionsDiffUtil, and reports a tapped institution to a single listener. Each
 * row passes its item to the binding's setInstitution.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.databinding.ItemTreasuryInstitutionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TreasuryMostFrequentInstitutionsAdapter :
    ListAdapter<TreasuryInstitutionsItem, TreasuryMostFrequentInstitutionsAdapter.MostFrequentTreasuryInstitutionsViewHolder>(
    TreasuryInstitutionsDiffUtil()
) {

    /**
     * This defaults to a no-op, so taps made before setItemClickListener is called do nothing.
     */
    private var itemClickListener: (TreasuryInstitutionsItem) -> Unit = {}

    fun setItemClickListener(itemListener: (TreasuryInstitutionsItem) -> Unit) {
        itemClickListener = itemListener
    }

    inner class MostFrequentTreasuryInstitutionsViewHolder(private val binding: ItemTreasuryInstitutionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TreasuryInstitutionsItem) {
            binding.setInstitution(item)
            itemView.click {
                // The item is looked up at tap time so the institution now shown is the one
                // reported. If the position is NO_POSITION (-1) or outside the list, for example
                // while a row is being removed, getOrNull returns null and the tap is dropped.
                currentList.getOrNull(absoluteAdapterPosition)?.let(itemClickListener)
            }
        }
    }

    override fun onBindViewHolder(
        holder: MostFrequentTreasuryInstitutionsViewHolder,
        position: Int
    ) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MostFrequentTreasuryInstitutionsViewHolder =
        MostFrequentTreasuryInstitutionsViewHolder(
            ItemTreasuryInstitutionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
