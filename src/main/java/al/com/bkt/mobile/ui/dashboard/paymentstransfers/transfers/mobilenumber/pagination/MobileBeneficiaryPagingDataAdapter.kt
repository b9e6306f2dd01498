/*
 * Pages Beneficiary rows with BeneficiaryComparator for diffing, but binds only
 * MobileBeneficiaryItem rows. Each bound row gets its picture from the path BeneficiaryIconUtil
 * derives from the item's ImagePath, together with the access token that TokenProvider returns at
 * bind time. A tap hands the row's beneficiary to the listener set through setItemListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryMobileBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryComparator
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The paged mobile-number beneficiaries; a tap reports the beneficiary of the row.
 */
class MobileBeneficiaryPagingDataAdapter(
    private val tokenProvider: TokenProvider,
    private val iconUtil: BeneficiaryIconUtil
) : PagingDataAdapter<Beneficiary, MobileBeneficiaryPagingDataAdapter.ViewHolder>(BeneficiaryComparator()) {

    /**
     * Starts as a no-op, so taps before a listener is set are ignored.
     */
    private var itemListener: (MobileBeneficiaryItem) -> Unit = {}

    fun setItemListener(itemListener: (MobileBeneficiaryItem) -> Unit) {
        this.itemListener = itemListener
    }

    /**
     * Every row uses the mobile-beneficiary layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBeneficiaryMobileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A loaded row of any other Beneficiary type, such as a header, also fails the cast and is
     * left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholders not loaded yet are null and stay unbound.
        (getItem(position) as? MobileBeneficiaryItem)?.let { holder.bind(it) }
    }

    inner class ViewHolder(private val binding: ItemBeneficiaryMobileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MobileBeneficiaryItem) {
            binding.beneficiary = item
            // The token is fetched on each bind, so rows bound later use whatever token the
            // provider holds at that time.
            binding.ivUser.setBeneficiaryImagePath(
                iconUtil.toBeneficiaryImagePath(item.imagePath),
                tokenProvider.getAccessToken(),
                item.user
            )
            // Captures this bind's item, so the listener receives the beneficiary shown when the
            // row was bound.
            binding.root.click { itemListener(item) }
            binding.executePendingBindings()
        }
    }
}
