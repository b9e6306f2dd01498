/*
 * Keeps a flat list of a card's transactions grouped by date, with a header entry ahead of each
 * date group, and publishes filtered copies of it for search. setTransactions replaces the stored
 * list with the grouped form. searchTransaction reads that list, keeps only the matching items,
 * regroups them and posts the result to searchTransactionLiveData. Until setTransactions has run,
 * a search posts an empty list.
 */
package al.com.bkt.mobile.ui.card.credit.details.transaction

import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.util.DateFormats
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class TransactionListViewModel : BaseViewModel() {

    /**
     * Holds TransactionHeader and TransactionItem entries mixed together in display order; it is
     * public and mutable, so outside writes change what later searches see.
     */
    val transactionList: MutableList<MyFinanceTransaction> = mutableListOf()

    private val searchTransactionMutableLiveData: MutableLiveData<List<MyFinanceTransaction>> =
        MutableLiveData()
    val searchTransactionLiveData: LiveData<List<MyFinanceTransaction>> =
        searchTransactionMutableLiveData


    /**
     * Names are matched case-insensitively and items with a null name are dropped; an empty query
     * keeps every named item. Headers are formatted the same way as in setTransactions.
     */
    fun searchTransaction(query: String) {
        // Headers are filtered out first and then rebuilt, so a date whose items all fail the
        // match gets no header in the result.
        val tmpTransactionList = transactionList
            .filterIsInstance<TransactionItem>()
            .filter { it.name?.contains(query, ignoreCase = true) == true }
            .groupBy { it.date }
            .flatMap { (date, transactions) ->
                listOf(
                    TransactionHeader(
                        formatStringDate(
                            date,
                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                            DateFormats.DAY_MONTH_YEAR_FORMAT.format
                        ), date
                    ),
                    *transactions.toTypedArray()
                )
            }
        // Setting value must happen on the main thread, and observers get the new list right away.
        searchTransactionMutableLiveData.value = tmpTransactionList
    }

    /**
     * groupBy keeps dates in the order they first appear and items in input order within each
     * date; items dated A, B, A give header A, first item, third item, header B, second item. No
     * sorting happens, so input order decides display order.
     */
    fun setTransactions(transactionList: List<TransactionItem>) {
        // Clearing first makes a second call replace the list instead of appending to it.
        this.transactionList.clear()
        this.transactionList.addAll(
            transactionList.groupBy { it.date }
                .flatMap { (date, transactions) ->
                    listOf(
                        TransactionHeader(
                            formatStringDate(
                                date,
                                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                                DateFormats.DAY_MONTH_YEAR_FORMAT.format
                            ), date
                        ),
                        *transactions.toTypedArray()
                    )
                }
        )
    }
}
