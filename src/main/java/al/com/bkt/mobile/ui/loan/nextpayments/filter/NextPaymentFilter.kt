/*
 * Mutable holder for an optional date-period selection and an optional min/max amount range.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.filter

data class NextPaymentFilter(
    var dateSelectionIndex: Int? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var minAmount: Double? = null,
    var maxAmount: Double? = null,
)
