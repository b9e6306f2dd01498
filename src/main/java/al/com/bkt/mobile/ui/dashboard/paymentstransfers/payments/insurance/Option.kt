package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

/**
 * One choice of a dropdown: code is sent, name shown.
 */
data class Option(
    val code: String,
    val name: String
)
