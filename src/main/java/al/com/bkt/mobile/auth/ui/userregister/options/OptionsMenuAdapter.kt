/*
 * Assigning items replaces the list and redraws every row. Each bound row gets a click handler
 * that passes that row's item to listener.
 */
package al.com.bkt.mobile.auth.ui.userregister.options

import al.com.bkt.mobile.auth.databinding.ItemRegisterOptionsMenuBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The ways a customer can prove who they are when registering; a tap hands the option to listener.
 */
class OptionsMenuAdapter : RecyclerView.Adapter<OptionsMenuAdapter.OptionViewHolder>() {

    var items: List<OptionsMenuItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read when a row is tapped, so a listener set after binding still receives taps; while it is
     * null, taps do nothing.
     */
    var listener: ((OptionsMenuItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(ItemRegisterOptionsMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = items[position]
        holder.binding.menuItem = item
        holder.binding.executePendingBindings()
        // The handler is set again on every bind, so a reused view forwards the item now at its
        // position, not the one it showed before.
        holder.itemView.click { listener?.invoke(item) }
    }

    class OptionViewHolder(val binding: ItemRegisterOptionsMenuBinding) : RecyclerView.ViewHolder(binding.root)
}
