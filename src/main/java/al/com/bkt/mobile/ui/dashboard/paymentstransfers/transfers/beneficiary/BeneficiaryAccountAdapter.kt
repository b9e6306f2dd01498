/*
 * Shows a beneficiary's accounts from a plain list that the owner replaces whole with setItems. A
 * tap reports only the row index, and the caller maps it back into the same list it passed.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.databinding.ItemBeneficiaryAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The accounts of a beneficiary with several; a tap reports the index of the account.
 */
class BeneficiaryAccountAdapter : RecyclerView.Adapter<BeneficiaryAccountAdapter.ViewHolder>() {

    private val items = arrayListOf<BeneficiaryDetail>()
    /**
     * Starts as a no-op, so taps before setItemClickListener is called do nothing.
     */
    private var itemClickListener: (Int) -> Unit = {}

    fun setItems(details: List<BeneficiaryDetail>) {
        items.clear()
        items.addAll(details)
        // There is no diffing, so every row is rebound after each replacement.
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBeneficiaryAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ItemBeneficiaryAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(detail: BeneficiaryDetail) {
            binding.detail = detail
            // The position is read when the tap happens, not when the row is bound. It can be
            // RecyclerView.NO_POSITION (-1) if the holder has already left the adapter.
            binding.root.click { itemClickListener(absoluteAdapterPosition) }
            binding.executePendingBindings()
        }
    }
}
