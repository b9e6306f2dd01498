/*
 * Shows a budget breakdown: a segmented progress chart, one selectable button per item, and
 * details of the selected item. Assigning items passes colours and amounts to the chart, rebuilds
 * the buttons and then re-applies the current selection. select() bolds the matching chart
 * segment, fills the description, amount and on-track texts, and highlights the chosen button.
 * Child views are looked up once in init from the inflated layout.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.displayMoneyWithAnimation
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.toMoneyFormat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

import kotlin.jvm.JvmOverloads

class BudgetChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val progress: ChartProgress
    private val extraInfoView: TextView
    private val descriptionView: TextView
    private val amountView: TextView
    private val onTrackView: TextView
    private val buttonsContainer: LinearLayout

    init {
        inflate(context, R.layout.view_budget_chart, this)
        progress = findViewById(R.id.progress)
        extraInfoView = findViewById(R.id.txt_extra_info)
        descriptionView = findViewById(R.id.txt_item_description)
        amountView = findViewById(R.id.txt_item_amount)
        onTrackView = findViewById(R.id.txt_on_track)
        buttonsContainer = findViewById(R.id.container_buttons)
    }

    var extraInfoText: String = ""
        set(value) {
            field = value
            extraInfoView.text = value
        }

    /**
     * Rebuilding the buttons on every assignment keeps their count and order equal to the list's,
     * which select relies on when matching child index to item index.
     */
    var items: List<BudgetChartItem> = emptyList()
        set(value) {
            field = value
            val progressItems = value.map { ChartProgressItem(it.color, it.amount) }
            progress.setItems(progressItems)
            buttonsContainer.removeAllViews()
            // Each button's click passes its list position, so the button index and the item index
            // stay the same.
            value.forEachIndexed { index, item ->
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_selectable_budget, buttonsContainer, false)
                val ringView = itemView.findViewById<ButtonRingView>(R.id.ring_view)
                val titleView = itemView.findViewById<MaterialTextView>(R.id.txt_item)
                ringView.setColor(item.color)
                titleView.text = item.title
                itemView.setOnClickListener { v -> onItemClick(index, v) }
                buttonsContainer.addView(itemView)
            }
            // Keeps the previously chosen index. If the new list is shorter, select stores the
            // index but returns early, so the old texts stay on screen.
            select(selectedIndex)
        }

    /**
     * Can hold an out-of-range value, because select assigns it before its bounds check.
     */
    var selectedIndex: Int = 0
        private set

    private fun onItemClick(index: Int, view: View) {
        select(index)
    }

    fun select(index: Int) {
        selectedIndex = index
        // Any index is out of range when items is empty, so nothing is updated.
        if (index < 0 || index >= items.size) return
        val item = items[index]
        progress.makeBoldByColor(item.color)
        descriptionView.text = item.description
        // Only the first display of each item animates. Because the items setter already selects
        // item 0, tapping 1 then 0 animates item 1 once and shows item 0 as plain formatted text.
        if (item.displayAmountTextWithAnim) {
            amountView.displayMoneyWithAnimation(item.amount, item.currency)
            item.displayAmountTextWithAnim = false
        } else {
            amountView.text = item.amount.toMoneyFormat(context, item.currency)
        }
        onTrackView.text = item.onTrack
        // The range includes childCount, one past the last child; getChildAt returns null there
        // and continue skips it.
        for (i in 0..buttonsContainer.childCount) {
            val childAt = buttonsContainer.getChildAt(i) ?: continue
            // The selected button gets a rounded background and elevation. Every other button is
            // reset to flat with no background, so only one stays highlighted.
            if (i == index) {
                childAt.background =
                    childAt.context.drawable(R.drawable.bg_dusty_white_rounded)
                childAt.elevation = childAt.context.dimen(R.dimen.space_normal)
            } else {
                childAt.elevation = childAt.context.dimen(R.dimen.no_space)
                childAt.background = null
            }
        }
    }

    /**
     * Puts the tick icon at the start of the on-track text; zeros mean no drawable on the other
     * three sides. Nothing in this class removes it.
     */
    fun setTrackTextViewDrawable() {
        onTrackView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_tick,
            0,
            0,
            0
        )
    }

}
