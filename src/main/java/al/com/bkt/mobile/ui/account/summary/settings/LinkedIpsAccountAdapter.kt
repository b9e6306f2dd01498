/*
 * Shows linked instant-payment accounts as rows, each with its registration value and an icon for
 * its type. ListAdapter diffs submitted lists using InstantPaymentAccountComparator. Callers may
 * set three optional callbacks (detail, edit and unlink). Each row reads them only when tapped, so
 * a listener set after binding still takes effect, and a null one makes that tap do nothing.
 */
package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.mobile.databinding.ItemLinkedIpsAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentAccountComparator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class LinkedIpsAccountAdapter :
    ListAdapter<InstantPaymentAccount, LinkedIpsAccountAdapter.ViewHolder>(
        InstantPaymentAccountComparator()
    ) {

    private var unlinkClickListener: ((InstantPaymentAccount) -> Unit)? = null
    private var editClickListener: ((InstantPaymentAccount) -> Unit)? = null
    private var detailClickListener: ((InstantPaymentAccount) -> Unit)? = null

    fun setOnDetailClickListener(listener: ((InstantPaymentAccount) -> Unit)?) {
        detailClickListener = listener
    }

    fun setOnEditClickListener(listener: ((InstantPaymentAccount) -> Unit)?) {
        editClickListener = listener
    }

    fun setOnUnlinkClickListener(listener: ((InstantPaymentAccount) -> Unit)?) {
        unlinkClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Same item as getItem(position), taken from the list last submitted.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLinkedIpsAccountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Declared inner so that the click lambdas can read the adapter's listener fields.
     */
    inner class ViewHolder(private val binding: ItemLinkedIpsAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @DrawableRes
        private fun getIconRes(ipsAccountType: InstantPaymentAccountType): Int {
            // Only MAIL, SSN and PHONE have icons, and any other type throws IllegalStateException
            // while its row binds.
            return when (ipsAccountType) {
                InstantPaymentAccountType.MAIL -> R.drawable.ic_ips_type_mail
                InstantPaymentAccountType.SSN -> R.drawable.ic_ips_type_ssn
                InstantPaymentAccountType.PHONE -> R.drawable.ic_ips_type_phone
                else -> throw IllegalStateException("Not defined type")
            }
        }

        /**
         * Holders are recycled, so all three click handlers are set again on every bind. Each
         * captures the item just bound, so a tap reports the row's current account, not one it
         * showed earlier.
         */
        fun bind(item: InstantPaymentAccount) = with(binding) {
            ivDelete.click { unlinkClickListener?.invoke(item) }
            ivEdit.click { editClickListener?.invoke(item) }
            root.click {
                detailClickListener?.invoke(item)
            }
            tvRegistrationValue.text = item.registrationValue
            // The drawable is resolved through the row's own context, so resources follow that
            // view's theme and configuration.
            ivAccountType.setImageDrawable(
                ContextCompat.getDrawable(
                    this.root.context,
                    getIconRes(item.accountType)
                )
            )
        }
    }
}
