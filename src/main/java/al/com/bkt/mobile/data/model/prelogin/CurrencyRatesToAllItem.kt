/*
 * Carries one currency's labels and bank buy and sell prices, all held as strings.
 */
package al.com.bkt.mobile.data.model.prelogin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyRatesToAllItem(
    val currencySymbol: String,
    val currencyTitle: String,
    val flag: String,
    val bankBuysPriceStr: String,
    val bankSellsPriceStr: String
) : Parcelable
