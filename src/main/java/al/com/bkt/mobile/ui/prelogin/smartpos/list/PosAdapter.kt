/*
 * Shows a list of Pos items in a RecyclerView, diffing updates with PosComparator and filling each
 * row through data binding. Each row's root view sends the Pos it shows to the one registered
 * click callback.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.mobile.databinding.ItemSmartPosBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.prelogin.smartpos.Pos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PosAdapter: ListAdapter<Pos, PosAdapter.ViewHolder>(PosComparator()) {

    /**
     * Read at click time, so it can be replaced at any time; while it is null, clicks do nothing.
     */
    private var onItemClickListener: ((Pos) -> Unit)? = null

    fun setOnClickListener(listener: ((Pos) -> Unit)?) {
        onItemClickListener = listener
    }

    inner class ViewHolder(val binding: ItemSmartPosBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.click {
                // getOrNull guards against a click on a row being removed, where
                // bindingAdapterPosition is -1, so no callback fires.
                currentList.getOrNull(bindingAdapterPosition)?.let { onItemClickListener?.invoke(it) }
            }
        }

        fun bind(item: Pos) {
            binding.pos = item
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemSmartPosBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
