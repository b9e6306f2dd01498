/*
 * Renders the Stage list as RecyclerView rows. getItemViewType returns each item's viewType.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder colours the row by its
 * empty flag. Line holders get a fixed width worked out from the screen width, so the connectors
 * share the space left between nodes. setItems replaces the whole list and redraws every row.
 */
package al.com.bkt.mobile.uicomponents.stepview

import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.ItemStageCheckBinding
import al.com.bkt.mobile.uicomponents.databinding.ItemStageCircleBinding
import al.com.bkt.mobile.uicomponents.databinding.ItemStageLineBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class StepAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<Stage> = arrayListOf()
    /**
     * This width is given to every new line holder; it is recomputed only when the item count
     * differs from lastItemCount.
     */
    private var itemWidth: Int = 0
    private var lastItemCount: Int = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any type other than check or circle is treated as a line.
        when (getItemViewType(position)) {
            CheckItem.viewType -> (holder as CheckViewHolder).bind(items[position])
            // CircleItem(false).viewType is used here only to read VIEW_CIRCLE.
            CircleItem(false).viewType -> (holder as CircleViewHolder).bind(items[position] as CircleItem)
            else -> (holder as LineViewHolder).bind(items[position] as LineItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CheckItem.viewType -> {
                val binding = ItemStageCheckBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CheckViewHolder(binding)
            }
            CircleItem(false).viewType -> {
                val binding = ItemStageCircleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CircleViewHolder(binding)
            }
            else -> {
                val binding = ItemStageLineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The width is set when the holder is created, not when it is bound, so a recycled
                // line holder keeps the width from its creation.
                LineViewHolder(binding).apply {
                    if (items.size != lastItemCount) {
                        lastItemCount = items.size
                        // Nodes are checks and circles. In lists built by setStepData, lines
                        // appear only between nodes, so reaching this point means there are at
                        // least two nodes and count is at least 1.
                        val nodes = items.filter { it.viewType != Stage.VIEW_LINE }.size
                        val space = parent.context.dimenPixelSize(R.dimen.space_xlarge)
                        val margin = parent.context.dimenPixelSize(R.dimen.space_xxlarge)
                        val count = nodes - 1
                        // For example, screen width 1080, margin 48, space 32 and 5 nodes give
                        // (1080 - 96 - 160) / 4 = 206. That is larger than space, so itemWidth is
                        // 32; space acts as the upper limit.
                        val split = ((parent.context.resources.displayMetrics.widthPixels - (margin * 2) - (nodes * space))) / count
                        itemWidth = if (split <= space) split else space
                    }

                    val layoutParams = binding.line.layoutParams
                    layoutParams.width = itemWidth
                    binding.line.layoutParams = layoutParams
                }
            }
        }
    }

    class CheckViewHolder(private val binding: ItemStageCheckBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Stage) {
        }
    }

    class CircleViewHolder(private val binding: ItemStageCircleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CircleItem) {
            // Empty circles, the steps after the current one, are grey; the current step is
            // orangey_red.
            val color = if (item.empty) {
                R.color.state_grey
            } else {
                R.color.orangey_red
            }

            binding.ivCircle.setColorFilter(ContextCompat.getColor(itemView.context, color))
        }
    }

    class LineViewHolder(val binding: ItemStageLineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LineItem) {
            // Lines after the current node are grey; lines after completed steps are orangey_red.
            val color = if (item.empty) {
                R.color.state_grey
            } else {
                R.color.orangey_red
            }

            binding.line.setBackgroundColor(ContextCompat.getColor(itemView.context, color))
        }
    }

    /**
     * Replaces the list in place and reports a full change, so every row is rebound and its view
     * type is read again.
     */
    fun setItems(newItems: List<Stage>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
};
