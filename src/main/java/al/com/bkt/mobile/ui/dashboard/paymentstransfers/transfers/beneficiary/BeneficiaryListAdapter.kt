/*
 * Shows a beneficiary list in a RecyclerView with three kinds of row: a single-account row, a
 * multi-account row holding a nested account list, and a section header. getItemViewType picks the
 * row kind for each Beneficiary, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts both holder and item to that kind before binding. Row, account and avatar
 * clicks go through two replaceable listener fields. Single-account international rows are greyed
 * out and disabled when the decoded token body reports idExpired.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemBeneficiaryBinding
import al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter diffs submitted lists with BeneficiaryComparator. Each item's viewType must match
 * its class: 0 or 1 must be a BeneficiaryItem and 2 a BeneficiaryHeader, or the casts below throw
 * ClassCastException.
 */
class BeneficiaryListAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
    val jwtUtil: JWTUtil,
    val drawableProvider: DrawableProvider
) : ListAdapter<Beneficiary, RecyclerView.ViewHolder>(BeneficiaryComparator()) {
    /**
     * The default does nothing, so clicks before setItemListener are ignored. The Int is the
     * account index: always 0 for single-account rows, and the nested list's index for
     * multi-account rows.
     */
    private var itemListener: (BeneficiaryItem, Int) -> Unit = { _, _ -> }
    private var imageClickListener: (BeneficiaryItem) -> Unit = { _ -> }

    /**
     * Bound rows read this field when clicked, not when bound, so a later call also applies to
     * rows already on screen.
     */
    fun setImageClickListener(itemListener: (BeneficiaryItem) -> Unit) {
        this.imageClickListener = itemListener
    }

    fun setItemListener(itemListener: (BeneficiaryItem, Int) -> Unit) {
        this.itemListener = itemListener
    }

    /**
     * Every multi-account row hands this one pool to its nested RecyclerView, so account views are
     * recycled across beneficiaries.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Logig per ti bere disabled ne beneficiary page
     */

    private fun disableItemView(binding: ItemBeneficiaryBinding) {
        // Nothing changes when getTokenBody returns null or idExpired is false. Only styling is
        // applied here, and bind resets all of it first, so recycled rows start clean.
        jwtUtil.getTokenBody()?.also {
            if (it.idExpired) {
                val context = binding.root
                binding.tvName.setTextColor(
                    ContextCompat.getColor(
                        context.context,
                        al.com.bkt.mobile.uicomponents.R.color.disabled_grey
                    )
                )
                binding.tvInfo.setTextColor(
                    ContextCompat.getColor(
                        context.context,
                        al.com.bkt.mobile.uicomponents.R.color.disabled_grey
                    )
                )
                binding.ivUser.setTintForDisable()
                binding.ivType.setColorFilter(
                    ContextCompat.getColor(
                        context.context,
                        al.com.bkt.mobile.uicomponents.R.color.disabled_grey
                    ), PorterDuff.Mode.SRC_IN
                )
                binding.ivInternational.setColorFilter(
                    ContextCompat.getColor(
                        context.context,
                        al.com.bkt.mobile.uicomponents.R.color.disabled_grey
                    ), PorterDuff.Mode.SRC_IN
                )
                // The container is disabled last; BeneficiaryItemViewHolder.bind calls enable() on
                // every bind to undo this.
                binding.clContainer.disable()
            }

        }

    }

    /**
     * "ALL" gives "(LEK)" and "EUR" gives "(EUR)". A null code would print "(null)", but bind only
     * calls this with a non-empty currency.
     */
    private fun formatCurrencyLabel(currencyCode: String?): String {
        return if (currencyCode == "ALL") {
            "(LEK)"
        } else {
            "($currencyCode)"
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only viewType 0 is refined. A BeneficiaryItem with 0 or 1 details stays 0, while one
        // with 3 details becomes 1 and gets the multi-account layout. Any other viewType passes
        // through unchanged.
        return if ((currentList[position] as Beneficiary).viewType == 0) {
            if ((currentList[position] as BeneficiaryItem).detail.size <= 1) {
                (currentList[position] as Beneficiary).viewType
            } else {
                1
            }
        } else {
            (currentList[position] as Beneficiary).viewType
        }
    }

    /**
     * The type is recomputed with getItemViewType, so it matches the type onCreateViewHolder used
     * for this holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position] as Beneficiary
        when (getItemViewType(position)) {
            0 -> {
                val beneficiaryHolder = holder as BeneficiaryItemViewHolder
                beneficiaryHolder.bind(item as BeneficiaryItem)
                // The listener is reset on every bind, so a recycled view fires for its current
                // item and not an old one.
                beneficiaryHolder.itemView.click {
                    itemListener(item as BeneficiaryItem, 0)
                }
            }

            1 -> (holder as BeneficiaryItemMultipleViewHolder).bind(
                item as BeneficiaryItem,
                recycledViewPool
            )

            2 -> (holder as BeneficiaryHeaderViewHolder).bind(item as BeneficiaryHeader)
            else -> throw IllegalStateException("Unknown item")
        }
    }

    /**
     * Any type other than 0 and 2 inflates the multi-account layout. An unknown type still fails
     * later in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val binding = ItemBeneficiaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BeneficiaryItemViewHolder(binding)
            }

            2 -> {
                val binding = ItemHeaderAndSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BeneficiaryHeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemBeneficiaryMultipleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BeneficiaryItemMultipleViewHolder(binding)
            }
        }

    inner class BeneficiaryItemViewHolder(private val binding: ItemBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These are captured once from the freshly inflated layout, so bind can restore them after
         * an international row changed padding or colours.
         */
        private val defaultInfoPadding = binding.tvInfo.paddingLeft
        private val defaultNameColors = binding.tvName.textColors
        private val defaultInfoColors = binding.tvInfo.textColors

        fun bind(item: BeneficiaryItem) {
            binding.beneficiary = item
            // Resets padding left from a previous international or currency row before the
            // branches below set it again.
            binding.tvInfo.setPadding(defaultInfoPadding, 0, 0, 0)
            // A reused row may still carry the disabled styling of an international row.
            binding.tvName.setTextColor(defaultNameColors)
            binding.tvInfo.setTextColor(defaultInfoColors)
            binding.ivType.clearColorFilter()
            binding.ivInternational.clearColorFilter()
            binding.clContainer.enable()
            // The avatar click is re-registered on every bind, so it reports this item.
            val path = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
            binding.ivUser.setBeneficiaryImagePath(path, tokenProvider.getAccessToken(), item.user)
            binding.ivUser.click {
                imageClickListener(item)
            }
            val root = binding.root
            when {
                // Only the first detail decides the icon. Mobile is checked before international,
                // so a detail flagged as both gets the mobile icon and is never disabled. With an
                // empty detail list, firstOrNull is null, bankIcon.isNullOrEmpty() is true, and
                // the generic bank icon is shown.
                item.detail.firstOrNull()?.isMobile == true -> {
                    binding.ivType.background =
                        root.context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_mobile)
                }

                item.detail.firstOrNull()?.isInternational == true -> {
                    binding.ivType.background =
                        root.context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_bank)
                    binding.tvInfo.setPadding(
                        root.context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen._2sdp),
                        0,
                        0,
                        0
                    )
                    disableItemView(binding)
                }

                item.detail.firstOrNull()?.bankIcon.isNullOrEmpty() -> {
                    binding.ivType.background =
                        root.context.drawable(R.drawable.bg_white_oval_w_padding)
                    binding.ivType.setImageResource(R.drawable.ic_bank)
                }

                else -> {
                    binding.ivType.loadCircleImage(item.detail.firstOrNull()?.bankIcon)
                }
            }

            // Runs after the icon branches, so a currency's 8sdp padding replaces the 2sdp set for
            // international rows.
            if (!item.accountCurrency.isNullOrEmpty()) {
                binding.tvInfo.setPadding(
                    root.context.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen._8sdp),
                    0,
                    0,
                    0
                )
                binding.tvCurrency.text = formatCurrencyLabel(item.accountCurrency)
            } else {
                // Cleared explicitly so a recycled row does not keep the previous beneficiary's
                // currency.
                binding.tvCurrency.text = ""
            }


        }
    }


    inner class BeneficiaryItemMultipleViewHolder(private val binding: ItemBeneficiaryMultipleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * There is one nested adapter per holder, reused across binds; setItems replaces its
         * contents with the new item's details.
         */
        private val accountAdapter = BeneficiaryAccountAdapter()
        fun bind(item: BeneficiaryItem, recycledViewPool: RecyclerView.RecycledViewPool) {
            // Attaching the shared pool before the adapter lets the nested list draw views from
            // it.
            binding.rvAccounts.setRecycledViewPool(recycledViewPool)
            binding.beneficiary = item
            val path = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePath)
            binding.ivUser.setBeneficiaryImagePath(path, tokenProvider.getAccessToken(), item.user)
            accountAdapter.setItems(item.detail)
            // The nested adapter reports the tapped account's index, which is passed on with the
            // parent item. For example, tapping the second account calls itemListener(item, 1).
            accountAdapter.setItemClickListener { index ->
                itemListener(item, index)
            }
            binding.ivUser.click {
                imageClickListener(item)
            }
            // The adapter is reassigned on every bind, even though the same instance is reused.
            binding.rvAccounts.adapter = accountAdapter
        }
    }

    inner class BeneficiaryHeaderViewHolder(private val binding: ItemHeaderAndSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeneficiaryHeader) {
            binding.title = item.name
            // The position is read when the row is bound and passed to the layout variable. The
            // layout only sees a new value when the row is rebound.
            binding.position = absoluteAdapterPosition
        }
    }


}
