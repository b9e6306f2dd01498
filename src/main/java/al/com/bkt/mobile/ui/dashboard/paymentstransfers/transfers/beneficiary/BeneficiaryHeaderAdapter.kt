/*
 * Supplies exactly one header row whose title is the provider's all-beneficiaries text. It uses
 * the same header layout and bind steps as the header rows of the beneficiary list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.util.StringProvider
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BeneficiaryHeaderAdapter constructor(private val stringProvider: StringProvider) : RecyclerView.Adapter<BeneficiaryHeaderAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new header is built on each bind, so the title is read from the provider again every
        // time.
        holder.bind(BeneficiaryHeader(stringProvider.allBeneficiaries))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHeaderAndSeparatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = 1

    inner class ViewHolder(val binding: ItemHeaderAndSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BeneficiaryHeader) {
            with(binding) {
                title = item.name
                // absoluteAdapterPosition counts the rows of any adapters combined with this one,
                // so the value need not be 0.
                position = absoluteAdapterPosition
            }
        }
    }
}
