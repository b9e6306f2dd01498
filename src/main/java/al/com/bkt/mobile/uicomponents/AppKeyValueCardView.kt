/*
 * A key and value card: it inflates a layout, fills its two text views from XML attributes, and
 * draws a shadowed, rounded background on an inner view. The getters and setters read and write
 * the two texts directly as plain strings.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

class AppKeyValueCardView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    /**
     * Inside this class, background refers to the inflated child view, not to the View's own
     * background drawable.
     */
    private val background: View
    private val keyView: MaterialTextView
    private val valueView: MaterialTextView

    init {
        View.inflate(context, R.layout.view_app_key_value_card, this) // inflate layout

        // find views
        background = findViewById(R.id.background)
        keyView = findViewById(R.id.tv_key)
        valueView = findViewById(R.id.tv_value)

        // get xml attributes
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.AppKeyValueCardView)

        // An absent attribute yields null, which is shown as empty text.
        typedArray.getString(R.styleable.AppKeyValueCardView_appCardKey).also {
            setKeyText(it ?: "")
        }

        typedArray.getString(R.styleable.AppKeyValueCardView_appCardValue).also {
            setValueText(it ?: "")
        }

        // The colors and sizes come from fixed resources, not from attributes, so every card gets
        // the same shadow, border and corners.
        val bgColor = context.color(R.color.dusty_white)
        val borderColor = context.color(R.color.white)
        val endBorderWidth = context.dimen(R.dimen.space_large)
        val startBorderColor = context.color(R.color.white_transparent_shadow_color)
        val endBorderColor = context.color(R.color.silver_transparent_shadow_color)
        val startBorderWidth = context.dimen(R.dimen.space_medium)
        val cornerRadius = context.dimen(R.dimen.space_small)
        background.setShadowAndCornerRadius(
            endBorderWidth,
            startBorderWidth,
            startBorderColor,
            endBorderColor,
            cornerRadius,
            bgColor,
            borderColor
        )

        typedArray.recycle()
    }

    fun setKeyText(newText: String) {
        keyView.text = newText
    }

    fun setValueText(newText: String) {
        valueView.text = newText
    }

    fun getKeyText() = keyView.text.toString()

    fun getValueText() = valueView.text.toString()
}
