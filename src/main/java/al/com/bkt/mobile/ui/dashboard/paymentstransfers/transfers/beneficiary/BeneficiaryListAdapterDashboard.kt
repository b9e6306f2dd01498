/*
 * Feeds a RecyclerView with beneficiary rows and section headers from a diffed ListAdapter list.
 * getItemViewType moves any type-0 item that has more than one account detail to the
 * multiple-account type, and both onCreateViewHolder and onBindViewHolder choose their holder from
 * that derived type. Single-account rows set the type icon, text padding and currency label
 * themselves. Multi-account rows pass their details to a nested BeneficiaryAccountAdapter, and all
 * nested lists share one RecycledViewPool. Click lambdas read the listener fields only when
 * tapped, so listeners set after binding still take effect.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryBinding
import al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

// View types: 0 = beneficiary with one account, 1 = beneficiary with several accounts, 2 = section header
class BeneficiaryListAdapterDashboard(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
    val jwtUtil: JWTUtil,
    val drawableProvider: DrawableProvider,
) :
ListAdapter<Beneficiary, RecyclerView.ViewHolder>(BeneficiaryComparator()) {

    /**
     * Receives the tapped item and an account index. Single-account rows always pass 0, while
     * multi-account rows pass whatever value the nested adapter reports. It defaults to a no-op so
     * that taps made before a listener is set do nothing.
     */
    private var itemListener: (BeneficiaryItem, position: Int) -> Unit = { _, _ -> }
    private var imageClickListener: (BeneficiaryItem) -> Unit = { _ -> }
    /**
     * A single pool is given to every nested account list, so account rows can be reused across
     * different multi-account beneficiaries.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * The code "ALL" is shown as "(LEK)", and any other code is wrapped unchanged, for example
     * "EUR" becomes "(EUR)".
     */
    private fun formatCurrency(currencyCode: String): String {
        return if (currencyCode == "ALL") {
            "(LEK)"
        } else {
            "($currencyCode)"
        }
    }

    fun setItemListener(itemListener: (BeneficiaryItem, position: Int) -> Unit) {
        this.itemListener = itemListener
    }

    fun setImageClickListener(itemListener: (BeneficiaryItem) -> Unit) {
        imageClickListener = itemListener
    }

    /**
     * This assumes every item whose viewType is 0 is a BeneficiaryItem. A type-0 item with 2
     * details returns 1, one with 1 or 0 details stays 0, and header items keep their own type.
     */
    override fun getItemViewType(position: Int) =
        if (currentList[position].viewType == 0 && (currentList[position] as BeneficiaryItem).detail.size > 1)
            1
        else currentList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // The type is derived again from the current list, so it matches the one
        // onCreateViewHolder received only while the item at this position is unchanged.
        when (getItemViewType(position)) {
            0 -> {
                (holder as BeneficiaryItemViewHolder).apply {
                    bind(item as BeneficiaryItem)
                    itemView.setOnClickListener {
                        // The index is always 0 because this layout represents exactly one
                        // account.
                        itemListener.invoke(item, 0)
                    }
                }
            }

            2  -> {
                (holder as BeneficiaryHeaderViewHolder).bind(item as BeneficiaryHeader)
            }

            1 -> (holder as BeneficiaryItemMultipleViewHolder).bind(
                item as BeneficiaryItem, recycledViewPool
            )

            else -> {
                // Reached when an item carries its own viewType other than 0, 1 or 2.
                // onCreateViewHolder gives such an item the multiple-account holder, but binding
                // it ends here.
                throw IllegalStateException("Unknown item")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val binding = ItemBeneficiaryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = BeneficiaryItemViewHolder(binding)
            }

            2 -> {
                val binding = ItemHeaderAndSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = BeneficiaryHeaderViewHolder(binding)
            }

            else -> {
                // Handles type 1, and also any type other than 0 and 2.
                val binding = ItemBeneficiaryMultipleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = BeneficiaryItemMultipleViewHolder(binding)
            }
        }
        return holder
    }

    inner class BeneficiaryItemViewHolder(private val binding: ItemBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is created, so each bind can restore the layout's original
         * left padding before it may override it.
         */
        private val defaultInfoPadding = binding.tvInfo.paddingLeft

        fun bind(item: BeneficiaryItem) {
            binding.beneficiary = item
            binding.ivUser.setBeneficiaryImagePath(
                data = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath),
                token = tokenProvider.getAccessToken(),
                user = item.user,
            )
            binding.ivUser.click {
                imageClickListener.invoke(item)
            }
            binding.root.apply {
                // This reset is needed because a recycled holder would otherwise keep the padding
                // left by a previous item.
                binding.tvInfo.setPadding(defaultInfoPadding, 0, 0, 0)
                // Only the first account detail picks the icon, in this order: mobile, then
                // international, then a bank icon URL, then the generic bank drawable. An empty
                // detail list falls through to the generic bank drawable.
                if (item.detail.firstOrNull()?.isMobile == true) {
                    binding.ivType.background = context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_mobile)
                } else if (item.detail.firstOrNull()?.isInternational == true) {
                    binding.ivType.background = context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_bank)
                    binding.tvInfo.setPadding(
                        context.dimenPixelSize(uicomponentsR.dimen._2sdp),
                        0, 0, 0
                    )
                } else if (!item.detail.firstOrNull()?.bankIcon.isNullOrEmpty()) {
                    binding.ivType.loadCircleImage(item.detail.firstOrNull()?.bankIcon)
                } else {
                    binding.ivType.background = context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_bank)
                }
                // This runs after the icon branch, so it overrides the international padding. For
                // example, an international item with a currency ends up with _4sdp left padding.
                if (!item.accountCurrency.isNullOrEmpty()) {
                    binding.tvInfo.setPadding(
                        context.dimenPixelSize(uicomponentsR.dimen._4sdp),
                        0, 0, 0
                    )
                    binding.tvCurrency.text = formatCurrency(item.accountCurrency)
                } else {
                    // Cleared so that a recycled view does not show the previous item's currency.
                    binding.tvCurrency.text = ""
                }
            }
        }
    }

    inner class BeneficiaryItemMultipleViewHolder(private val binding: ItemBeneficiaryMultipleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder creates one nested adapter and reuses it on every bind, with setItems
         * supplying that bind's account details.
         */
        private val accountAdapter: BeneficiaryAccountAdapter = BeneficiaryAccountAdapter()

        fun bind(item: BeneficiaryItem, recycledViewPool: RecyclerView.RecycledViewPool) {
            binding.rvAccounts.setRecycledViewPool(recycledViewPool)
            binding.beneficiary = item
            binding.ivUser.setBeneficiaryImagePath(
                data = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath),
                token = tokenProvider.getAccessToken(),
                user = item.user,
            )

            accountAdapter.setItems(item.detail)
            // The listener is set again on every bind, so the lambda captures the item currently
            // bound to this recycled holder rather than an earlier one.
            accountAdapter.setItemClickListener {
                itemListener.invoke(item, it)
            }
            binding.ivUser.click {
                imageClickListener.invoke(item)
            }

            binding.rvAccounts.adapter = accountAdapter
        }
    }

    inner class BeneficiaryHeaderViewHolder(private val binding: ItemHeaderAndSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeneficiaryHeader) {
            binding.title = item.name
            // The position is read at bind time, so the layout keeps that value until the row is
            // bound again.
            binding.position = absoluteAdapterPosition
        }
    }
}
