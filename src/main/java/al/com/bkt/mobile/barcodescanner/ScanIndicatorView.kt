/*
 * Draws one rounded, stroked outline centred in the view. setIndicatorShape switches between a
 * square and a half-height rectangle and invalidates, so onDraw recomputes the frame from the
 * current size and shape.
 */
package al.com.bkt.mobile.barcodescanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The frame drawn over the camera where the barcode should sit: a square for QR codes, a wide
 * rectangle for line barcodes.
 */
class ScanIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Shape { SQUARE, RECTANGLE }

    private var shape = Shape.SQUARE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // Four density-independent pixels converted to real pixels, so the line keeps the same
        // physical thickness across screen densities.
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val frame = RectF()

    fun setIndicatorShape(shape: Shape) {
        this.shape = shape
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: for a 1000x800 view the side is 800 * 0.7 = 560. A square frame is 560x560 at
        // left 220, top 120. A rectangle is 560x280 at left 220, top 260.
        val side = min(width, height) * FRAME_RATIO
        val frameHeight = if (shape == Shape.SQUARE) side else side / 2
        frame.set((width - side) / 2, (height - frameHeight) / 2, (width + side) / 2, (height + frameHeight) / 2)
        // The corner radius is twice the stroke width, so the rounding scales with the line.
        canvas.drawRoundRect(frame, paint.strokeWidth * 2, paint.strokeWidth * 2, paint)
    }

    private companion object {
        const val FRAME_RATIO = 0.7f
    }
}
