package al.com.bkt.mobile.uicomponents

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to [listener] unless it comes within [DEFAULT_INTERVAL] ms of the last one passed on,
 * so a double tap does not start an action twice.
 */
class SafeClickListener(private val listener: View.OnClickListener?) : View.OnClickListener {

    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < DEFAULT_INTERVAL) return
        lastClickTime = now
        listener?.onClick(v)
    }

    companion object {
        const val DEFAULT_INTERVAL = 1000L
    }
}
