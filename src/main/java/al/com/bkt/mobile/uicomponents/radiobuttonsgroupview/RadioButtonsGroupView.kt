/*
 * Builds a vertical LinearLayout that inflates a title and a container, then creates one row per
 * item string and tracks the selected index. Items come from the dataItems array attribute or from
 * setItems and setOptionItems. Every change to the items or the selection goes through render,
 * which rebuilds all rows. A tap on a row, or a call to selectItem, updates the selection and then
 * tells the listener, while setDefaultSelectedItem changes it silently.
 */
package al.com.bkt.mobile.uicomponents.radiobuttonsgroupview

import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A titled group of radio rows; exactly one row is selected and a tap reports its index.
 */
class RadioButtonsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val itemsContainer: LinearLayout
    private var items: List<String> = emptyList()
    /**
     * -1 means no row is selected, as for an empty list.
     */
    private var selectedIndex = -1
    private var itemClickListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_radio_buttons_group, this)
        titleView = findViewById(R.id.tv_radio_title)
        itemsContainer = findViewById(R.id.ll_radio_items)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonsGroupView)
        itemsContainer.orientation = typedArray.getInt(R.styleable.RadioButtonsGroupView_android_orientation, VERTICAL)
        setTitle(typedArray.getString(R.styleable.RadioButtonsGroupView_titleRadio))
        // This is read before setItems so that the XML default survives, because setItems below is
        // called with keepSelection true.
        selectedIndex = typedArray.getInt(R.styleable.RadioButtonsGroupView_defaultSelected, -1)
        val dataItems = typedArray.getResourceId(R.styleable.RadioButtonsGroupView_dataItems, 0)
        typedArray.recycle()
        if (dataItems != 0) setItems(resources.getStringArray(dataItems).toList(), true)
    }

    fun setTitle(title: String?) {
        titleView.text = title
        if (title.isNullOrEmpty()) titleView.gone() else titleView.visible()
    }

    /**
     * With [keepSelection] the selected index stays (when still in range), else the first row is
     * selected.
     */
    fun setItems(items: List<String>, keepSelection: Boolean = false) {
        this.items = items
        // Example: three items with selectedIndex 5 and keepSelection true fall back to 0, and an
        // empty list always gives -1.
        if (!keepSelection || selectedIndex !in items.indices) selectedIndex = if (items.isEmpty()) -1 else 0
        render()
    }

    fun setOptionItems(options: List<Option>) {
        setItems(options.map { it.value })
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Selects a row as a tap would, telling the listener.
     */
    fun selectItem(index: Int) {
        if (index !in items.indices) return
        selectedIndex = index
        render()
        itemClickListener?.invoke(index)
    }

    /**
     * Selects a row without telling the listener.
     */
    fun setDefaultSelectedItem(index: Int) {
        // The index is not range-checked, so an index outside the items leaves every row
        // unselected.
        selectedIndex = index
        render()
    }

    private fun render() {
        // All rows are dropped and inflated again on each call, so references to earlier row views
        // become detached.
        itemsContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        items.forEachIndexed { index, text ->
            val row = inflater.inflate(R.layout.item_radio_button_picker, itemsContainer, false)
            row.findViewById<TextView>(R.id.tv_radio_text).text = text
            row.findViewById<ImageView>(R.id.iv_radio).isSelected = index == selectedIndex
            row.isSelected = index == selectedIndex
            row.setOnClickListener { selectItem(index) }
            itemsContainer.addView(row)
        }
    }
}
