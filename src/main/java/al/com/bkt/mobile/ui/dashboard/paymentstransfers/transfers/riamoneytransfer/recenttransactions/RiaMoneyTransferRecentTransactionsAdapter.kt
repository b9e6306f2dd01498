/*
 * Shows a list of Order rows and diffs each newly submitted list through OrderComparator, so only
 * rows whose data changed are rebound. Each row shows the beneficiary name, the description, a
 * fixed icon and the beneficiary amount in its currency, and a tap passes that row's Order to
 * itemClickListener, which the host assigns.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.databinding.ItemRiaRecentTransactionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.framework.extension.orZero

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class RiaMoneyTransferRecentTransactionsAdapter :
    ListAdapter<Order, RiaMoneyTransferRecentTransactionsAdapter.OrderViewHolder>(OrderComparator()) {

    /**
     * Defaults to a no-op, so taps do nothing until a host assigns a handler. Rows read this
     * property when tapped, so a later assignment also applies to rows that are already bound.
     */
    var itemClickListener: (Order) -> Unit = { _ -> }

    inner class OrderViewHolder(val binding: ItemRiaRecentTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(order: Order) {
            binding.apply {
                tvName.text = order.beneFullName
                tvDesc.text = order.description
                ivProfile.setImageDrawable(R.drawable.ic_ria_money)

                tvAmount.setAmount(amount = order.beneAmount.orZero(), currency = order.beneCurrency)
                // The handler captures the order from this bind, not the adapter position.
                root.click { itemClickListener(order) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderViewHolder {
        return OrderViewHolder(
            ItemRiaRecentTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int
    ) {

        val currentOrder = getItem(position)
        holder.bind(currentOrder)
    }

    /**
     * Rows are matched by id, so an order whose other fields change keeps its row. It is rebound
     * only when Order's equals reports a difference.
     */
    class OrderComparator : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(
            oldItem: Order,
            newItem: Order
        ) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Order,
            newItem: Order
        ) =
            oldItem == newItem
    }
}
