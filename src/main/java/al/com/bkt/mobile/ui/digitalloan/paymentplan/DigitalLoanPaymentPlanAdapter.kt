/*
 * Shows a loan repayment schedule as a list with one row per installment, and each row can expand
 * to show the ending balance, principal and interest. ListAdapter diffs each submitted list
 * through PaymentPlanComparator, matching rows by installment number. Tapping a row passes its
 * PaymentModel to itemClickListener, and the adapter never changes showDetail itself. A row
 * changes state only when the caller submits a new list. Set currency and itemClickListener before
 * rows bind, because bind reads them at that moment.
 */
package al.com.bkt.mobile.ui.digitalloan.paymentplan

import al.com.bkt.mobile.data.model.dashboard.PaymentPlan
import al.com.bkt.mobile.databinding.ItemPaymentPlanBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.util.DateFormats
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DigitalLoanPaymentPlanAdapter :
    ListAdapter<DigitalLoanPaymentPlanAdapter.PaymentModel, DigitalLoanPaymentPlanAdapter.PaymentPlanViewHolder>(PaymentPlanComparator()) {

    /**
     * Passed through to setAmount for every amount field; rows that are already bound keep the
     * value they read when they were bound.
     */
    var currency: String? = null
    /**
     * Defaults to a no-op, so taps made before a listener is assigned do nothing.
     */
    var itemClickListener: (paymentModel: PaymentModel) -> Unit = { _ -> }

    override fun onBindViewHolder(
        holder: PaymentPlanViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentPlanViewHolder =
        PaymentPlanViewHolder(
            ItemPaymentPlanBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    data class PaymentModel(
        val paymentPlan: PaymentPlan,
        val showDetail: Boolean,
    )

    inner class PaymentPlanViewHolder(val binding: ItemPaymentPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentModel: PaymentModel): PaymentPlan {
            val paymentPlan = paymentModel.paymentPlan
            // orZero shows a missing amount as zero instead of leaving the field blank.
            binding.tvAmount.setAmount(paymentPlan.payment.orZero(), currency)
            // Reparses the date string from the request format into a day.month.year display
            // without time.
            binding.tvDate.text = paymentPlan.date.formatStringDate(
                DateFormats.BUDGET_REQUEST_FORMAT.format,
                DateFormats.DAY_DOT_MONTH_DOT_YEAR_FORMAT_WITHOUT_TIME.format
            )
            binding.tvIndex.text = paymentPlan.number.toString()
            binding.tvPeriod.setAmount(paymentPlan.endingBalance.orZero(), currency)
            binding.tvPrincipal.setAmount(paymentPlan.principal.orZero(), currency)
            binding.tvInterest.setAmount(paymentPlan.interest.orZero(), currency)
            // Both branches set rotation and visibility because holders are recycled, so a holder
            // reused from an expanded row would otherwise stay expanded.
            if (paymentModel.showDetail) {
                binding.imgExpand.rotation = 180f
                binding.clContent.visible()
            } else {
                binding.imgExpand.rotation = 0f
                binding.clContent.gone()
            }
            // The click handler is reattached on every bind so that it captures the model
            // currently shown in this holder.
            binding.root.click {
                itemClickListener.invoke(paymentModel)
            }
            return paymentPlan
        }
    }

    class PaymentPlanComparator : DiffUtil.ItemCallback<PaymentModel>() {

        override fun areItemsTheSame(
            oldItem: PaymentModel,
            newItem: PaymentModel
        ) = oldItem.paymentPlan.number == newItem.paymentPlan.number

        override fun areContentsTheSame(
            oldItem: PaymentModel,
            newItem: PaymentModel
        ) = oldItem == newItem
    }
}
