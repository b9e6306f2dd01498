/*
 * Shows the pre-login shortcut buttons in a RecyclerView. setData replaces the rows, each holder
 * draws its model, and taps are passed to itemClickedListener.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.databinding.ItemPreLoginButtonBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

class PreLoginButtonsAdapter : RecyclerView.Adapter<PreLoginButtonsAdapter.ViewHolder>() {

    /**
     * The list is owned by the adapter. It is changed only through setData, so later edits to the
     * caller's list have no effect.
     */
    internal val items = arrayListOf<PreLoginButtonModel>()

    /**
     * The default does nothing, so taps are ignored until a listener is assigned.
     */
    var itemClickedListener: (PreLoginButtonModel) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(items: List<PreLoginButtonModel>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is rebound, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPreLoginButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemPreLoginButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The click handler is set once per holder. It looks up the current row when tapped,
            // so recycled holders still report the right item.
            itemView.click(true) {
                // The position is -1 while a row is being removed. getOrNull then returns null, so
                // the tap is dropped.
                items.getOrNull(bindingAdapterPosition)?.let(itemClickedListener)
            }
        }

        fun bind(data: PreLoginButtonModel) {
            binding.root.id = data.type.id
            binding.btnWithTitle.setTitle(data.text)
            binding.btnWithTitle.setIcon(data.iconResId)
            // A new fade-in animation is attached on every bind, so recycled rows animate again.
            binding.root.animation = AnimationUtils.loadAnimation(
                binding.root.context,
                R.anim.fade_in_with_scale
            )
        }
    }
}
