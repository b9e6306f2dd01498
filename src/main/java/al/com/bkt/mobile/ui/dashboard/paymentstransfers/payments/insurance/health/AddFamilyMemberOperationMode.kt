package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health

/**
 * How a member is added: from the SSN lookup, or from the fields typed by hand.
 */
enum class AddFamilyMemberOperationMode {
    AUTOMATIC,
    MANUEL
}
