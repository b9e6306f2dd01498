/*
 * Shows a list of MenuItem buttons in a RecyclerView and reports taps through the listener lambda.
 * setItems replaces the whole backing list and redraws it, onCreateViewHolder sets each cell's
 * width, and each holder binds one item and looks it up again by position when tapped.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.databinding.ItemMenuButtonBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PaymentsTransferButtonAdapter :
    RecyclerView.Adapter<PaymentsTransferButtonAdapter.ButtonViewHolder>() {

    private val items = mutableListOf<MenuItem>()
    var listener: ((MenuItem) -> Unit)? = null


    override fun getItemCount() = items.size

    fun setItems(buttonList: List<MenuItem>) {
        items.clear()
        items.addAll(buttonList)
        // The old list is replaced, not extended, and every visible row is rebound because no
        // per-item change is reported.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val binding = ItemMenuButtonBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = ButtonViewHolder(binding)

        // Each button takes a fixed fraction of the screen width
        val width = (parent.context.resources.displayMetrics.widthPixels / 4.8).toInt()

        // On a screen 1080 px wide, 1080 / 4.8 = 225, so each cell is 225 px wide.
        val params = holder.itemView.layoutParams
        params.width = width
        holder.itemView.layoutParams = params

        return holder
    }

    inner class ButtonViewHolder(private val binding: ItemMenuButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuItem) {
            binding.item = item

            binding.btnRedirection.click(true) {
                // The position is read at tap time, so a holder that was rebound reports its
                // current item, and a detached one reports nothing.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener?.invoke(items[position])
            }

            // A null id leaves the button's earlier id in place, which a recycled holder may still
            // carry.
            item.id?.let { binding.btnRedirection.id = it.toInt() }
        }
    }


}
