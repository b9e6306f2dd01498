/*
 * Shows a list of items in a RecyclerView that floats next to an anchor view inside the anchor's
 * parent. attachToView must run first: it stores the anchor, measures one item's height, adds the
 * list to the parent and installs the adapter. Each assignment to items then resizes the list to
 * at most five rows, chooses whether it opens below or above the anchor from the parent's free
 * space, and passes the list to the adapter. close assigns an empty list, which collapses the list
 * to zero height.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.drawable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DropDownMenu<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    private var anchorView: View? = null
    private var itemHeight: Int = 0

    /**
     * Before attachToView, anchorView is null and the adapter is unset, so setting this only
     * stores the list.
     */
    private var itemList: List<T> = emptyList()
        set(value) {
            field = value
            // For example, 8 items with a 120 px item height give min(8, 5) * 120 = 600.
            var height = Math.min(field.size, 5) * itemHeight

            anchorView?.let { anchor ->
                val parent = anchor.parent as? View

                parent?.let { container ->
                    val spaceToBottom = container.height - anchor.bottom
                    val spaceToTop = anchor.top

                    // Open upwards when there is not enough room below; if neither side fits, use the larger one
                    val isOpeningUpwards = if (spaceToBottom < height) {
                        if (spaceToTop < height) {
                            if (spaceToBottom > spaceToTop) {
                                height = spaceToBottom
                                false
                            } else {
                                height = spaceToTop
                                true
                            }
                        } else true
                    } else false
                    y = if (isOpeningUpwards) {
                        layoutParams.height = height
                        // A reversed layout when opening upward keeps the first item next to the
                        // anchor, at the bottom of the list.
                        layoutManager = LinearLayoutManager(context,  VERTICAL, true)
                        anchor.top - height.toFloat()
                    } else {
                        layoutParams.height = height
                        layoutManager = LinearLayoutManager(context, VERTICAL, false)
                        anchor.bottom.toFloat()
                    }
                }
            }
            (adapter as? DropDownMenuAdapter<T>)?.setItems(field)
        }

    var items: List<T>
        get() = itemList
        set(value) { itemList = value }

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        addItemDecoration(DividerItemDecoration(context, VERTICAL).apply {
            context.drawable(R.drawable.divider_pale_grey_three)?.let { setDrawable(it) }
        })
    }

    fun attachToView(anchorView: View, @LayoutRes itemLayout: Int, bindCallback: (T, View) -> Unit, selectedCallback: (T, Int) -> Unit, ) {
        this.anchorView = anchorView

        // This reads the declared height of the item layout's root; wrap_content or match_parent
        // come back as negative constants, so the row needs a fixed height.
        itemHeight = LayoutInflater.from(context).inflate(itemLayout, this, false).layoutParams.height
        // The width copies the anchor's current width, so the anchor should already be laid out;
        // the height stays 0 until items are set.
        layoutParams = ConstraintLayout.LayoutParams(anchorView.width, 0)
        background = context.drawable(R.drawable.bg_white_rounded)
        // Elevation draws the list above its siblings, and clipToOutline clips the rows to the
        // rounded background.
        elevation = context.dimen(R.dimen.space_large)
        clipToOutline = true
        overScrollMode = OVER_SCROLL_NEVER

        (anchorView.parent as? ViewGroup)?.addView(this)
        x = anchorView.left.toFloat()
        adapter =  DropDownMenuAdapter(itemLayout, bindCallback, selectedCallback)
    }

    fun close() {
        items = emptyList()
    }

    companion object
}
