package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

/**
 * Something a dynamic insurance input asks its screen to do: search, a date pick or a keyboard action.
 */
sealed interface InsuranceEvent
