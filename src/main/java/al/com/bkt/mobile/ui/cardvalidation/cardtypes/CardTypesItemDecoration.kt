/*
 * Adds margins to card-type rows so the cards form two columns under each header. Headers get the
 * outer margin on both sides and a bottom gap. A card's column comes from its distance to the
 * nearest header above it, so the columns restart after every header, and rows of other view types
 * get no offsets.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CardTypesItemDecoration(
        private val horizontalMargin: Int,
        private val innerHorizontalMargin: Int,
        private val innerVerticalMargin: Int,
        private val headerBottomMargin: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Position of the header above the item whose offsets were computed last.
     */
    private var lastHeaderPosition = 0

    /**
     * Stops at position 0 even if that row is not a header.
     */
    private fun headerPositionBefore(parent: RecyclerView, position: Int): Int {
        var p = position
        while (p > 0 && parent.adapter?.getItemViewType(p) != 0) p--
        return p
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewPosition = parent.getChildAdapterPosition(view)

        if (parent.adapter?.getItemViewType(viewPosition) == 0) {
            lastHeaderPosition = viewPosition
            outRect.run {
                right = horizontalMargin
                left = horizontalMargin
                bottom = headerBottomMargin
            }
        } else if (parent.adapter?.getItemViewType(viewPosition) == 1) {
            lastHeaderPosition = headerPositionBefore(parent, viewPosition)
            // Cards sit in two columns; the column follows the distance from the last header
            if ((viewPosition - lastHeaderPosition) % 2 == 1) {
                outRect.run {
                    left = horizontalMargin
                    right = innerHorizontalMargin / 2
                    bottom = innerVerticalMargin
                }
            } else {
                outRect.run {
                    left = innerHorizontalMargin / 2
                    right = horizontalMargin
                    bottom = innerVerticalMargin
                }
            }
        }
    }
}
