package al.com.bkt.mobile.uicomponents.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins, in pixels, between the items of a list: the last item gets none after it, so the list
 * ends flush.
 */
class MarginDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        val horizontal = parent.layoutManager?.canScrollHorizontally() == true
        outRect.set(left, top, if (last && horizontal) 0 else right, if (last && !horizontal) 0 else bottom)
    }
}
