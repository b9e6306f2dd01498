package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

/**
 * A choice among values; selectedIndex is -1 until one is picked.
 */
data class InsuranceDropdown(
    override val id: String,
    override val code: String,
    override val label: String,
    override val name: String,
    val values: List<Option>,
    var selectedIndex: Int = -1
) : GenericInput()
