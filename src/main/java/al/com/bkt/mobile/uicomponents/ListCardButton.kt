/*
 * Card-style row button that inflates a title, a value text, an icon and an expand indicator, and
 * paints its background with a shadow and rounded corners. At construction, the title and value
 * are read from XML attributes as localization keys and resolved. After that they can be changed
 * through titleText and valueText. The value setter switches between showing the value and showing
 * the expand icon.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.textview.MaterialTextView

class ListCardButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var titleText: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var valueText: String
        get() = valueView.text.toString()
        set(value) {
            // A blank value such as "" or "  " shows the expand icon and hides the value view. Any
            // non-blank value does the reverse.
            expandView.isVisible = (value.isBlank())
            valueView.isVisible = (!value.isBlank())
            valueView.text = value
        }

    private val backgroundView: View
    private val titleView: MaterialTextView
    private val valueView: MaterialTextView
    private val iconView: ImageView
    private val expandView: ImageView

    override fun setOnClickListener(l: OnClickListener?) {
        // Every listener, null included, is wrapped in SafeClickListener before it reaches View,
        // so the view always receives a non-null listener.
        super.setOnClickListener(SafeClickListener(l))
    }

    init {
        View.inflate(context, R.layout.view_list_card_button, this)

        backgroundView = findViewById(R.id.background)
        titleView = findViewById(R.id.tv_key)
        valueView = findViewById(R.id.tv_value)
        iconView = findViewById(R.id.iv_icon)
        expandView = findViewById(R.id.iv_expand)

        // The child views must be looked up before this block, because the titleText and valueText
        // setters write into them.
        context.obtainStyledAttributes(attrs, R.styleable.ListCardButton).run {
            titleText = context.localizedText(resKey = getString(R.styleable.ListCardButton_listBtnTitle).orEmpty())
            valueText = context.localizedText(resKey = getString(R.styleable.ListCardButton_listBtnValue).orEmpty())

            getDrawable(R.styleable.ListCardButton_listBtnIcon)?.let {
                iconView.setImageDrawable(it)
            }
            recycle()
        }

        val startColor = context.color(R.color.dusty_white)
        val endColor = context.color(R.color.white)
        val cornerRadius = context.dimen(R.dimen.space_large)
        val shadowStartColor = context.color(R.color.silver_transparent_shadow_color)
        val shadowEndColor = context.color(R.color.white_transparent_shadow_color)
        val shadow = context.dimen(R.dimen.space_small)
        val shadowRadius = context.dimen(R.dimen.space_medium)
        backgroundView.setShadowAndCornerRadius(
            cornerRadius,
            shadowRadius,
            shadowEndColor,
            shadowStartColor,
            shadow,
            startColor,
            endColor
        )
    }
}
