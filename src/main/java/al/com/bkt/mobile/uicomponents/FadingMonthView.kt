/*
 * A horizontally scrolling list of string labels snaps so that the item settling at the middle
 * becomes the selection. init wires a LinearSnapHelper, a SnapOnScrollListener that reports back
 * to this view, and a CenteredLayoutManager. It also pads the list so the edge items can reach the
 * middle. Both clicks and snap changes update currentSelectionIndex, but only snap changes reach
 * selectionListener. Labels come from setData or the dataSrc string-array attribute, and
 * defaultSelection is applied again after each load.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.recyclerview.CenteredLayoutManager
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import kotlin.jvm.JvmOverloads

class FadingMonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnSnapPositionChangeListener {

    private val recyclerView: RecyclerView
    private val layoutManager: CenteredLayoutManager
    private val adapter: FadingMonthViewAdapter
    private var defaultSelection = 0

    var currentSelectionIndex: Int = 0
        private set

    /**
     * The renamed JVM setter avoids a signature clash with the explicit setSelectionListener
     * method below.
     */
    @set:JvmName("assignSelectionListener")
    var selectionListener: SelectionListener? = null

    fun setSelectionListener(listener: SelectionListener?) {
        selectionListener = listener
    }


    init {
        inflate(context, R.layout.view_fading_month, this)
        recyclerView = findViewById(R.id.rView)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FadingMonthView)
        // Read before dataSrc is loaded, so the setData call inside init already applies it.
        defaultSelection = typedArray.getInteger(R.styleable.FadingMonthView_defaultSelection, 0)
        // This is half the screen width, not the view width, minus the start padding, and it is
        // used as both side paddings. For example, a 1080 px screen with 16 px start padding gives
        // 524 px on each side.
        val centerOffset = Resources.getSystem().displayMetrics.widthPixels / 2 -
                recyclerView.paddingStart

        val snapHelper: SnapHelper = LinearSnapHelper()
        layoutManager = CenteredLayoutManager(context, RecyclerView.HORIZONTAL, false, true)
        val centerOnScrollListener = SnapOnScrollListener(snapHelper, this)
        adapter = FadingMonthViewAdapter(this)

        recyclerView.setPadding(centerOffset, 0, centerOffset, 0)

        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(centerOnScrollListener)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter


        // 0 means the attribute is absent.
        val resourceData = typedArray.getResourceId(R.styleable.FadingMonthView_dataSrc, 0)
        if (resourceData != 0) {
            setResourceData(resourceData)
        }

        typedArray.recycle()
    }

    private fun setResourceData(resId: Int) {
        if (resId != 0) {
            setData(this.resources.getStringArray(resId).toList())
        }
    }

    override fun onItemClicked(newPosition: Int) {
        // The index is stored at once, before the scroll finishes, and the listener is not called
        // here.
        recyclerView.smoothScrollToPosition(newPosition)
        currentSelectionIndex = newPosition
    }

    override fun onSnapPositionChange(newSelection: Int) {
        currentSelectionIndex = newSelection

        if (selectionListener != null) {
            selectionListener?.onSelected(newSelection)
        }
    }

    fun select(position: Int) {
        adapter.selectItem(position)
    }

    fun setData(data: List<String>?) {
        // Each load gets a fresh layout manager, which drops the old scroll position before the
        // new items arrive. Null data becomes an empty list.
        recyclerView.layoutManager =
            CenteredLayoutManager(context, RecyclerView.HORIZONTAL, false, true)
        adapter.setItems(data ?: emptyList())
        adapter.selectItem(defaultSelection)
    }

    fun setDefaultSelection(selection: Int) {
        defaultSelection = selection
        // Stored as well as applied, so later setData calls reselect it.
        adapter.selectItem(selection)
    }

    fun interface SelectionListener {

        fun onSelected(position: Int)
    }
}
