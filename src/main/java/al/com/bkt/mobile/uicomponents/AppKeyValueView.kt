/*
 * A key and value row with an optional icon, plus a data binding adapter that formats a date
 * string for a KeyValueLabel. The view inflates its layout and fills the key and value from XML
 * attributes. It applies a value color and icon when given, and draws the same resource-based
 * shadow and corners on an inner background view. The adapter parses the bound string with one
 * pattern and writes it out with another, and it falls back to empty text when the string is null,
 * empty or cannot be parsed.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.monthsForDefaultLocale
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.label.KeyValueLabel

import java.text.SimpleDateFormat
import java.util.Locale

class AppKeyValueView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    /**
     * Within this class, the child view named background hides the View's own background property.
     */
    private val background: View
    private val keyView: MaterialTextView
    private val valueView: MaterialTextView
    private val icon: ImageView

    init {
        View.inflate(context, R.layout.view_app_key_value, this) // inflate layout

        // find views
        background = findViewById(R.id.background)
        keyView = findViewById(R.id.tv_key)
        valueView = findViewById(R.id.tv_value)
        icon = findViewById(R.id.iv_icon)

        // get xml attributes
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.AppKeyValueView)

        typedArray.getString(R.styleable.AppKeyValueView_keyText).also {
            setKeyText(it ?: "")
        }

        typedArray.getString(R.styleable.AppKeyValueView_valueText).also {
            setValueText(it ?: "")
        }

        // set text color
        val defValueTextColor = context.color(R.color.dark_indigo)
        // Without valueColor, the value text uses dark_indigo.
        val textColor = typedArray.getColor(R.styleable.AppKeyValueView_valueColor, defValueTextColor)
        valueView.setTextColor(textColor)

        typedArray.getDrawable(R.styleable.AppKeyValueView_icon).also {
            // Without an icon attribute, the image from the layout stays in place.
            if (it != null) {
                icon.setImageDrawable(it)
            }
        }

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

    /**
     * Takes a CharSequence rather than a String, unlike setKeyText.
     */
    fun setValueText(newText: CharSequence) {
        valueView.text = newText
    }

    fun getKeyText() = keyView.text.toString()

    fun getValueText() = valueView.text.toString()
}

/**
 * Data binding applies this adapter only when all three attributes are set.
 */
@BindingAdapter("date", "inputDateFormat", "outputDateFormat", requireAll = true)
@SuppressLint("SimpleDateFormat")
fun KeyValueLabel.setFormattedText(
    value: String?,
    inputDateFormat: String,
    outputDateFormat: String
) {
    // Null or empty input skips parsing and reaches the elvis branch at the end, which clears the
    // value.
    value.takeIf { !it.isNullOrEmpty() }?.let {
        try {
            val parsedDate = SimpleDateFormat(
                inputDateFormat,
                Locale.getDefault()
            ).parse(value)
            // Only the exact pattern dd MMMM builds its formatter with monthsForDefaultLocale. Any
            // other pattern, for example dd.MM.yyyy, uses the default locale.
            val formatter =
                if (outputDateFormat == "dd MMMM")
                    SimpleDateFormat(
                        outputDateFormat,
                        monthsForDefaultLocale
                    )
                else
                    SimpleDateFormat(
                        outputDateFormat,
                        Locale.getDefault()
                    )
            setValueText(formatter.format(parsedDate) ?: "")
        } catch (e: Exception) {
            setValueText("")
        }
    } ?: setValueText("")
}
