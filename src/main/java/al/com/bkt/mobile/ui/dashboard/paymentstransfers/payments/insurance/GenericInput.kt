package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

/**
 * One input of the dynamic insurance form, built from an insurance parameter (id and code are the
 * parameter's, label its caption, name the request field).
 */
sealed class GenericInput {
    abstract val id: String
    abstract val code: String
    abstract val label: String
    abstract val name: String
}
