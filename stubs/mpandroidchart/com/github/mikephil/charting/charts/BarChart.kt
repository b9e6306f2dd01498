// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve (JitPack only).
// A bar chart view: draws the bars of its data with a left axis (labels, grid) and x-axis labels; no touch handling.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * Repaints everything in onDraw from the current data and the axis objects, keeping no offsets,
 * animation, highlight or zoom state between frames; unlike MPAndroidChart's BarChart, which by
 * default also draws a legend, a description label and a right axis, this view never draws legend,
 * description or axisRight, whatever they are set to.
 */
class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val legend = Legend()
    val description = Description()

    var data: BarData? = null

    private var noDataText = "No chart data available."
    private var gridBackgroundShown = false
    private var valuesAboveBars = true
    private var barShadowShown = false
    private var touchEnabled = true

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDrawGridBackground(enabled: Boolean) {
        gridBackgroundShown = enabled
    }

    fun setDrawValueAboveBar(enabled: Boolean) {
        valuesAboveBars = enabled
    }

    fun setDrawBarShadow(enabled: Boolean) {
        barShadowShown = enabled
    }

    /** Kept as set; this stand-in has no touch gestures. */
    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setNoDataText(text: String) {
        noDataText = text
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val chartData = data
        if (chartData == null || chartData.dataSets.all { it.entries.isEmpty() }) {
            textPaint.color = Color.GRAY
            canvas.drawText(noDataText, width / 2f - textPaint.measureText(noDataText) / 2, height / 2f, textPaint)
            return
        }
        val entries = chartData.dataSets.flatMap { it.entries }
        val xMin = xAxis.axisMinimum.takeUnless { it.isNaN() } ?: (entries.minOf { it.x } - chartData.barWidth)
        val xMax = xAxis.axisMaximum.takeUnless { it.isNaN() } ?: (entries.maxOf { it.x } + chartData.barWidth)
        val step = max(axisLeft.granularity, chartData.yMax / 5f).takeIf { it > 0f } ?: 1f
        val yMax = axisLeft.axisMaximum.takeUnless { it.isNaN() } ?: (ceil(chartData.yMax / step) * step).coerceAtLeast(step)
        val yMin = axisLeft.axisMinimum.takeUnless { it.isNaN() } ?: 0f

        val lineHeight = textPaint.fontSpacing
        val yLabels = generateSequence(yMin) { it + step }.takeWhile { it <= yMax + step / 1000 }.toList()
        val left = paddingLeft + if (axisLeft.isEnabled) yLabels.maxOf { textPaint.measureText(axisLeft.label(it)) } + lineHeight / 2 else 0f
        val top = paddingTop + lineHeight / 2 + if (xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.TOP) lineHeight else 0f
        val right = width - paddingRight.toFloat()
        val bottom = height - paddingBottom - if (xAxis.isEnabled && xAxis.position == XAxis.XAxisPosition.BOTTOM) lineHeight * 1.5f else 0f
        if (right <= left || bottom <= top || xMax <= xMin || yMax <= yMin) return

        fun xOf(x: Float) = left + (x - xMin) / (xMax - xMin) * (right - left)
        fun yOf(y: Float) = bottom - (y - yMin) / (yMax - yMin) * (bottom - top)

        if (gridBackgroundShown) {
            paint.style = Paint.Style.FILL
            paint.color = Color.rgb(240, 240, 240)
            canvas.drawRect(left, top, right, bottom, paint)
        }
        if (axisLeft.isEnabled) {
            paint.style = Paint.Style.STROKE
            paint.pathEffect = axisLeft.gridDash
            paint.color = axisLeft.gridColor
            textPaint.color = axisLeft.textColor
            yLabels.forEach { value ->
                val y = yOf(value)
                if (axisLeft.gridLinesShown) canvas.drawLine(left, y, right, y, paint)
                val label = axisLeft.label(value)
                canvas.drawText(label, left - lineHeight / 4 - textPaint.measureText(label), y + lineHeight / 3, textPaint)
            }
            paint.pathEffect = null
            if (axisLeft.axisLineShown) canvas.drawLine(left, top, left, bottom, paint)
        }

        val barHalf = (xOf(chartData.barWidth) - xOf(0f)) / 2
        chartData.dataSets.forEach { set ->
            set.entries.forEach { entry ->
                val x = xOf(entry.x)
                paint.style = Paint.Style.FILL
                if (barShadowShown) {
                    paint.color = Color.argb(40, 0, 0, 0)
                    canvas.drawRect(x - barHalf, top, x + barHalf, bottom, paint)
                }
                paint.color = set.color
                val barTop = yOf(entry.y.coerceIn(yMin, yMax))
                canvas.drawRect(x - barHalf, barTop, x + barHalf, yOf(yMin.coerceAtLeast(0f)), paint)
                if (set.valuesShown) {
                    // Values are printed with Float.toString, whereas the library passes them
                    // through the data set's value formatter.
                    val text = entry.y.toString()
                    textPaint.color = axisLeft.textColor
                    val textY = if (valuesAboveBars) barTop - lineHeight / 4 else barTop + lineHeight
                    canvas.drawText(text, x - textPaint.measureText(text) / 2, textY, textPaint)
                }
            }
        }

        if (xAxis.isEnabled) {
            textPaint.color = xAxis.textColor
            val labelY = if (xAxis.position == XAxis.XAxisPosition.BOTTOM) bottom + lineHeight else top - lineHeight / 2
            val first = ceil(xMin).toInt()
            val last = floor(xMax).toInt()
            for (index in first..last) {
                val at = index + if (xAxis.labelsCentered) 0.5f else 0f
                if (at > xMax) break
                if (xAxis.gridLinesShown) {
                    paint.style = Paint.Style.STROKE
                    paint.color = xAxis.gridColor
                    canvas.drawLine(xOf(at), top, xOf(at), bottom, paint)
                }
                val label = xAxis.label(index.toFloat())
                canvas.drawText(label, xOf(at) - textPaint.measureText(label) / 2, labelY, textPaint)
            }
            if (xAxis.axisLineShown) {
                paint.style = Paint.Style.STROKE
                paint.color = xAxis.gridColor
                canvas.drawLine(left, bottom, right, bottom, paint)
            }
        }
    }
}
