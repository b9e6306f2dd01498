/*
 * Shows Ria orders as rows in a RecyclerView. Each row gets the beneficiary name, the amount, a
 * status colored by its value, a fixed icon and a reformatted order date. ListAdapter uses
 * OrderComparator to diff each submitted list, matching rows by id and then by equality. A row
 * click passes its bound order to itemClickListener, which the host assigns.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.databinding.ItemRiaOrderBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaProcessedStatus
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.DateFormats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class RiaReceiveMoneyAdapter() :
    ListAdapter<Order, RiaReceiveMoneyAdapter.OrderViewHolder>(OrderComparator()) {

    /**
     * The default does nothing. The row click lambda reads this property when the click happens,
     * so a listener assigned later also applies to rows that are already bound.
     */
    var itemClickListener: (Order) -> Unit = {}

    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int,
    ) {
        val order: Order = getItem(position)
        holder.bind(order)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderViewHolder {
        val binding =
            ItemRiaOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return OrderViewHolder(binding)
    }

    class OrderComparator : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(
            oldItem: Order,
            newItem: Order,
        ): Boolean {
            // Rows are matched by id, so an order whose other fields changed stays the same row
            // and only goes on to the content check.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Order,
            newItem: Order,
        ): Boolean {
            // Uses Order's equals, so whether an edited order is rebound depends on how Order
            // defines equality.
            return oldItem == newItem
        }
    }

    inner class OrderViewHolder(
        val binding: ItemRiaOrderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(order: Order) {

            binding.tvName.text = order.beneFullName
            // A null amount is shown as zero.
            binding.tvAmount.setAmount(order.beneAmount.orZero(), order.beneCurrency)
            binding.tvStatus.text = order.processedStatus

            // The status is lowercased before it is compared with the RiaProcessedStatus texts, so
            // it matches regardless of its casing only if those texts are lowercase. A null status
            // never matches and falls to else.
            val status = order.processedStatus?.lowercase()

            // Failed maps to lipstick and Success to mossy green. Initialized, Verifying, Paying,
            // any other text and null all get sky blue.
            val color = when {
                status == RiaProcessedStatus.Initialized.text -> R.color.sky_blue
                status == RiaProcessedStatus.Verifying.text -> R.color.sky_blue
                status == RiaProcessedStatus.Paying.text -> R.color.sky_blue
                status == RiaProcessedStatus.Failed.text -> R.color.lipstick
                status == RiaProcessedStatus.Success.text -> R.color.mossy_green
                else -> R.color.sky_blue
            }
            binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, color))
            binding.ivProfile.setImageDrawable(al.com.bkt.mobile.R.drawable.ic_ria_money)

            val dateFormat =
                formatStringDate(
                    order.orderDate,
                    inputDateFormat = DateFormats.TRANSACTION_FILTER_FORMAT.format,
                    outputDateFormat = DateFormats.TRAFFIC_FINE_TEXT_FORMAT.format,
                )
            binding.tvRequestDate.text = dateFormat

            // The listener is reset on every bind so that a recycled row reports the order it now
            // shows, not an earlier one.
            binding.root.click { itemClickListener(order) }
        }
    }
}
