/*
 * A tappable checkbox: an icon and a text view from an inflated layout, laid out in a horizontal
 * LinearLayout. The init block reads the XML attributes for text, initial state, appearance,
 * disabled flag and size, then recycles them. Clicks are enabled through setDisable and call
 * updateCheck, which swaps and animates the icon, fades the text and notifies the listener.
 * Because updateCheck ignores calls while disabled, the order in init matters: the initial checked
 * state is applied before the disabled flag is read.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.textview.MaterialTextView

class AppCheckbox(context: Context, attributes: AttributeSet?, defStyle: Int) : LinearLayout(context, attributes, defStyle) {

    @JvmOverloads
    constructor(context: Context, attributes: AttributeSet? = null) : this(context, attributes, 0)

    private var checkboxText: MaterialTextView
    private var checkIcon: ImageView
    var isChecked: Boolean = false
    var disabled: Boolean = false
    /**
     * This is null during construction because it is declared before init, so the updateCheck call
     * in init never fires a callback.
     */
    var checkedChangeListener: CheckedChangeListener? = null

    // Callers also set the listener as a function of the new state, or clear it with null.
    fun setCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        checkedChangeListener = listener?.let {
            object : CheckedChangeListener {
                override fun onCheckedChange(check: Boolean) = it(check)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.view_app_checkbox, this) // inflate layout
        checkIcon = findViewById(R.id.iv_check)
        checkboxText = findViewById(R.id.tv_text)

        // get xml attributes
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.AppCheckbox)
        setText(context.localizedText(resKey = typedArray.getString(R.styleable.AppCheckbox_textRes) ?: ""))
        // With the XML default of false this call does nothing, since isChecked already starts
        // false, so the icon set in the layout stays.
        updateCheck(typedArray.getBoolean(R.styleable.AppCheckbox_isChecked, false))

        // set description text appearance
        val resId = typedArray.getResourceId(R.styleable.AppCheckbox_descriptionAppearance, -1)
        // -1 marks an absent attribute. The SDK check uses setTextAppearance(resId) on M and
        // later, and the overload that takes a context on older versions.
        if (resId != -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkboxText.setTextAppearance(resId)
            } else {
                checkboxText.setTextAppearance(context, resId)
            }
        }

        // set view disable
        disabled = typedArray.getBoolean(R.styleable.AppCheckbox_isDisabled, false)
        setDisable(disabled)

        // set text size
        typedArray.getDimension(R.styleable.AppCheckbox_descriptionSize, -1f).apply {
            if (this != -1f) {
                // getDimension already returns pixels, so the size is applied in px units.
                checkboxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            }
        }

        // recycle the TypeArray
        typedArray.recycle()
    }

    fun setCheckboxText(string: String) {
        checkboxText.text = string
    }

    fun setDisable(disable: Boolean) {
        disabled = disable
        if (disabled) {
            alpha = 0.5f
            // While disabled, click gets an empty block. When enabled, each click flips isChecked
            // through updateCheck.
            click {}
        } else {
            alpha = 1f
            click { updateCheck(!isChecked) }
        }
    }

    fun setText(string: String) {
        checkboxText.text = string
    }

    fun updateCheck(check: Boolean, withListener: Boolean = true) {
        // Nothing happens when the state is unchanged or the view is disabled, and that includes
        // calls from code. Both drawables must implement Animatable, or the cast throws.
        if (isChecked != check && !disabled) {
            if (check) {
                checkIcon.setImageDrawable(context.drawable(R.drawable.ic_app_checkbox_checked))
                (checkIcon.drawable as Animatable).start()
                checkboxText.animate().alpha(1f).setDuration(100)
            } else {
                checkIcon.setImageDrawable(context.drawable(R.drawable.ic_app_checkbox_unchecked))
                (checkIcon.drawable as Animatable).start()
                checkboxText.animate().alpha(0.7f).setDuration(100)
            }
            isChecked = check
            // Passing withListener as false lets bindings set the state without a callback.
            if (withListener) {
                checkedChangeListener?.onCheckedChange(check)
            }
        }
    }

    interface CheckedChangeListener {
        fun onCheckedChange(check: Boolean)
    }

}
