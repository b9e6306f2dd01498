/*
 * Holds a private copy of today's tickets and replaces it on every setItems call, redrawing all
 * rows. Each bind sets the ticket through data binding and attaches a click handler bound to that
 * ticket.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.databinding.ItemTicketBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The queue tickets taken today; a tap hands the ticket to itemClickedListener.
 */
class TicketsAdapter : RecyclerView.Adapter<TicketsAdapter.TicketViewHolder>() {

    /**
     * Copied from the caller in setItems, so outside changes to that list don't reach the adapter.
     */
    private val items = mutableListOf<Ticket>()

    /**
     * Public and nullable; while it is null, taps are ignored.
     */
    var itemClickedListener: ((Ticket) -> Unit)? = null

    fun setItems(tickets: List<Ticket>) {
        items.clear()
        items.addAll(tickets)
        // Rebinds every row because no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder =
        TicketViewHolder(ItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = items[position]
        holder.binding.ticket = ticket
        holder.binding.executePendingBindings()
        // Replaced on each bind so a recycled view hands over the ticket it now shows.
        holder.itemView.click { itemClickedListener?.invoke(ticket) }
    }

    class TicketViewHolder(val binding: ItemTicketBinding) : RecyclerView.ViewHolder(binding.root)
}
