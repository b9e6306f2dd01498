package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

/**
 * What was done with a phone contact: added as a beneficiary or invited to register.
 */
enum class ContactActionType {
    ADD,
    INVITE
}
