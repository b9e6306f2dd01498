package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import androidx.recyclerview.widget.DiffUtil

/**
 * A tax declaration is the same row when its unique reference (uniref) matches; the row is redrawn when any
 * field changed.
 */
class AtkPaymentBillsComparator : DiffUtil.ItemCallback<AtkPaymentDetail>() {
    override fun areItemsTheSame(oldItem: AtkPaymentDetail, newItem: AtkPaymentDetail): Boolean =
        oldItem.uniref == newItem.uniref

    override fun areContentsTheSame(oldItem: AtkPaymentDetail, newItem: AtkPaymentDetail): Boolean =
        oldItem == newItem
}
