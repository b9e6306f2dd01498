// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview), which Maven Central does not serve (JitPack only).
// One bar segment per story; the current segment fills over its story's duration, then the next starts and the listener is told.
package jp.shts.android.storiesprogressview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val timer = Handler(Looper.getMainLooper())
    private val tick = Runnable { advance() }

    private var durations = LongArray(0)
    private var listener: StoriesListener? = null
    private var current = -1
    private var elapsedBefore = 0L
    private var startedAt = 0L
    private var running = false
    private var completed = false

    private val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Sets the number of stories, each lasting DEFAULT_DURATION_MILLIS. */
    fun setStoriesCount(count: Int) {
        durations = LongArray(count) { DEFAULT_DURATION_MILLIS }
        invalidate()
    }

    /** Sets one story per entry, each lasting that many milliseconds. */
    fun setStoriesCountWithDurations(durations: LongArray) {
        this.durations = durations.copyOf()
        invalidate()
    }

    fun setStoriesListener(listener: StoriesListener?) {
        this.listener = listener
    }

    /** Starts the story at index from; the ones before it show as seen. */
    fun startStories(from: Int = 0) {
        if (durations.isEmpty()) return
        completed = false
        start(from.coerceIn(0, durations.size - 1))
    }

    fun pause() {
        if (!running) return
        elapsedBefore += SystemClock.uptimeMillis() - startedAt
        running = false
        timer.removeCallbacks(tick)
    }

    fun resume() {
        if (running || completed || current < 0) return
        startedAt = SystemClock.uptimeMillis()
        running = true
        timer.post(tick)
    }

    /** Ends the current story at once, as if its time were up. */
    fun skip() {
        if (completed || current < 0) return
        finishCurrent()
    }

    /** Goes back to the previous story (onPrev); on the first story it restarts that one. */
    fun reverse() {
        if (current < 0) return
        completed = false
        if (current > 0) {
            start(current - 1)
            listener?.onPrev()
        } else {
            start(0)
        }
    }

    fun destroy() {
        running = false
        timer.removeCallbacks(tick)
    }

    private fun start(index: Int) {
        timer.removeCallbacks(tick)
        current = index
        elapsedBefore = 0L
        startedAt = SystemClock.uptimeMillis()
        running = true
        timer.post(tick)
        invalidate()
    }

    private fun elapsed(): Long = elapsedBefore + if (running) SystemClock.uptimeMillis() - startedAt else 0L

    private fun advance() {
        if (!running) return
        if (elapsed() >= durations[current]) {
            finishCurrent()
        } else {
            invalidate()
            timer.postDelayed(tick, FRAME_MILLIS)
        }
    }

    private fun finishCurrent() {
        if (current < durations.size - 1) {
            start(current + 1)
            listener?.onNext()
        } else {
            running = false
            completed = true
            timer.removeCallbacks(tick)
            invalidate()
            listener?.onComplete()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = durations.size
        if (count == 0) return
        val segment = (width - gap * (count - 1)) / count
        for (index in 0 until count) {
            val left = index * (segment + gap)
            paint.color = Color.argb(100, 255, 255, 255)
            canvas.drawRect(left, 0f, left + segment, height.toFloat(), paint)
            val filled = when {
                completed || index < current -> 1f
                index == current -> (elapsed().toFloat() / durations[index]).coerceIn(0f, 1f)
                else -> 0f
            }
            if (filled > 0f) {
                paint.color = Color.WHITE
                canvas.drawRect(left, 0f, left + segment * filled, height.toFloat(), paint)
            }
        }
    }

    private companion object {
        const val DEFAULT_DURATION_MILLIS = 2000L
        const val FRAME_MILLIS = 16L
    }
}
