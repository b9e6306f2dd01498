/*
 * Builds an amount field on AmountInputView. It strips the inner TextInputLayout's box, hint and
 * stroke so the edit text's own drawable is the only visible frame. It then applies text
 * appearance, border style and IME action from XML attributes. The error methods later swap that
 * drawable in and out.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.drawable

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo

import com.google.android.material.textfield.TextInputLayout
import com.seldalia.uicomponents.amount.AmountInputView

class AppAmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AmountInputView(context, attrs, defStyleAttr) {

    /**
     * Holds whichever normal background the init block picked, borderless or bordered, so
     * clearError restores that one and not always the default.
     */
    var backgroundResId = R.drawable.bg_amount_input
        private set

    init {
        inputLayout.run {
            // Both stroke widths are set to the no_space dimension so the outline stays hidden in
            // focused and unfocused states.
            boxStrokeWidth = context.dimenPixelSize(R.dimen.no_space)
            boxStrokeWidthFocused = context.dimenPixelSize(R.dimen.no_space)
            boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE
            isHintEnabled = false
        }

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AppAmountInputView)
        val textAppearance = typedArray.getResourceId(
            R.styleable.AppAmountInputView_amountTextAppearance,
            R.style.LargerCurrencyTextAppearance
        )
        val isBorderless =
            typedArray.getBoolean(R.styleable.AppAmountInputView_isBorderless, false)
        // Falls back to IME_ACTION_DONE when the layout does not set nextImeOption; the value is
        // applied to the edit text below.
        val nextImeOption =
            typedArray.getInteger(R.styleable.AppAmountInputView_nextImeOption, EditorInfo.IME_ACTION_DONE)

        backgroundResId =
            if (isBorderless) R.drawable.bg_amount_input_borderless else R.drawable.bg_amount_input
        editText.background = context.drawable(backgroundResId)
        editText.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // The setTextAppearance(int) overload only exists from API 23, so older devices use the
        // deprecated overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            inputLayout.editText?.setTextAppearance(textAppearance)
        } else {
            @Suppress("DEPRECATION")
            inputLayout.editText?.setTextAppearance(context, textAppearance)
        }

        // Recycled only after every attribute has been read, because the TypedArray must not be
        // touched once recycled.
        typedArray.recycle()

        editText.imeOptions = nextImeOption
        editText.id = id
    }

    /**
     * Swaps back the saved background but leaves any message set through setError(String) on the
     * edit text.
     */
    fun clearError() {
        editText.background = context.drawable(backgroundResId)
    }

    fun setError() {
        editText.background = context.drawable(R.drawable.bg_app_text_field_error)
    }

    fun setGravity(gravity: Int) {
        editText.gravity = gravity
    }

    fun setInputEnable(isEnabled: Boolean) {
        editText.isEnabled = isEnabled
    }

    fun setError(error: String) {
        editText.background = context.drawable(R.drawable.bg_app_text_field_error)
        editText.error = error
    }
}
