/*
 * Extends LinearLayoutManager so that smooth scrolling centres the target item. When fading is on,
 * each visible child's alpha also follows its distance from the list's middle. Fading runs after
 * every layout pass and every scroll step.
 */
package al.com.bkt.mobile.uicomponents.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A linear layout manager that scrolls the chosen item to the middle of the list; with [fadeItems]
 * the items fade the further they are from the middle.
 */
class CenteredLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val fadeItems: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        fade()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        fade()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        fade()
        return scrolled
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Returns the offset between the box centre and the view centre. For example, a box of
            // 0 to 1000 and a view of 700 to 900 give 500 - 800 = -300.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

            // 100 ms per inch divided by the screen density gives milliseconds per pixel, for
            // example 0.25 at 400 dpi.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private fun fade() {
        if (!fadeItems) return
        val horizontal = orientation == HORIZONTAL
        val middle = (if (horizontal) width else height) / 2f
        // Before the list is measured its size is 0, and returning here avoids dividing by zero.
        if (middle <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = if (horizontal) {
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            } else {
                (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            }
            // Distance is relative to half the list size and capped at 1, so alpha runs from 1 at
            // the middle to 0.3 at the edge. A child 250 px from a 500 px middle gets 1 - 0.5 ×
            // 0.7 = 0.65.
            val distance = min(1f, abs(middle - childMiddle) / middle)
            child.alpha = 1f - distance * FADE
        }
    }

    private companion object {
        const val MILLISECONDS_PER_INCH = 100f
        const val FADE = 0.7f
    }
}
