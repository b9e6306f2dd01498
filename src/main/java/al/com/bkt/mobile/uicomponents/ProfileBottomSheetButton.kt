/*
 * Profile bottom sheet button that inflates a text and an icon over a background with rounded
 * corners and an outline. Its text comes from the btnText attribute as written, without
 * localization, and can be changed later through btnText. setDisabledDesign greys out both the
 * text and the icon.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

class ProfileBottomSheetButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var btnText: String
        get() = buttonTextView.text.toString()
        set(value) {
            buttonTextView.text = value
        }

    private val backgroundView: View
    private val buttonTextView: MaterialTextView
    private val iconView: ImageView

    init {
        View.inflate(context, R.layout.profile_bottom_sheet_button, this)

        backgroundView = findViewById(R.id.background)
        buttonTextView = findViewById(R.id.tv_btn_text)
        iconView = findViewById(R.id.iv_btn_icon)

        // The views must be bound before this block, because the btnText setter writes into
        // buttonTextView. If the icon attribute is missing, the layout's own drawable stays.
        context.obtainStyledAttributes(attrs, R.styleable.ProfileBottomSheetButton).run {
            btnText = getString(R.styleable.ProfileBottomSheetButton_btnText).orEmpty()

            getDrawable(R.styleable.ProfileBottomSheetButton_btnIcon)?.let {
                iconView.setImageDrawable(it)
            }
            recycle()
        }

        val startColor = context.color(R.color.dusty_white)
        val endColor = context.color(R.color.white)
        val cornerRadius = context.dimen(R.dimen.space_large)
        val strokeColor = context.color(R.color.silver)
        val shadowEndColor = context.color(R.color.silver)
        val strokeWidth = context.dimen(R.dimen.space_small)
        val shadowRadius = context.dimen(R.dimen.space_medium)
        // These values fill the same argument slots that ListCardButton fills with a shadow colour
        // and offset. Here those slots get a silver stroke colour and width.
        backgroundView.setShadowAndCornerRadius(
            cornerRadius,
            shadowRadius,
            shadowEndColor,
            strokeColor,
            strokeWidth,
            startColor,
            endColor
        )
    }

    fun setDisabledDesign(){
        // Only colours change here. Enabled state and click handling stay as they are.
        buttonTextView.setTextColor(context.color((R.color.disabled_grey)))
        iconView.setColorFilter(context.color((R.color.disabled_grey)))
    }
}
