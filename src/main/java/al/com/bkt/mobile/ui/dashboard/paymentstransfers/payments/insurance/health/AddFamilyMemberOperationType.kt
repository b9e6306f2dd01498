package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health

/**
 * What the add-member button does next: look the SSN up, add the member, or save an edited one.
 */
enum class AddFamilyMemberOperationType {
    VALIDATE,
    ADD,
    EDIT
}
