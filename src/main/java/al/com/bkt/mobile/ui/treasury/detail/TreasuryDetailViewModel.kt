/*
 * Turns an item's end date into the key and value for the end-date row. setTillDate is the only
 * writer of the two LiveData fields. Each call sets at most one of them, depending on whether a
 * date is present.
 */
package al.com.bkt.mobile.ui.treasury.detail

import al.com.bkt.localization.R
import al.com.bkt.mobile.extensions.getCurrentLocale
import al.com.bkt.mobile.extensions.getMonthsForDefaultLocale
import al.com.bkt.mobile.framework.BaseViewModel
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class TreasuryDetailViewModel : BaseViewModel() {
    private val inProcess = MutableLiveData<Pair<Int, Int>>()
    private val date = MutableLiveData<Pair<Int, String>>()

    @SuppressLint("SimpleDateFormat")
    fun setTillDate(endDate : String?) {
        // A null or empty end date counts as still in process. The value becomes two resource ids,
        // which the fragment localizes.
        if (endDate.isNullOrEmpty()) {
            inProcess.value = Pair(R.string.end_date_treasury, R.string.in_process)
        } else {
            // The input must match dd.MM.yyyy. The output keeps the day and year digits and spells
            // the month out in the locale from getMonthsForDefaultLocale. Text that cannot be
            // parsed makes parse throw ParseException out of this method, and neither field
            // changes.
            val originalDateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", getCurrentLocale())
            val targetDateFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy", getMonthsForDefaultLocale())

            val originalDate: Date? = originalDateFormat.parse(endDate)
            originalDate?.run {
                val formattedDate: String = targetDateFormat.format(this)
                // The qualified this is needed because inside run, this is the parsed Date.
                this@TreasuryDetailViewModel.date.value = Pair(R.string.end_date_treasury, formattedDate)
            }
        }
    }

    fun getDate(): LiveData<Pair<Int, String>> {
        return date
    }

    fun getInProcess(): LiveData<Pair<Int, Int>> {
        return inProcess
    }



}
