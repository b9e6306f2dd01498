/*
 * Shows a list of Order records as rows and reports taps on them. The ListAdapter diffs each
 * submitted list with OrderComparator, and bind fills a row with the beneficiary name, the
 * description, a fixed icon and the amount. Each tap goes to itemClickListener, which the host
 * screen assigns.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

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

class RiaMoneyTransferAdapter : ListAdapter<Order, RiaMoneyTransferAdapter.OrderViewHolder>(OrderComparator()) {
    /**
     * Starts as a no-op. Rows read this property at tap time, so a listener assigned after binding
     * still takes effect.
     */
    var itemClickListener: (Order) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            ItemRiaRecentTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so bind can reach the adapter's itemClickListener.
     */
    inner class OrderViewHolder(val binding: ItemRiaRecentTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Order) {
            with(binding) {
                tvName.text = item.beneFullName
                tvDesc.text = item.description

                ivProfile.setImageDrawable(R.drawable.ic_ria_money)
                // The amount goes through orZero before formatting, next to the beneficiary
                // currency.
                tvAmount.setAmount(item.beneAmount.orZero(), item.beneCurrency)

                // The handler is set again on every bind, so a recycled row reports the item it
                // currently shows.
                root.click {
                    itemClickListener(item)
                }
            }
        }
    }

    class OrderComparator : DiffUtil.ItemCallback<Order>() {

        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Identity is the id alone. An order with the same id but a changed description counts
            // as the same item with new contents, so its row is rebound in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Relies on Order's equals to decide whether a rebind is needed.
            return oldItem == newItem
        }

    }
}
