/*
 * Draws a stroked circle centred in the view, in the colour passed to setColor.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.min

/**
 * A small coloured ring, the legend mark of a budget chart item.
 */
class ButtonRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is half the chart's arc stroke.
        strokeWidth = resources.getDimension(R.dimen.chart_progress_fg_stroke) / 2
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Subtracting the whole stroke width leaves a margin: a 24 px view with a 2 px stroke gets
        // radius 10, and the stroke spans 9 to 11 from the centre.
        val radius = min(width, height) / 2f - paint.strokeWidth
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
