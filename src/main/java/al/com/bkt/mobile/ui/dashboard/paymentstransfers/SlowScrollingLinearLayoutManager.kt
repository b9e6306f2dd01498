/*
 * Smooth-scrolls a RecyclerView at a fixed pace and stops with the target item centred. Each
 * smoothScrollToPosition call builds a new scroller from the RecyclerView's context, sets the
 * target position and starts it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SlowScrollingLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean): LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {

        fun getContext()=recyclerView.context
        val smoothScroller =
            SlowSmoothScroller(getContext())

        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        // Aligns the center of the target view with the center of the box.
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int,
        ): Int {
            // Example: box 0–1000 and view 100–300 give 500 − 200 = 300, moving the view's centre
            // to 500. snapPreference is ignored.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // A fixed 4 ms per pixel, not scaled by display density.
            return 4f
        }
    }
}
