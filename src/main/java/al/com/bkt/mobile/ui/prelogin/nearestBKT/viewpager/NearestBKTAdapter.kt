/*
 * Shows TicketBranch items in a RecyclerView through data-binding rows and reports taps. setItems
 * replaces the whole backing list and redraws every row. Each view holder binds its item to the
 * layout. On a click, the holder looks up the item at its current adapter position and passes it
 * to itemClickedListener.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.databinding.ItemNearestBktBinding
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class NearestBKTAdapter : RecyclerView.Adapter<NearestBKTAdapter.NearestBKTViewHolder>() {

    private val items = ArrayList<TicketBranch>()
    /**
     * Does nothing until a caller assigns a handler.
     */
    var itemClickedListener: (TicketBranch) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(branches: List<TicketBranch>) {
        items.clear()
        items.addAll(branches)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NearestBKTViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearestBKTViewHolder {
        ItemNearestBktBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            // The return inside also exits onCreateViewHolder with the new holder.
            return NearestBKTViewHolder(it)
        }
    }

    inner class NearestBKTViewHolder(val binding: ItemNearestBktBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                onItemClick(it)
            }
        }

        private fun onItemClick(v: View) {
            // bindingAdapterPosition is -1 when the holder is no longer bound, so getOrNull drops
            // such clicks instead of throwing.
            items.getOrNull(bindingAdapterPosition)?.let(itemClickedListener)
        }

        fun bind(item: TicketBranch) {
            binding.item = item
        }

    }

}
