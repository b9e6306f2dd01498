package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One past recharge as listed: rechargeAmount and offerAmountText are formatted texts,
 * rechargeAmountDouble and rechargeDateLong the values the list filters on.
 */
@Parcelize
data class RechargeDateItem(
    val rechargeType: String,
    val rechargeAmount: String,
    val rechargeDate: String,
    val rechargeOfferFlag: Boolean,
    val offerAmount: Double?,
    val offerCurrency: String?,
    val offerAmountText: String?,
    val rechargeAmountDouble: Double,
    val rechargeDateLong: Long
) : Parcelable
