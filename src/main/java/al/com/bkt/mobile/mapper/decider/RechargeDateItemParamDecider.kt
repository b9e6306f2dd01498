/*
 * Formats the parts of a recharge date row: the date text, the money text for an amount and
 * currency, and the recharge type label, which is read from StringProvider anew on each access.
 */
package al.com.bkt.mobile.mapper.decider

import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import android.content.Context

class RechargeDateItemParamDecider(
    val context: Context,
    val stringProvider: StringProvider
) {
    /**
     * Reads the date in the transaction filter format and rewrites it as day, long month and year.
     */
    fun formatRechargeDate(rechargeDate: String?): String {
        return rechargeDate.formatStringDate(
            DateFormats.TRANSACTION_FILTER_FORMAT.format,
            DateFormats.DAY_LONG_MONTH_YEAR_FORMAT.format
        )
    }

    fun getRechargeAmountString(rechargeAmount: Double, currency: String): String {
        return rechargeAmount.toMoneyFormat(
            context,
            currency
        )
    }

    val rechargeType: String
        get() = stringProvider.rechargeType
}
