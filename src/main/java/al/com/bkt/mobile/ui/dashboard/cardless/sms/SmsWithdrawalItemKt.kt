/*
 * Converts an SmsWithdrawal into the display-ready SmsWithdrawalItem, taking its icon and status
 * title from the injected providers.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.SmsWithdrawal
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

/**
 * The amount text joins value and currency with no separator, so 50.0 and EUR give "50.0EUR". The
 * icon follows the passed isAvailable flag, while the title follows transactionStatus.
 */
fun SmsWithdrawal.mapToWithdrawalItem(
    isAvailable: Boolean,
    drawableProvider: DrawableProvider,
    stringProvider: StringProvider
) = SmsWithdrawalItem(
    id = id,
    amountValue = amount,
    amountCurrency = currency,
    amount = "$amount$currency",
    atmName = atmName,
    accountNumber = accountNumber,
    transactionDate = formatStringDate(
        transactionDate,
        DateFormats.TRANSACTION_FILTER_FORMAT.format,
        DateFormats.DATE_FORMAT_CUSTOMER_CLAIM.format
    ),
    isAvailable = isAvailable,
    withdrawalIcon = drawableProvider.getDrawableIdForWithdrawalItem(isAvailable),
    isAvailableTitle = stringProvider.getWithdrawalItemTitle(transactionStatus)
)
