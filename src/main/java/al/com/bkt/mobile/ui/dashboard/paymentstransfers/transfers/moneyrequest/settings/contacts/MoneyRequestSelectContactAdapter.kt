/*
 * Shows a list of selectable contacts, each row with a profile picture and a checkbox. setItems
 * replaces the whole list and redraws every row. Binding a row loads the contact's image using the
 * current access token, then restores the checkbox state. While restoring, the change listener is
 * detached, so only real user toggles reach the adapter's listener. The listener receives the new
 * checked state and the contact's nickname.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemMoneyRequestSelectContactBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsContactItem
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MoneyRequestSelectContactAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil
) : RecyclerView.Adapter<MoneyRequestSelectContactAdapter.MoneyRequestSelectContactViewHolder>() {

    /**
     * Backing list that row positions index into; setItems replaces its whole content.
     */
    private val items = mutableListOf<MoneyRequestSettingsContactItem>()

    /**
     * Gets the new checked state and the nickname. The row lambdas read this property when a
     * toggle happens, so a listener assigned after binding still applies. Null drops toggles
     * silently.
     */
    var listener: ((Boolean, String) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<MoneyRequestSettingsContactItem>) {
        // Clearing and copying means later changes to the caller's list do not alter the adapter's
        // rows.
        items.clear()
        items.addAll(newItems)
        // Redraws every row because the old and new lists are not diffed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MoneyRequestSelectContactViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MoneyRequestSelectContactViewHolder {
        val binding = ItemMoneyRequestSelectContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoneyRequestSelectContactViewHolder(binding)
    }

    inner class MoneyRequestSelectContactViewHolder(val binding: ItemMoneyRequestSelectContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoneyRequestSettingsContactItem) {
            binding.item = item
            // Builds an ImagePath from the item's four image fields and converts it through
            // BeneficiaryIconUtil. The access token is fetched on each bind. The User value
            // carries the nickname with UNDEFINED gender.
            binding.imgProfile.setBeneficiaryImagePath(
                beneficiaryIconUtil.toBeneficiaryImagePath(
                    ImagePath(item.userImageUrl, item.bigImagePath, item.mediumImagePath, item.smallImagePath)
                ),
                tokenProvider.getAccessToken(),
                ProfileImageView.User(item.nickname, "", ProfileImageView.Gender.UNDEFINED)
            )
            // Detach the listener while restoring the state so the rebind does not report a selection
            binding.checkbox.setCheckedChangeListener(null)
            binding.checkbox.updateCheck(item.selected)
            // Attached only after updateCheck, so restoring the state does not fire it. A null
            // nickname is passed on as an empty string.
            binding.checkbox.setCheckedChangeListener { isChecked ->
                listener?.invoke(isChecked, item.nickname.orEmpty())
            }
        }
    }
}
