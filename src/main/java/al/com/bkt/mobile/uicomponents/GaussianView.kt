/*
 * Fills the view with one colour and draws a bell-shaped hill over it in another, peaking at the
 * top edge at hillCenter times the width. Styled attributes set both colours, the hill's width and
 * its start position, and changing hillCenter or the hill colour redraws the view.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.exp

/**
 * A filled band with a bell-shaped hill, used under the selected tab of a GaussianTabView.
 */
class GaussianView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val hillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Width scale in pixels: this far from the peak, the hill is e⁻¹ of the height, about 37%.
     */
    private var hillSize: Float
    private val path = Path()

    /**
     * Where the hill stands, 0 (left edge) to 1 (right edge).
     */
    var hillCenter: Float = 0.5f
        set(value) {
            field = value
            // The value is not clamped, so values outside 0..1 put the peak beyond an edge.
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GaussianView)
        fillPaint.color = typedArray.getColor(R.styleable.GaussianView_fill_color, 0)
        hillPaint.color = typedArray.getColor(R.styleable.GaussianView_hill_color, context.getColor(R.color.sky_blue))
        hillSize = typedArray.getDimension(R.styleable.GaussianView_hill_size, resources.getDimension(R.dimen.space_xxxlarge))
        hillCenter = typedArray.getFloat(R.styleable.GaussianView_hill_side, 0.5f)
        // This hands the TypedArray back, so every attribute read must come before it.
        typedArray.recycle()
    }

    fun setHillColor(color: Int) {
        hillPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        if (width == 0) return
        // A width of 400 and a hillCenter of 0.25 put the peak at x 100.
        val centerX = hillCenter * width
        path.reset()
        path.moveTo(0f, height.toFloat())
        var x = 0f
        while (x <= width) {
            val d = (x - centerX) / hillSize
            // With height 100 and hillSize 80, x at the peak gives y 0, and x 80 px away gives y ≈
            // 63.
            path.lineTo(x, height - height * exp(-d * d).toFloat())
            x += 2f
        }
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, hillPaint)
    }
}
