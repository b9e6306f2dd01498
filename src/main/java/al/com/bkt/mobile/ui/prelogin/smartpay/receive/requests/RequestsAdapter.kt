/*
 * Shows QR tickets in a RecyclerView and reports row taps to a replaceable listener. Each row gets
 * its ticket through data binding, plus a price text formatted from the ticket's amount and
 * currency. setItems swaps the whole list and redraws every row. Each view holder looks up the
 * list only when it is tapped, so a tap resolves to whatever ticket currently sits at that row's
 * position.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.mobile.databinding.ItemRequestsBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RequestsAdapter : RecyclerView.Adapter<RequestsAdapter.ItemRequestsViewHolder>() {

    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing.
     */
    var itemClickedListener: ItemRequestsClickListener = {}

    var requestList: ArrayList<QrTicketModel> = arrayListOf()
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<QrTicketModel>) {
        // Clearing and refilling keeps the same list instance that onBindViewHolder and the click
        // handlers read.
        requestList.clear()
        requestList.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = requestList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemRequestsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRequestsBinding.inflate(inflater, parent, false)
        return ItemRequestsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemRequestsViewHolder, position: Int) {
        holder.bind(requestList[position])
    }

    inner class ItemRequestsViewHolder(
        val binding: ItemRequestsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is -1 while a row has no adapter position; getOrNull
                // turns that into an ignored tap instead of an index exception.
                requestList.getOrNull(bindingAdapterPosition)?.let(itemClickedListener)
            }
        }

        fun bind(ticket: QrTicketModel) {
            binding.ticket = ticket
            // The price is set by hand after the binding variable, from amount and currency.
            binding.tvRequestPrice.text =
                ticket.amount.toMoneyFormat(binding.tvRequestPrice.context, ticket.currency)
        }
    }
}

typealias ItemRequestsClickListener = ((QrTicketModel) -> Unit)
