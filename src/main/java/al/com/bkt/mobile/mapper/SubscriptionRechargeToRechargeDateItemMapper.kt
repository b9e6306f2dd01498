/*
 * Builds recharge date rows from subscription recharges. RechargeDateItemParamDecider supplies the
 * type label, the formatted amount and the display date. Missing fields fall back to zero, empty
 * text or false before they reach the row, so each row carries both display strings and the raw
 * amount and date values.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.mobilerecharge.SubscriptionRecharge
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.mapper.decider.RechargeDateItemParamDecider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.convertStringDateToLong

import android.content.Context

class SubscriptionRechargeToRechargeDateItemMapper(
    private val paramDecider: RechargeDateItemParamDecider,
    private val context: Context
) : Mapper<SubscriptionRecharge, RechargeDateItem> {

    override fun listMap(unmappedList: List<SubscriptionRecharge>): List<RechargeDateItem> {
        return unmappedList.map {
            map(it)
        }
    }

    /**
     * The currency and the offer amount are passed on as they are, possibly null. The last
     * argument parses the date with the same transaction filter format the decider reads from, and
     * gives 0L when there is no date.
     */
    override fun map(unmappedObject: SubscriptionRecharge) = RechargeDateItem(
        paramDecider.rechargeType,
        paramDecider.getRechargeAmountString(
            unmappedObject.rechargeAmount.orZero(),
            unmappedObject.rechargeCurrency.orEmpty()
        ),
        paramDecider.formatRechargeDate(unmappedObject.rechargeDate.orEmpty()),
        unmappedObject.rechargeOfferFlag ?: false,
        unmappedObject.offerAmount,
        unmappedObject.rechargeCurrency,
        unmappedObject.offerAmount?.let {
            // The offer text is built only when an offer amount exists; otherwise that argument is
            // null.
            it.toMoneyFormat(context, unmappedObject.rechargeCurrency)
        },
        unmappedObject.rechargeAmount.orZero(),
        unmappedObject.rechargeDate?.convertStringDateToLong(DateFormats.TRANSACTION_FILTER_FORMAT.format)
            ?: 0L
    )
}
