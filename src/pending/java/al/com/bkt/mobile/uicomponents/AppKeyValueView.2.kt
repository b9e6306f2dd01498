package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.monthsForDefaultLocale
import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import com.seldalia.uicomponents.label.KeyValueLabel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Bound only when all three attributes are set. A null or empty value, or any parse or format
 * failure, shows empty value text instead of throwing.
 */
@BindingAdapter("date", "inputDateFormat", "outputDateFormat", requireAll = true)
@SuppressLint("SimpleDateFormat")
fun KeyValueLabel.setFormattedText(
    value: String?,
    inputDateFormat: String,
    outputDateFormat: String
) {
    value.takeIf { !it.isNullOrEmpty() }?.let {
        try {
            val parsedDate = SimpleDateFormat(
                inputDateFormat,
                Locale.getDefault()
            ).parse(value)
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
