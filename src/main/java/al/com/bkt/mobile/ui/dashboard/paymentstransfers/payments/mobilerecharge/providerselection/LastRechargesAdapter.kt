/*
 * Shows previously recharged numbers as rows, each with a name or number, an image, an operator
 * logo and the latest recharge date. Taps are passed to two callbacks the caller sets. Lists come
 * in through ListAdapter.submitList, and the nested comparator decides which rows are the same
 * entry and which need rebinding.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemLastRechargeBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class LastRechargesAdapter :
    ListAdapter<LastRechargedNumber, LastRechargesAdapter.LastRechargeViewHolder>(
        LastChargesComparator()
    ) {

    /**
     * Called with the row's item when the row's action is tapped. The click lambdas read this
     * property at tap time, so setting it after rows are bound still works. If it is null, taps do
     * nothing.
     */
    var repeatActionListener: ((LastRechargedNumber) -> Unit)? = null

    var showMorePaymentsActionListener: ((LastRechargedNumber) -> Unit)? = null

    override fun onBindViewHolder(holder: LastRechargeViewHolder, position: Int) {
        // currentList is the list last committed by submitList.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastRechargeViewHolder {
        val binding =
            ItemLastRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LastRechargeViewHolder(binding)
    }

    inner class LastRechargeViewHolder(private val binding: ItemLastRechargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LastRechargedNumber) = with(binding) {
            with(apbRechargePerson) {
                // With a name, the name is the title and the number goes below it. Without one,
                // the number is the title and the description is not set. Pay-TV items show
                // subscriptionNumber and others show mobileNumber, so fullName "" with isPayTv
                // false gives title = mobileNumber.
                if (item.fullName.isNotEmpty()) {
                    setTitle(item.fullName)
                    setDescription(if (!item.isPayTv) item.mobileNumber else item.subscriptionNumber)
                } else {
                    setTitle(if (!item.isPayTv) item.mobileNumber else item.subscriptionNumber)
                }
                setActionImage(R.drawable.ic_repeat)
                // A null profile URL becomes an empty string. The fallback image is the TV icon
                // for pay-TV items and the phone icon otherwise.
                setImage(
                    item.userProfileUrl.orEmpty(),
                    item.takeIf { it.isPayTv }?.let { R.drawable.ic_tv_round_icon }
                        ?: R.drawable.ic_account_phone
                )
                item.mobileOperatorLogo?.let { setDescriptionDrawable(it) }
                setListener { repeatActionListener?.invoke(item) }
            }
            tvShowMorePayments.click {
                showMorePaymentsActionListener?.invoke(item)
            }
            // Shows only the first recharge date, or null when the list is empty.
            rechargeDateView.rechargeDetail =
                item.rechargeDates.takeIf { it.isNotEmpty() }?.first()
        }
    }

    class LastChargesComparator : DiffUtil.ItemCallback<LastRechargedNumber>() {
        override fun areContentsTheSame(
            oldItem: LastRechargedNumber,
            newItem: LastRechargedNumber
        ): Boolean {
            // Compares only the fields bind uses, plus showMoreOperationCompleted, so a change to
            // any of them makes the row rebind. Only the first recharge date counts, since that is
            // all bind shows.
            return oldItem.userProfileUrl == newItem.userProfileUrl &&
                    oldItem.subscriptionNumber == newItem.subscriptionNumber &&
                    oldItem.mobileNumber == newItem.mobileNumber &&
                    oldItem.fullName == newItem.fullName &&
                    oldItem.mobileOperatorLogo == newItem.mobileOperatorLogo &&
                    oldItem.rechargeDates.firstOrNull() == newItem.rechargeDates.firstOrNull() &&
                    oldItem.showMoreOperationCompleted == newItem.showMoreOperationCompleted
        }

        override fun areItemsTheSame(
            oldItem: LastRechargedNumber,
            newItem: LastRechargedNumber
        ): Boolean {
            // Rows are the same entry only when their subscriptionNumber matches. mobileNumber is
            // ignored here.
            return oldItem.subscriptionNumber == newItem.subscriptionNumber
        }

    }
}
