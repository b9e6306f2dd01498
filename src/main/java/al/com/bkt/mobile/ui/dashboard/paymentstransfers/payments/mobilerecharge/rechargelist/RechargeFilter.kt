package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist

/**
 * The filter of the recharge list: a date range (with the quick-selection index it came from) and
 * an amount range. Null fields mean unset.
 */
data class RechargeFilter(
    var dateSelectionIndex: Int? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var minAmount: Double? = null,
    var maxAmount: Double? = null,
)
