package al.com.bkt.mobile.data.model.deposit

/**
 * Row of a deposit's accounting list: an activity (viewType 0) or a date header (viewType 1).
 */
sealed class DepositAccounting(val viewType: Int)
