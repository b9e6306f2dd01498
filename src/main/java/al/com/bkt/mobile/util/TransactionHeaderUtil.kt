/*
 * Decides whether a date header belongs between two adjacent transaction items. With no previous
 * item it returns a header for the next item's date; otherwise both raw dates are parsed with the
 * given formatter and compared. A header holding the later item's formatted and raw date comes
 * back only when the dates split, else null.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.data.model.dashboard.SortDirectionRequest
import al.com.bkt.mobile.data.model.dashboard.SortItemRequest
import al.com.bkt.mobile.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import java.text.SimpleDateFormat
import java.util.Date

class TransactionHeaderUtil {

    fun getTransactionHeaderIfNeeded(
        sortingType: SortItemRequest?,
        before: TransactionItem?,
        after: TransactionItem?,
        formatter: SimpleDateFormat,
    ): TransactionHeader? {
        // First item in the list: the header is built even when after or its date is null, leaving
        // null fields.
        if (before == null) {
            val date = after?.date?.let {
                it.convertDateToDayMonthWithYear(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
                )
            }
            return TransactionHeader(
                date,
                after?.date,
            )
        }

        val afterDate = after?.date
        val beforeDate = before.date

        if (afterDate != null && beforeDate != null) {
            // SimpleDateFormat.parse throws ParseException on text it cannot read, and nothing
            // here catches it.
            val afterDateFormatted: Date? = formatter.parse(afterDate)
            val beforeDateFormatted: Date? = formatter.parse(beforeDate)
            // With a sort given, both directions return a header on any change of parsed Date, so
            // the direction has no effect on the result.
            sortingType?.let {
                if (afterDateFormatted != null && beforeDateFormatted != null) {
                    if (it.direction == SortDirectionRequest.ASCENDING) {
                        if (afterDateFormatted != beforeDateFormatted) {
                            return TransactionHeader(
                                afterDate.convertDateToDayMonthWithYear(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format),
                                afterDate
                            )
                        }
                    } else if (afterDateFormatted != beforeDateFormatted) {
                        return TransactionHeader(
                            afterDate.convertDateToDayMonthWithYear(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format),
                            afterDate
                        )
                    }
                }
            } ?: run {
                // Runs only when sortingType is null: a header appears only when the next date is
                // earlier than the previous one, so a later or equal date gives none.
                if (afterDateFormatted != null && beforeDateFormatted != null) {
                    if (afterDateFormatted < beforeDateFormatted) {
                        return TransactionHeader(
                            afterDate.convertDateToDayMonthWithYear(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format),
                            afterDate
                        )
                    }
                }
            }
        }

        return null
    }
}
