/*
 * Binds paged beneficiaries into money-request contact rows, diffed with BeneficiaryComparator.
 * Each bind hands the item to data binding, loads the avatar with the access token of that moment,
 * derives a status line from statusCode and wires the row click to whatever listener
 * setItemListener last stored.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.pagination

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryMoneyRequestBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryComparator
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryStatus
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The paged contacts a money request can go to; contacts who were invited or declined show so.
 */
class MoneyRequestBeneficiaryPagingDataAdapter(
    private val stringProvider: StringProvider,
    private val tokenProvider: TokenProvider,
    private val iconUtil: BeneficiaryIconUtil
) : PagingDataAdapter<Beneficiary, MoneyRequestBeneficiaryPagingDataAdapter.ViewHolder>(BeneficiaryComparator()) {

    /**
     * Read when a row is clicked, not when it is bound, so a listener set after rows were bound
     * still gets their clicks; until then clicks do nothing.
     */
    private var itemListener: (MobileBeneficiaryItem) -> Unit = {}

    fun setItemListener(itemListener: (MobileBeneficiaryItem) -> Unit) {
        this.itemListener = itemListener
    }

    /**
     * Every row uses the same layout whatever its viewType; attachToParent is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBeneficiaryMoneyRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * getItem gives null for a placeholder not yet loaded, and the safe cast drops any non-mobile
     * beneficiary; both leave the row unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (getItem(position) as? MobileBeneficiaryItem)?.let { holder.bind(it) }
    }

    /**
     * Inner, so it reaches the adapter's providers, iconUtil and itemListener.
     */
    inner class ViewHolder(private val binding: ItemBeneficiaryMoneyRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MobileBeneficiaryItem) {
            binding.beneficiary = item
            binding.ivUser.setBeneficiaryImagePath(
                iconUtil.toBeneficiaryImagePath(item.imagePath),
                tokenProvider.getAccessToken(),
                item.user
            )
            // Only INVITED (0) and DECLINED (2) get a label; ACCEPTED, MOBILETRANSFER or a null
            // code give null, e.g. statusCode 1 hides the line.
            val status = when (item.statusCode) {
                MobileBeneficiaryStatus.INVITED.statusCode -> stringProvider.getLocalizedTextById(R.string.contact_invited)
                MobileBeneficiaryStatus.DECLINED.statusCode -> stringProvider.getLocalizedTextById(R.string.invitation_declined)
                else -> null
            }
            binding.tvStatus.text = status
            // Hiding on null keeps a recycled row from showing an earlier contact's label.
            binding.tvStatus.isVisible(status != null)
            binding.root.click { itemListener(item) }
            // Applies the binding now, so the row has its data before it is measured instead of on
            // the next frame.
            binding.executePendingBindings()
        }
    }
}
