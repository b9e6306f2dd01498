/*
 * A transaction list row carrying whether loading is in progress.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

data class TransactionItemLoadingView(val isLoading: Boolean) : MyFinanceTransaction(10007)
