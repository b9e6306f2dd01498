/*
 * Supplies settings for insurance form fields, keyed by field id: which fields are searchable,
 * which carry an info text, and the initial date for a date picker. The info text is fetched
 * through StringProvider once, when the decider is built.
 */
package al.com.bkt.mobile.mapper.decider

import al.com.bkt.localization.R
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InsuranceDateParamDecider(private val stringProvider: StringProvider) {

    private val searchableIds = listOf(
        "32e66d27-2206-4cbe-90f9-08d8eab47790",
        "d7d8d064-9159-4194-9104-08d8eab47790",
        "a38c3301-ac68-4826-90fd-08d8eab47790"
    )

    private val infoTexts = hashMapOf(
        "84a17ae0-495b-439f-9108-08d8eab47789" to stringProvider.getLocalizedTextById(R.string.ssn_info)
    )

    fun getInfoText(id: String): String {
        // An id without an entry gives empty text, never null.
        return if (infoTexts.containsKey(id)) infoTexts[id] ?: "" else ""
    }

    fun getSelectedDate(defaultDate: String?): Date? {
        var selectedDate: Date? = null

        // A null, empty or unparsable default gives null, so the picker gets no preset date; a
        // parse error is only printed.
        if (!defaultDate.isNullOrEmpty()) {
            try {
                val pickerFormat = SimpleDateFormat(
                    DateFormats.INSURANCE_DATE_PICKER_FORMAT.format,
                    Locale.getDefault()
                )
                selectedDate = pickerFormat.parse(defaultDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return selectedDate
    }

    fun isSearchable(id: String) = searchableIds.contains(id)
}
