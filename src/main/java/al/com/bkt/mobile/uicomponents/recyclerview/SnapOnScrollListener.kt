/*
 * Reports to an optional listener when the snapped item position of a RecyclerView changes.
 * Depending on the chosen Behavior, it checks on every scroll callback or only when scrolling
 * settles to idle. Both paths go through notifySnapPosition, which compares against the last
 * reported position so repeated values are dropped.
 */
package al.com.bkt.mobile.uicomponents.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private var snapPositionListener: OnSnapPositionChangeListener? = null,
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
) : RecyclerView.OnScrollListener() {
    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
    /**
     * Starts at NO_POSITION, so the first computed position is reported unless getSnapPosition
     * itself returns NO_POSITION.
     */
    private var lastSnapPosition = RecyclerView.NO_POSITION

    private fun notifySnapPosition(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(snapHelper,recyclerView)
        val snapPositionChanged = lastSnapPosition != snapPosition

        if (snapPositionChanged) {
            snapPositionListener?.onSnapPositionChange(snapPosition)
            lastSnapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val scrollingStopped = newState == RecyclerView.SCROLL_STATE_IDLE
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && scrollingStopped) {
            notifySnapPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView)
        }
    }
}
