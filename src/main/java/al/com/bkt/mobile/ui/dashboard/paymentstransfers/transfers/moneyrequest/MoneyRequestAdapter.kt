/*
 * Shows money requests as clickable rows with a beneficiary avatar, limited to three rows unless
 * the caller asks for all of them. The caller replaces the whole list through setItems and listens
 * for taps through itemClickListener. Each row is bound through data binding. Its image path is
 * converted by BeneficiaryIconUtil and loaded with the current access token.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemMoneyRequestsBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MoneyRequestAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil
) :
    RecyclerView.Adapter<MoneyRequestAdapter.MoneyRequestViewHolder>() {

    private val items = arrayListOf<MoneyRequestItem>()
    private var showAllItems = false
    var itemClickListener: (request: MoneyRequestItem, position: Int) -> Unit = { _, _ -> }

    /**
     * Caps the visible rows. For example, 5 items with showAllItems false give 3 rows, and with
     * showAllItems true give 5 rows. Two items give 2 rows either way.
     */
    override fun getItemCount() = if (showAllItems || items.size <= 3) items.size else 3

    /**
     * Replaces the data and redraws every row, because no per-item change is computed.
     */
    fun setItems(requests: List<MoneyRequestItem>, showAllItems: Boolean) {
        this.showAllItems = showAllItems
        this.items.clear()
        this.items.addAll(requests)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MoneyRequestViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyRequestViewHolder {
        val binding = ItemMoneyRequestsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MoneyRequestViewHolder(binding)
    }

    inner class MoneyRequestViewHolder(
        val binding: ItemMoneyRequestsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // getOrNull drops taps on a row that has no adapter position (NO_POSITION is -1), such
            // as one being removed.
            itemView.setOnClickListener { view ->
                items.getOrNull(absoluteAdapterPosition)?.let { itemClickListener(it, absoluteAdapterPosition) }
            }
        }

        fun bind(request: MoneyRequestItem) {
            with(binding) {
                this.request = request
                val beneficiaryImagePath =
                    beneficiaryIconUtil.toBeneficiaryImagePath(request.imagePath)
                ivRequestsLogo.setBeneficiaryImagePath(
                    beneficiaryImagePath,
                    tokenProvider.getAccessToken(),
                    request.user
                )
            }
        }
    }
}
