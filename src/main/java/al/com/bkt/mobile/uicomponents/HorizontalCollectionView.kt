/*
 * Shows a horizontally scrolling list of strings with a fixed selector card over its middle, and
 * tracks which item is selected. A LinearSnapHelper snaps items into place, and the
 * SnapOnScrollListener reports the snapped position back through onSnapPositionChange, which
 * updates currentSelection and notifies selectionListener. Item clicks arrive in onItemClicked,
 * which scrolls the tapped item into view. Data comes from setData or from a string-array
 * resource, and each load reapplies defaultSelection through the adapter.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.recyclerview.CenteredLayoutManager
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

class HorizontalCollectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnSnapPositionChangeListener {

    fun interface SelectionListener {
        fun onSelected(position: Int)
    }

    private val recyclerView: RecyclerView
    private val selectorCard: CardView
    private var defaultSelection = 0
    private var currentSelection = 0

    private val layoutManager: CenteredLayoutManager
    private val adapter: HorizontalCollectionAdapter

    /**
     * The setter is renamed for the JVM so it does not clash with the explicit
     * setSelectionListener method, which would otherwise have the same JVM signature.
     */
    @set:JvmName("assignSelectionListener")
    var selectionListener: SelectionListener? = null

    fun setSelectionListener(listener: SelectionListener?) {
        selectionListener = listener
    }

    val currentSelectionIndex get() = currentSelection

    val data get() = adapter.items

    init {
        inflate(context, R.layout.view_horizontal_collection, this)
        recyclerView = findViewById(R.id.rView)
        selectorCard = findViewById(R.id.cv_middle_selector)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HorizontalCollectionView)
        val cardWidth = attributes.getDimensionPixelSize(R.styleable.HorizontalCollectionView_selectorWidth, 0)
        // A width of 0 means the attribute was not set, so the card keeps the width from the
        // layout.
        if (cardWidth != 0) {
            with(selectorCard.layoutParams) {
                width = cardWidth
                selectorCard.layoutParams = this
            }
        }
        defaultSelection = attributes.getInteger(R.styleable.HorizontalCollectionView_defaultSelection, 0)
        // Padding comes from the device display width, not the view's own width, minus the start
        // padding already set in the layout. For example, a 1080 px screen with 40 px start
        // padding gives 500 px on each side.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val centerPadding = (screenWidth / 2) - recyclerView.paddingStart
        val snapHelper = LinearSnapHelper()
        layoutManager = CenteredLayoutManager(context, RecyclerView.HORIZONTAL, false, true)
        val snapOnScrollListener = SnapOnScrollListener(snapHelper, this)
        // This view is passed as the callback to both the snap listener and the adapter.
        adapter = HorizontalCollectionAdapter(this)
        recyclerView.run {
            setPadding(centerPadding, 0, centerPadding, 0)
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(snapOnScrollListener)
            layoutManager = this@HorizontalCollectionView.layoutManager
            adapter = this@HorizontalCollectionView.adapter
        }
        val dataSrc = attributes.getResourceId(R.styleable.HorizontalCollectionView_dataSrc, 0)
        if (dataSrc != 0) {
            setResourceData(dataSrc)
        }
        attributes.recycle()
    }

    override fun onItemClicked(newPosition: Int) {
        recyclerView.smoothScrollToPosition(newPosition)
        // Selection is recorded here without calling selectionListener, which is notified only
        // from onSnapPositionChange.
        currentSelection = newPosition
    }

    override fun onSnapPositionChange(newSelection: Int) {
        currentSelection = newSelection
        selectionListener?.onSelected(newSelection)
    }

    fun select(position: Int) {
        adapter.selectItem(position)
    }

    fun setData(data: List<String>?) {
        recyclerView.layoutManager = CenteredLayoutManager(context, RecyclerView.HORIZONTAL, false, true)
        // Null data is treated as an empty list.
        adapter.items = data ?: listOf()
        adapter.selectItem(defaultSelection)
    }

    fun setDefaultSelection(selection: Int) {
        // Stored so that later setData calls select it again, and applied to the current items at
        // once.
        defaultSelection = selection
        adapter.selectItem(selection)
    }

    fun setResourceData(resId: Int) {
        // A resId of 0 is ignored, so a missing dataSrc attribute loads nothing.
        if (resId != 0) {
            setData(resources.getStringArray(resId).toList())
        }
    }
}
