/*
 * A display-only variant of the checkbox: it inflates the same layout and reads the AppCheckbox
 * styleable, but it registers no click handler and has no disabled flag or listener. Its state
 * changes only when code calls updateCheck, which swaps and animates the icon and fades the text.
 * The attributes for text, initial state, appearance and size are read once in init, and the typed
 * array is then recycled.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.drawable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.textview.MaterialTextView

/**
 * The lint suppression covers reading R.styleable.AppCheckbox, which is not a styleable named
 * after this class.
 */
@SuppressLint("CustomViewStyleable")
class AppCheckboxWithoutClick @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributes, defStyleAttr) {
    private var checkboxText: MaterialTextView
    private var checkIcon: ImageView
    var isChecked: Boolean = false

    init {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.view_app_checkbox, this) // inflate layout
        checkIcon = findViewById(R.id.iv_check)
        checkboxText = findViewById(R.id.tv_text)

        // get xml attributes
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.AppCheckbox)
        checkboxText.apply {
            text = context.localizedText(resKey = typedArray.getString(R.styleable.AppCheckbox_textRes) ?: "")
        }
        // Only a true value in XML changes anything here, since isChecked starts false.
        updateCheck(typedArray.getBoolean(R.styleable.AppCheckbox_isChecked, false))

        // set description text appearance
        val resId = typedArray.getResourceId(R.styleable.AppCheckbox_descriptionAppearance, -1)
        if (resId != -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkboxText.setTextAppearance(resId)
            } else {
                checkboxText.setTextAppearance(context, resId)
            }
        }

        // set text size
        typedArray.getDimension(R.styleable.AppCheckbox_descriptionSize, -1f).apply {
            // -1f marks an absent attribute. getDimension yields pixels, hence COMPLEX_UNIT_PX.
            if (this != -1f) {
                checkboxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this)
            }
        }

        // recycle the TypeArray
        typedArray.recycle()
    }

    fun setText(string: String) {
        checkboxText.text = string
    }

    fun updateCheck(check: Boolean) {
        // Repeating the current state does nothing. Checked gives the text full alpha and
        // unchecked gives it 0.7, each over 100 ms, and both drawables must be Animatable.
        if (isChecked != check) {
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
        }
    }
}
