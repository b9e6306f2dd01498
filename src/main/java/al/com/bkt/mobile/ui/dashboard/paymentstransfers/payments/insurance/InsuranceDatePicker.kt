package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import java.util.Date

/**
 * A date input; validate limits the travel and accident start/end dates to the coming years.
 */
data class InsuranceDatePicker(
    override val id: String,
    override val code: String,
    override val label: String,
    override val name: String,
    var selectedDate: Date? = null,
    val validate: Boolean = false
) : GenericInput()
