/*
 * Lists selectable education entries, each row showing an image, a name and an optional
 * description. ListAdapter diffs submitted lists with SelectionItemComparator, and row clicks go
 * to the one listener set through setListener. bind rebuilds each row's constraints, centring the
 * name on the image when there is no description.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemEducationSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SelectionAdapter : ListAdapter<SelectionItem, SelectionAdapter.ViewHolder>(SelectionItemComparator()) {

    /**
     * Only one listener is kept: a later setListener call replaces it, and null stops click
     * delivery.
     */
    private var listener: ((SelectionItem) -> Unit)? = null

    fun setListener(listener: ((SelectionItem) -> Unit)?) {
        this.listener = listener
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEducationSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemEducationSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.click {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while a row is being removed or is not yet
                // laid out, and getItem would fail on it, so those clicks are dropped.
                if (position != RecyclerView.NO_POSITION) listener?.invoke(getItem(position))
            }
        }

        fun bind(item: SelectionItem) {
            binding.item = item
            // Placeholder and error drawables are looked up only when the item provides a resource
            // id.
            binding.ivImage.loadImage(
                item.imageUrl ?: "",
                item.loadingImageDrawable?.let { ContextCompat.getDrawable(binding.ivImage.context, it) },
                item.errorImageDrawable?.let { ContextCompat.getDrawable(binding.ivImage.context, it) })
            // Starts from the layout's current constraints, so anything set in an earlier bind of
            // this recycled view carries over unless it is cleared below.
            val set = ConstraintSet()
            set.clone(binding.root as ConstraintLayout)
            when {
                // Tying the name's top and bottom to the image's edges centres it vertically
                // beside the image.
                item.description.isNullOrEmpty() -> {
                    set.connect(R.id.tv_name, ConstraintSet.TOP, R.id.iv_image, ConstraintSet.TOP)
                    set.connect(R.id.tv_name, ConstraintSet.BOTTOM, R.id.iv_image, ConstraintSet.BOTTOM)
                }
                else -> {
                    set.connect(R.id.tv_name, ConstraintSet.TOP, R.id.iv_image, ConstraintSet.TOP)
                    // The bottom link is cleared so the name stops centring on the image and the
                    // description can sit directly below it.
                    set.clear(R.id.tv_name, ConstraintSet.BOTTOM)
                    set.connect(R.id.tv_description, ConstraintSet.TOP, R.id.tv_name, ConstraintSet.BOTTOM)
                }
            }
            set.applyTo(binding.root as ConstraintLayout)
        }
    }

    class SelectionItemComparator : DiffUtil.ItemCallback<SelectionItem>() {
        override fun areItemsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
            // Rows are matched by id alone, so an entry whose other fields change is updated in
            // place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
            return oldItem == newItem
        }
    }
}
