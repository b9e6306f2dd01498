package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

/**
 * Extra fields an institution can ask for, by the code it sends them with.
 */
enum class ExtraFieldType(val sourceType: String) {
    NAME_FIELD("NAME")
}
