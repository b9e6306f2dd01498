/*
 * Shows instant payment registrations in a RecyclerView, one row per InstantPaymentAccount.
 * ListAdapter diffs each submitted list with InstantPaymentAccountComparator. Each ViewHolder
 * fills its row with the registration value, a type icon and a linked-account summary whose
 * balance text comes from the StringProvider. Rows read the click and edit callbacks only when
 * tapped, so a listener set after binding still takes effect.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.feature.transfers.databinding.ItemIpsAccountBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class InstantPaymentAccountAdapter(private val stringProvider: StringProvider) :
    ListAdapter<InstantPaymentAccount, InstantPaymentAccountAdapter.ViewHolder>(InstantPaymentAccountComparator()) {

    /**
     * Null until set, and a tap then does nothing because of the safe call; the same holds for
     * editListener.
     */
    private var clickListener: ((InstantPaymentAccount) -> Unit)? = null
    private var editListener: ((InstantPaymentAccount) -> Unit)? = null

    fun setOnClickListener(listener: ((InstantPaymentAccount) -> Unit)? = null) {
        clickListener = listener
    }

    fun setOnEditListener(listener: ((InstantPaymentAccount) -> Unit)?) {
        editListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList is the list the ListAdapter last applied, so position indexes the rows now
        // on screen.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemIpsAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemIpsAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InstantPaymentAccount) {
            binding.tvRegistrationValue.text = item.registrationValue

            // Both listeners are set again on every bind, so a recycled row reports the item it
            // now shows, not one it showed before.
            binding.ivEdit.click { editListener?.invoke(item) }

            itemView.click { clickListener?.invoke(item) }

            // This when is an expression, so it must cover every InstantPaymentAccountType value,
            // and each type maps to exactly one icon.
            val iconRes = when (item.accountType) {
                InstantPaymentAccountType.PHONE -> R.drawable.ic_ips_type_phone
                InstantPaymentAccountType.SSN -> R.drawable.ic_ips_type_ssn
                InstantPaymentAccountType.MAIL -> R.drawable.ic_ips_type_mail
            }
            binding.ivType.setImageDrawable(itemView.context.drawable(iconRes))

            binding.linkedAccount.setSingleLine(TextUtils.TruncateAt.END)
            // The third model field is left null; the second is the available balance formatted
            // together with the linked account's currency.
            binding.linkedAccount.setAccountData(
                SelectedAccountModel(
                    item.linkedAccountDescription,
                    stringProvider.getAvailableAmount(
                        item.linkedAccountAvailableBalance,
                        item.linkedAccountCurrency
                    ),
                    null,
                    item.linkedAccountImage,
                )
            )
        }
    }
}
