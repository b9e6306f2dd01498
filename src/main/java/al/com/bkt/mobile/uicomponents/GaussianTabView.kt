/*
 * Builds equal-width tab text views in a row above a GaussianView and keeps the selected tab's
 * colour and the hill's centre in step. Tabs come from the items string array in xml or from
 * setTabs. A tab tap calls select and then the listener, while select on its own never calls the
 * listener. selectedIndex survives setTabs, which reapplies it and clamps it to the new tab count.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Tabs in a row with a hill under the selected one; a tap selects a tab and reports its index.
 */
class GaussianTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tabsContainer: LinearLayout
    private val hill: GaussianView
    private val tabTextColor: Int
    /**
     * The selected tab's text colour, which is also the hill colour unless hillColor is set.
     */
    private val indicatorColor: Int
    private var selectedListener: ((Int) -> Unit)? = null
    private var tabs: List<String> = emptyList()

    var selectedIndex: Int = 0
        private set

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_gaussian_tab, this)
        tabsContainer = findViewById(R.id.ll_tabs)
        hill = findViewById(R.id.gaussian_view)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GaussianTabView)
        tabTextColor = typedArray.getColor(R.styleable.GaussianTabView_tabTextColor, context.getColor(R.color.dark_indigo))
        indicatorColor = typedArray.getColor(R.styleable.GaussianTabView_indicatorColor, context.getColor(R.color.sky_blue))
        hill.setHillColor(typedArray.getColor(R.styleable.GaussianTabView_hillColor, indicatorColor))
        // 0 means there is no items attribute, so no tabs are built here.
        val items = typedArray.getResourceId(R.styleable.GaussianTabView_items, 0)
        typedArray.recycle()
        if (items != 0) setTabs(resources.getStringArray(items).toList())
    }

    fun setTabs(titles: List<String>) {
        tabs = titles
        tabsContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        titles.forEachIndexed { index, title ->
            val tab = inflater.inflate(R.layout.item_gaussian_tab, tabsContainer, false) as TextView
            tab.text = title
            tab.setOnClickListener {
                select(index)
                selectedListener?.invoke(index)
            }
            // Zero width with weight 1 gives every tab the same share of the row.
            tabsContainer.addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(selectedIndex)
    }

    fun setSelectedListener(listener: (Int) -> Unit) {
        selectedListener = listener
    }

    /**
     * Moves the hill under tab [index] without telling the listener.
     */
    fun select(index: Int) {
        // With no tabs the index is stored unclamped and applied when setTabs runs.
        if (tabs.isEmpty()) {
            selectedIndex = index
            return
        }
        // Clamped to the tabs: 5 on three tabs becomes 2, and -1 becomes 0.
        selectedIndex = index.coerceIn(0, tabs.size - 1)
        for (i in 0 until tabsContainer.childCount) {
            (tabsContainer.getChildAt(i) as TextView).apply {
                setTextColor(if (i == selectedIndex) indicatorColor else tabTextColor)
                isSelected = i == selectedIndex
            }
        }
        // The hill centre is a fraction of the width: tab 1 of 4 gives 0.375, the middle of the
        // second quarter.
        hill.hillCenter = (selectedIndex + 0.5f) / tabs.size
    }
}
