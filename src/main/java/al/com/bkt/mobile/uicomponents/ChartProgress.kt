/*
 * Draws a ring of arcs from setItems, clockwise from the top, and sizes each arc by its share of
 * the summed percents. makeBoldByColor picks which colour's arcs use the thicker stroke. Both
 * setters only store the value and invalidate, so all the arithmetic happens in onDraw.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring split into coloured arcs, each as long as its item's share of the total; the arc of the
 * chosen colour is drawn thicker.
 */
class ChartProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var items: List<ChartProgressItem> = emptyList()
    private var boldColor: Int? = null
    private val stroke = resources.getDimension(R.dimen.chart_progress_fg_stroke)
    private val boldStroke = resources.getDimension(R.dimen.chart_progress_fg_bold_stroke)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    fun setItems(items: List<ChartProgressItem>) {
        this.items = items
        invalidate()
    }

    fun makeBoldByColor(color: Int) {
        boldColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Negative percents count as zero, so the values need not add up to 100.
        val total = items.sumOf { it.percent.coerceAtLeast(0.0) }
        // Nothing is drawn for an empty list or when every share is zero.
        if (total <= 0.0) return
        // Insetting by half the bold stroke keeps even bold arcs inside the padding.
        val inset = boldStroke / 2
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        // -90 degrees is twelve o'clock.
        var start = -90f
        items.forEach { item ->
            val sweep = (item.percent.coerceAtLeast(0.0) / total * 360.0).toFloat()
            paint.color = item.color
            // Every item with the bold colour is drawn bold, not just the first.
            paint.strokeWidth = if (item.color == boldColor) boldStroke else stroke
            canvas.drawArc(bounds, start, sweep, false, paint)
            start += sweep
        }
    }
}
