/*
 * A transaction list row that carries the error state to show.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

data class TransactionItemErrorView(val errorViewState: ErrorViewState) : MyFinanceTransaction(9992)
