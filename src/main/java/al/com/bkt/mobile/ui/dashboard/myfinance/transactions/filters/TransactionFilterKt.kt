/*
 * Turns the user's transaction filter selections into a TransactionsRequest for the API. From each
 * list, only the selected entries are used, joined into comma-separated strings. The first
 * selected sort option is converted through mapToTransactionSortItemRequest, and the start and end
 * timestamps are formatted as date strings. A null filter leaves the list-derived and date fields
 * null, while the account, card and customer numbers are passed through unchanged.
 */
@file:JvmName("TransactionFilterKt")

package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.data.model.dashboard.SortDirectionRequest
import al.com.bkt.mobile.data.model.dashboard.SortItemRequest
import al.com.bkt.mobile.data.model.dashboard.SortKindRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.extensions.convertTimestampToDate
import al.com.bkt.mobile.extensions.orEmptyString
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

/**
 * Each branch maps one sort kind or direction to the matching request value. Because these `when`
 * expressions must be exhaustive, any new SortKind or SortDirection constant needs a branch here.
 */
fun SortItem.mapToTransactionSortItemRequest(): SortItemRequest {
    val kindRequest = when (kind) {
        SortKind.DATE -> SortKindRequest.DATE
        SortKind.AMOUNT -> SortKindRequest.AMOUNT
        SortKind.NAME -> SortKindRequest.NAME
    }

    val directionRequest = when (direction) {
        SortDirection.ASCENDING -> SortDirectionRequest.ASCENDING
        SortDirection.DESCENDING -> SortDirectionRequest.DESCENDING
    }

    // `isSelected` is always true; the chosen direction is carried by `direction`.
    return SortItemRequest(
        kind = kindRequest,
        direction = directionRequest,
        isSelected = true
    )
}


fun TransactionFilter?.mapToTransactionsRequest(
    strings: StringProvider,
    accountNumber: String? = null,
    cardNumber: String? = null,
    customerNumber: String? = null
): TransactionsRequest {

    // Names are joined with the default ", " separator. A filter with the list present but nothing
    // selected yields "", whereas a null filter yields null.
    val categories =
        this?.categories?.filter { it.isSelected }?.joinToString { it.name }
    val currency =
        this?.currencies?.filter { it.isSelected }?.joinToString { it.name }

    val minAmount = this?.minAmount.orEmptyString()
    val maxAmount = this?.maxAmount.orEmptyString()

    // Only the first selected sort type is sent, even if several are flagged.
    val sortItemRequest =
        this?.sortTypes?.filter { it.isSelected }?.get(0)?.mapToTransactionSortItemRequest()

    val status = this?.statuses?.filter { it.isSelected }?.joinToString { it.name }
    // Labels are compared with the localized strings, so selecting Incoming and Card produces "C,
    // RT". A label that matches none of them contributes an empty string.
    val types = this?.types?.filter { it.isSelected }?.joinToString {
        // Map the localized type label to the API's transaction type code
        val transactionType = when {
            it.name == strings.filterTypeIncoming -> "C"
            it.name == strings.filterTypeOutgoing -> "D"
            it.name == strings.filterTypeCard -> "RT"
            else -> ""
        }
        transactionType
    }

    // Both dates use the same filter format and stay null when unset.
    val startDate = this?.startDate?.let {
        it.convertTimestampToDate(DateFormats.TRANSACTION_FILTER_FORMAT.format)
    }

    val endDate = this?.endDate?.let {
        it.convertTimestampToDate(DateFormats.TRANSACTION_FILTER_FORMAT.format)
    }

    return TransactionsRequest(
        category = categories,
        currency = currency,
        dateFrom = startDate,
        minAmount = minAmount,
        maxAmount = maxAmount,
        sortItemRequest = sortItemRequest,
        status = status,
        dateTo = endDate,
        types = types,
        accountNumber = accountNumber,
        cardNumber = cardNumber,
        customerNumber = customerNumber
    )
}
