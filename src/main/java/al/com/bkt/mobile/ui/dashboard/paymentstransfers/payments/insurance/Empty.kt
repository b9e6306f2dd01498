package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

/**
 * A parameter of a kind the form cannot show.
 */
data class Empty(
    override val id: String,
    override val code: String,
    override val label: String,
    override val name: String
) : GenericInput()
