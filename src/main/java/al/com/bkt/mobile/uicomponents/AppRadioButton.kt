package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * A radio mark: selected or not, drawn by the radio selector.
 */
class AppRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.bg_radio_buttons_selector)
    }
}
