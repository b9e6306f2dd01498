/*
 * A checkbox form input whose mutable checked flag starts false and tracks the box.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

data class InsuranceCheck(
    override val id: String,
    override val code: String,
    override val label: String,
    override val name: String,
    var checked: Boolean = false
) : GenericInput()
