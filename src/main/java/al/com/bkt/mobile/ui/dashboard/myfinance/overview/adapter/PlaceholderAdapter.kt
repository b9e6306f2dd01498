/*
 * Shows a list of dismissible placeholder cards in two layouts: an illustration card and an
 * alternative card with an animation view. Each item's type picks the layout. setItems replaces
 * the whole list and dispatches a computed diff so the list animates only the changes. Both card
 * kinds pass the tapped item to onItemCloseClicked, and the adapter itself never removes it; the
 * list changes only through setItems.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemIllustrationPlaceholderBinding
import al.com.bkt.mobile.databinding.ItemPlaceholderSecondTypeBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil.PlaceHolderDiffUtil
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.IllustrationPlaceholder
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderAlternative
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class PlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed only by setItems. It backs the item count, the view types and the close lookup by
     * position.
     */
    private val items: MutableList<PlaceHolderView> = mutableListOf()

    var onItemCloseClicked: (PlaceHolderView) -> Unit = {}

    override fun getItemCount(): Int = items.size

    /**
     * The type must be one of the two codes onCreateViewHolder accepts, or creating the holder
     * throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * The item is cast to match the holder class, so an item reporting type 1002 must be an
     * IllustrationPlaceholder and one reporting 1003 a PlaceHolderAlternative.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlaceholderViewHolder -> holder.bind(items[position] as IllustrationPlaceholder)
            is PlaceHolderAlternativeViewHolder -> holder.bind(items[position] as PlaceHolderAlternative)
            else -> error("No definition")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1002 -> PlaceholderViewHolder(
                ItemIllustrationPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            1003 -> PlaceHolderAlternativeViewHolder(
                ItemPlaceholderSecondTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            else -> error("No definition")
        }
    }

    fun setItems(newItems: List<PlaceHolderView>) {
        // The diff is calculated before items is cleared, so it compares the old contents with the
        // new ones.
        val result = DiffUtil.calculateDiff(PlaceHolderDiffUtil(items, newItems))

        items.clear()
        items.addAll(newItems)

        // Dispatched only after the list holds the new contents, so the insert and remove
        // notifications agree with getItemCount.
        result.dispatchUpdatesTo(this)
    }

    inner class PlaceholderViewHolder(binding: ItemIllustrationPlaceholderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemIllustrationPlaceholderBinding = binding
            get() = field

        fun bind(item: IllustrationPlaceholder) {
            // Set on every bind so the close tap reports the item this recycled holder currently
            // shows.
            binding.btnClose.click { onItemCloseClicked(item) }

            binding.item = item
            binding.illPlaceholder.setAnimationRepeat(false)

            // A valid URL is loaded remotely, and any other string is looked up as a bundled
            // animation by file name. A null illustration, or a name with no match, sets no new
            // animation.
            item.illustration?.let { illustration ->
                if (URLUtil.isValidUrl(illustration)) {
                    binding.illPlaceholder.setAnimationFromUrl(illustration)
                } else {
                    Animation.getByFileName(illustration)?.let { animation ->
                        binding.illPlaceholder.setAnimationProgress(0f, animation.asset)
                    }
                }
            }

            binding.illPlaceholder.setSingleLine(true)
        }
    }

    inner class PlaceHolderAlternativeViewHolder(binding: ItemPlaceholderSecondTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        private val alternativeBinding: ItemPlaceholderSecondTypeBinding = binding

        /**
         * Asset of the last bundled animation started here. It is reset to null after a URL bind,
         * so a later bundled bind always reloads.
         */
        private var boundAsset: String? = null

        init {
            // Registered once per holder, so the item comes from the position at tap time rather
            // than being captured in bind.
            alternativeBinding.ivClose.click {
                // The holder may already be detached from the adapter, e.g. while its removal animates
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemCloseClicked(items[position])
                }
            }
        }

        fun bind(item: PlaceHolderAlternative) {
            alternativeBinding.placeholder = item
            item.lottieUrl?.let { lottieUrl ->
                alternativeBinding.lottieView.visible()

                if (URLUtil.isValidUrl(lottieUrl)) {
                    boundAsset = null
                    // A URL containing the INDEPENDENCE asset name plays the bundled copy instead
                    // of fetching it, with the same stretched scaling as the bundled branch below.
                    // Every branch sets scaleType and scaleY because a recycled holder keeps the
                    // values from its previous bind.
                    if (lottieUrl.contains(Animation.INDEPENDENCE.asset)) {
                        alternativeBinding.lottieView.scaleType = ImageView.ScaleType.FIT_XY
                        alternativeBinding.lottieView.scaleY = 1.5f
                        alternativeBinding.lottieView.setAnimation(Animation.INDEPENDENCE.asset)
                        alternativeBinding.lottieView.playAnimation()
                    } else {
                        alternativeBinding.lottieView.scaleType = ImageView.ScaleType.FIT_CENTER
                        alternativeBinding.lottieView.scaleY = 1f
                        alternativeBinding.lottieView.setAnimationFromUrl(lottieUrl)
                        // URL binds restart playback on every bind, unlike the bundled branch
                        // below.
                        alternativeBinding.lottieView.playAnimation()
                    }
                } else {
                    Animation.getByFileName(lottieUrl)?.let { animation ->
                        if (alternativeBinding.lottieView.progress == 0f || boundAsset != animation.asset) {
                            boundAsset = animation.asset
                            when (animation) {
                                Animation.INDEPENDENCE -> {
                                    alternativeBinding.lottieView.scaleType = ImageView.ScaleType.FIT_XY
                                    alternativeBinding.lottieView.scaleY = 1.5f
                                }

                                else -> {
                                    alternativeBinding.lottieView.scaleType = ImageView.ScaleType.FIT_CENTER
                                    alternativeBinding.lottieView.scaleY = 1f
                                }
                            }

                            alternativeBinding.lottieView.setAnimation(animation.asset)
                            alternativeBinding.lottieView.playAnimation()
                        }
                    }
                }
            }
        }
    }
}
