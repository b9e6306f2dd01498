/*
 * A ListAdapter of BeneficiaryItem rows. The caller supplies lists through submitList, and
 * ClientComparator diffs them to decide which rows move, change or stay. Each tap reports the
 * row's item together with its current adapter position.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.databinding.ItemCustomerSearchAccountSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The main accounts of the customer a BKT search found, one row each; a tap reports the row and
 * its position.
 */
class BKTClientListAdapter :
    ListAdapter<BeneficiaryItem, BKTClientListAdapter.ViewHolder>(ClientComparator()) {

    /**
     * Starts as a no-op until setItemListener replaces it.
     */
    private var itemListener: (BeneficiaryItem, Int) -> Unit = { _, _ -> }

    fun setItemListener(listener: (BeneficiaryItem, Int) -> Unit) {
        itemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCustomerSearchAccountSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemCustomerSearchAccountSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeneficiaryItem) {
            binding.beneficiary = item
            // The item is the one captured at bind time, while the position is read at tap time.
            // The position is RecyclerView.NO_POSITION (-1) if the row was removed in the
            // meantime.
            binding.root.click { itemListener(item, absoluteAdapterPosition) }
            binding.executePendingBindings()
        }
    }

    class ClientComparator : DiffUtil.ItemCallback<BeneficiaryItem>() {

        /**
         * Rows are matched by IBAN, so two items with equal IBANs, including two null ones, count
         * as the same row.
         */
        override fun areItemsTheSame(oldItem: BeneficiaryItem, newItem: BeneficiaryItem) =
            oldItem.iban == newItem.iban

        /**
         * Uses data class equality over all constructor fields, so a change in any of them, even
         * the var phoneNumber, rebinds the row.
         */
        override fun areContentsTheSame(oldItem: BeneficiaryItem, newItem: BeneficiaryItem) =
            oldItem == newItem
    }
}
