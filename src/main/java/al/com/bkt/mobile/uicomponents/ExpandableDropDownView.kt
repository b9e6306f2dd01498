/*
 * Shows one group and its children through an adapter built in setData, using the caller's
 * factories for the group content and each child row. The group row is a library container that
 * holds the caller's view in its frame and an arrow turned by the expanded state. When
 * nestedScrollable is on, which is the default, onMeasure lets the height grow without limit, so
 * every row is measured and the view is as tall as its content.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.view.LayoutInflater

/**
 * A single expandable group: a header row that opens to show the child rows. With
 * nestedScrollable it measures all its rows, so it can sit inside a scroll view.
 */
class ExpandableDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ExpandableListView(context, attrs, defStyleAttr) {

    private val nestedScrollable: Boolean
    private val extraPaddingBottom: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableDropDownView)
        // Defaults to true, so the view grows to full height unless the attribute turns this off.
        nestedScrollable = typedArray.getBoolean(R.styleable.ExpandableDropDownView_nestedScrollable, true)
        extraPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.ExpandableDropDownView_extraPaddingBottom, 0)
        typedArray.recycle()
        // The container's arrow replaces the built-in group indicator.
        setGroupIndicator(null)
        // The extra padding is added to whatever bottom padding the xml set.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + extraPaddingBottom)
    }

    fun <G, C> setData(
        group: G,
        children: List<C>,
        groupViewFactory: (G, ViewGroup) -> View,
        childViewFactory: (C, ViewGroup) -> View
    ) {
        setAdapter(object : BaseExpandableListAdapter() {
            // There is always exactly one group, the one passed in.
            override fun getGroupCount() = 1
            override fun getChildrenCount(groupPosition: Int) = children.size
            override fun getGroup(groupPosition: Int): Any? = group
            override fun getChild(groupPosition: Int, childPosition: Int): Any? = children[childPosition]
            override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
            override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
            override fun hasStableIds() = false
            override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

            override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
                // convertView is not reused, so each call inflates a new container and asks the
                // factory for a new group view.
                val container = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_expandable_display_container, parent, false)
                val frame = container.findViewById<FrameLayout>(R.id.frame_container)!!
                frame.addView(groupViewFactory(group, frame))
                // The arrow points the other way while the group is expanded.
                container.findViewById<ImageView>(R.id.img_expand)!!.rotation = if (isExpanded) 180f else 0f
                return container
            }

            // Child views also come fresh from the factory on each call.
            override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View =
                childViewFactory(children[childPosition], parent)
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (nestedScrollable) {
            // Int.MAX_VALUE shr 2 is a very large bound that fits in a MeasureSpec's size bits;
            // with AT_MOST, the list measures all its rows and reports their total height.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
