/*
 * Shows a paged list of upcoming loan installments. PagingDataAdapter supplies the
 * LoanNextPaymentModel items, ViewHolder passes each one to the data-bound row layout, and
 * NextPaymentComparator tells page updates which rows are still the same.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.paging

import al.com.bkt.mobile.databinding.ItemLoanNextPaymentsBinding
import al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The loan's upcoming installments, loaded page by page.
 */
class PaginatedLoanNextPaymentsAdapter :
    PagingDataAdapter<LoanNextPaymentModel, PaginatedLoanNextPaymentsAdapter.ViewHolder>(NextPaymentComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemLoanNextPaymentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; that row then keeps
        // whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    class ViewHolder(private val binding: ItemLoanNextPaymentsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LoanNextPaymentModel) {
            binding.item = item
            // Applies the binding now rather than on the next frame, so the row has its content
            // before it is measured.
            binding.executePendingBindings()
        }
    }

    class NextPaymentComparator : DiffUtil.ItemCallback<LoanNextPaymentModel>() {
        /**
         * Two installments with the same payment date count as one row.
         */
        override fun areItemsTheSame(oldItem: LoanNextPaymentModel, newItem: LoanNextPaymentModel) =
            oldItem.paymentDate == newItem.paymentDate

        override fun areContentsTheSame(oldItem: LoanNextPaymentModel, newItem: LoanNextPaymentModel) =
            oldItem == newItem
    }
}
