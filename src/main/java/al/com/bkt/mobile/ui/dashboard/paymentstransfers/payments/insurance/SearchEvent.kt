package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

/**
 * A searchable input asks to look up its typed value (e.g. the vehicle chassis by plate).
 */
class SearchEvent(val inputCode: String, input: String) : InsuranceEvent {
    val query = input
}
