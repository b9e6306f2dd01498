/*
 * Wraps a Context so callers can turn localization keys or string resource ids into text, with
 * placeholder substitution and money formatting done through toMoneyFormat.
 */
package al.com.bkt.mobile.bktutil.util

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.toMoneyFormat
import android.content.Context
import androidx.annotation.StringRes

class StringProvider(private val context: Context) {

    fun getLocalizedText(key: String): String {
        return context.localizedText(resKey = key)
    }

    fun getLocalizedTextById(
        @StringRes resId: Int,
        replacementList: List<Pair<String, String>> = emptyList()
    ): String {
        return context.localizedText(resId, replacementList = replacementList)
    }

    /**
     * The amount is formatted first and then passed as the "amount" replacement for
     * text_available, so that template must use this placeholder name.
     */
    fun getAvailableAmount(amount: Double, currency: String): String {
        return context.localizedText(
            R.string.text_available,
            replacementList = listOf("amount" to amount.toMoneyFormat(context, currency))
        )
    }

    fun getFormattedMoney(amount: Double, currency: String) =
        amount.toMoneyFormat(context, currency)
}
