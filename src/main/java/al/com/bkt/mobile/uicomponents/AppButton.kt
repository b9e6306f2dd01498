/*
 * Gives MaterialButton extra behaviour only when its XML style is PrimaryButton. That behaviour is
 * a scale-up press animation, a drop shadow, and half alpha while disabled. Clicks are delivered
 * by the touch handler after a short delay, not by the normal click path. Other styles simply have
 * their listener wrapped in SafeClickListener.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

@SuppressLint("ClickableViewAccessibility")
class AppButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialButton(context, attrs, defStyleAttr) {

    private var styleResId: Int? = null
    private var clickListener: OnClickListener? = null

    init {
        // styleAttribute is the resource id from the XML style attribute, so only buttons declared
        // with that exact style get this setup.
        if (attrs?.styleAttribute == R.style.PrimaryButton) {
            setOnTouchListener { view, event -> onTouchScale(this, view, event) }

            val spaceSmall = context.dimen(R.dimen.space_medium)

            this.addDropShadow(
                spaceSmall,
                spaceSmall,
                context.color(R.color.tomato_transparent_40),
                spaceSmall, false, true
            )

            alpha = if (isEnabled) 1.0f else 0.5f
        }
        // Saved here so setEnabled and setOnClickListener can apply the same primary-style check
        // after construction.
        styleResId = attrs?.styleAttribute
    }

    private fun onTouchScale(button: AppButton, view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                button.animate().scaleX(1.05f).scaleY(1.05f).setDuration(DEFAULT_DELAY).start()
            }

            MotionEvent.ACTION_UP -> {
                button.animate().scaleX(1.0f).scaleY(1.0f).setDuration(DEFAULT_DELAY).start()
                // The click fires only when the finger is lifted inside the button's bounds. For a
                // 200-pixel-wide button, a release at x = 210 only shrinks it back.
                if (event.x >= 0 && event.x <= view.width && event.y >= 0 && event.y <= view.height) {
                    button.dispatchDelayedClick()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                button.animate().scaleX(1.0f).scaleY(1.0f).setDuration(DEFAULT_DELAY).start()
            }
        }
        // Returning true consumes every event, so the framework's own click handling never runs
        // for primary buttons.
        return true
    }

    // Primary buttons deliver the click once the release animation has run.
    private fun AppButton.dispatchDelayedClick() {
        // Runs on the main thread and waits DEFAULT_DELAY (100 ms), the same length as the release
        // animation, before calling the stored listener.
        CoroutineScope(Dispatchers.Main).async {
            delay(DEFAULT_DELAY)
            clickListener?.onClick(this@dispatchDelayedClick)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only primary buttons dim to 0.5 alpha when disabled; other styles keep their alpha
        // untouched.
        if (styleResId == R.style.PrimaryButton) {
            alpha = if (enabled) 1.0f else 0.5f
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        if (styleResId == R.style.PrimaryButton) {
            // Kept in a field, not passed to super, because the touch listener consumes events and
            // calls this listener itself.
            clickListener = SafeClickListener(listener)
        } else {
            super.setOnClickListener(SafeClickListener(listener))
        }
    }

    companion object {
        /**
         * Shared by the scale animations and the click delay so the click lands as the release
         * animation ends.
         */
        private const val DEFAULT_DELAY = 100L
    }
}
