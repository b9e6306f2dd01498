package al.com.bkt.mobile.auth.ui.cardtypes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] that applies margins to a two-column card layout with headers,
 * so that the outer side of every card uses the given default margin and the cards of one row
 * are spaced evenly where they meet.
 *
 * @param horizontalMargin the margin applied to the outer side of every card and to both sides of a header
 * @param innerHorizontalMargin the spacing between the two cards of a row
 * @param innerVerticalMargin the bottom margin applied to all cards
 * @param headerBottomMargin the bottom margin applied to a header
 */
class CardTypesItemDecoration(
    private val horizontalMargin: Int,
    private val innerHorizontalMargin: Int,
    private val innerVerticalMargin: Int,
    private val headerBottomMargin: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Positions of the items that are headers; a position is added every time a header gets its
     * offsets.
     */
    private var headerPositions = mutableSetOf(0)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // view type 0 is a header, view type 1 is a card option
        if (parent.adapter?.getItemViewType(position) == 0) {
            headerPositions.add(position)

            outRect.left = horizontalMargin
            outRect.right = horizontalMargin
            outRect.bottom = headerBottomMargin
        } else if (parent.adapter?.getItemViewType(position) == 1) {
            // This only works if the header above this card has already had its offsets applied.
            val nearestHeaderToCurrentItem = headerPositions.last { position > it }

            // Odd distance from the header means the left column. With a header at 0, card 1 is
            // left and card 2 is right. Each inner side gets half the inner margin, so 16 gives 8
            // + 8 and a 16 gap between the two cards.
            if ((position - nearestHeaderToCurrentItem) % 2 == 1) {
                outRect.left = horizontalMargin
                outRect.right = innerHorizontalMargin / 2
                outRect.bottom = innerVerticalMargin
            } else {
                outRect.left = innerHorizontalMargin / 2
                outRect.right = horizontalMargin
                outRect.bottom = innerVerticalMargin
            }
        }
    }
}
