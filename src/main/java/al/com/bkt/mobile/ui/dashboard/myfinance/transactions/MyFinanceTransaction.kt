package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

/**
 * A row of a transaction list; viewType picks the row layout in the adapters (2001 a transaction,
 * 2002 a date header, 2003 a double-line transaction or an invitation).
 */
abstract class MyFinanceTransaction(val viewType: Int)
