/*
 * Shows a paged list of beneficiaries, giving each one either a single-account row or a row with a
 * nested list of its accounts. getItemViewType turns a type-0 item with more than one detail entry
 * into type 1; onCreateViewHolder then inflates the matching layout, and onBindViewHolder casts
 * the item and binds it. Both holders read the listeners set through the two setters when a click
 * happens. All nested account lists share one view pool.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryBinding
import al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.uicomponents.R as BR
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class PaginatedBeneficiaryListDashboardAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
    val jwtUtil: JWTUtil,
    val drawableProvider: DrawableProvider,
) : PagingDataAdapter<Beneficiary, RecyclerView.ViewHolder>(BeneficiaryComparator()) {

    /**
     * Defaults to a no-op. Single-account rows pass index 0, and multi-account rows pass the index
     * reported by the nested adapter.
     */
    private var itemListener: (data: BeneficiaryItem, accountIndex: Int) -> Unit = { _, _ -> }
    private var imageClickListener: ((beneficiary: BeneficiaryItem) -> Unit) = { }

    /**
     * Shared by every multi-account row, so their nested account lists can reuse each other's item
     * views.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    private fun formatCurrencyLabel(currencyCode: String): String {
        // The code "ALL" is shown as "(LEK)"; any other code is wrapped as is, so "EUR" becomes
        // "(EUR)".
        return if (currencyCode == "ALL") "(LEK)" else "($currencyCode)"
    }

    // View types: 0 = single account, 1 = multiple accounts, -1 = no item
    override fun getItemViewType(position: Int): Int {
        // A viewType 0 item with two detail entries yields 1, and with one entry it yields 0. A
        // null item, such as a paging placeholder, yields -1. This branch casts to
        // BeneficiaryItem, so it expects type-0 items to be of that class.
        return if (getItem(position)?.viewType == 0) {
            val beneficiaryItem = getItem(position) as BeneficiaryItem
            if (beneficiaryItem.detail.size > 1) 1
            else getItem(position)?.viewType ?: -1
        } else getItem(position)?.viewType ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Positions of type -1 are left unbound.
        if (getItemViewType(position) != -1) {
            when (getItemViewType(position)) {
                0 -> {
                    val beneficiaryHolder = holder as BeneficiaryItemViewHolder
                    val beneficiaryItem = item as BeneficiaryItem
                    beneficiaryHolder.bind(beneficiaryItem)

                    // Set again on every bind so the click uses the item now shown in this
                    // recycled view.
                    holder.itemView.setOnClickListener {
                        itemListener.invoke(beneficiaryItem, 0)
                    }
                }

                1 -> {
                    val beneficiaryMultipleAccountsHolder =
                        holder as BeneficiaryItemMultipleViewHolder
                    val beneficiaryItem = item as BeneficiaryItem
                    beneficiaryMultipleAccountsHolder.bind(beneficiaryItem, recycledViewPool)
                }

                else -> throw IllegalStateException("Unknown item")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0, including -1, gets the multi-account layout.
        return if (viewType == 0) {
            val binding = ItemBeneficiaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BeneficiaryItemViewHolder(binding)
        } else {
            val binding = ItemBeneficiaryMultipleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BeneficiaryItemMultipleViewHolder(binding)
        }
    }

    fun setImageClickListener(itemListener: ((beneficiary: BeneficiaryItem) -> Unit)) {
        this.imageClickListener = itemListener
    }

    fun setItemListener(itemListener: (beneficiary: BeneficiaryItem, accountIndex: Int) -> Unit) {
        this.itemListener = itemListener
    }

    inner class BeneficiaryItemViewHolder(private val binding: ItemBeneficiaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BeneficiaryItem) {
            binding.beneficiary = item

            // The resolved path is loaded with the current access token and the item's user.
            var iconUrl = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
            binding.ivUser.setBeneficiaryImagePath(data = iconUrl, token = tokenProvider.getAccessToken(), user = item.user)
            binding.ivUser.click { imageClickListener(item) }

            // with(binding.root) supplies the context for dimenPixelSize. The type icon follows
            // the first detail entry: mobile first, then international, otherwise its bank icon
            // URL, or the default bank icon when that URL is null or empty.
            with(binding.root) {
                if(item.detail.firstOrNull()?.isMobile == true) {
                    binding.ivType.setImageResource(R.drawable.ic_32_mobile)
                } else if(item.detail.firstOrNull()?.isInternational == true) {
                    binding.ivType.setImageResource(R.drawable.ic_bank_icon)
                    binding.tvInfo.setPadding(context.dimenPixelSize(BR.dimen._2sdp), 0, 0, 0)
                }else {
                    if(item.detail.firstOrNull()?.bankIcon.isNullOrEmpty()) {
                        binding.ivType.setImageResource(R.drawable.ic_bank_icon)
                    } else {
                        binding.ivType.loadCircleImage(item.detail.firstOrNull()?.bankIcon)
                    }
                }
            }

            // Runs only for a non-empty currency. It sets the padding to 4sdp, replacing the 2sdp
            // given to international rows.
            item.accountCurrency?.takeIf { it.isNotEmpty() }
                ?.let {
                    with(binding.root) {
                        binding.tvInfo.setPadding(context.dimenPixelSize(BR.dimen._4sdp), 0, 0, 0)
                        binding.tvCurrency.text = formatCurrencyLabel(it.toString())
                    }
                }
        }
    }

    inner class BeneficiaryItemMultipleViewHolder(private val binding: ItemBeneficiaryMultipleBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused each time the holder is bound to another beneficiary.
         */
        private val accountAdapter = BeneficiaryAccountAdapter()

        fun bind(item: BeneficiaryItem, recycledViewPool: RecyclerView.RecycledViewPool) {
            binding.rvAccounts.setRecycledViewPool(recycledViewPool)
            binding.beneficiary = item

            var iconUrl = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
            binding.ivUser.setBeneficiaryImagePath(data = iconUrl, token = tokenProvider.getAccessToken(), user = item.user)

            accountAdapter.setItems(item.detail)
            // Forwards the nested account's index to itemListener together with the parent
            // beneficiary.
            accountAdapter.setItemClickListener {
                itemListener.invoke(item, it)
            }

            binding.ivUser.click { imageClickListener(item) }
            // Assigned after the items and listener are set, so the list attaches already filled.
            binding.rvAccounts.adapter = accountAdapter
        }
    }

    companion object
}
