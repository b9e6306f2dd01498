package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Filter of a transaction list (account, debit or credit card). Built from the filter screen's
 * names; the services send the values under the query names read below (fromDate, toDate,
 * minimumAmount, maximumAmount, transactionType, sortingType). page counts from 0.
 */
@Parcelize
data class TransactionsRequest(
    val category: String? = null,
    val currency: String? = null,
    val dateFrom: String? = null,
    val minAmount: String? = null,
    val maxAmount: String? = null,
    val sortItemRequest: SortItemRequest? = null,
    val status: String? = null,
    val dateTo: String? = null,
    val types: String? = null,
    val accountNumber: String? = null,
    val cardNumber: String? = null,
    val customerNumber: String? = null,
    val page: Int = 0
) : Parcelable {

    @IgnoredOnParcel
    val fromDate: String?
        get() = dateFrom

    @IgnoredOnParcel
    val toDate: String?
        get() = dateTo

    @IgnoredOnParcel
    val minimumAmount: String?
        get() = minAmount

    @IgnoredOnParcel
    val maximumAmount: String?
        get() = maxAmount

    @IgnoredOnParcel
    val transactionType: String?
        get() = types

    @IgnoredOnParcel
    val sortingType: SortItemRequest?
        get() = sortItemRequest
}
