package al.com.bkt.mobile.data.model.mynetwork

/**
 * A contact as the bank knows it: whether the number belongs to a registered customer and where
 * the invitation stands.
 */
data class MyNetworkBKTCustomer(
    val fullName: String?,
    val mobileNumber: String?,
    val customerNumber: String?,
    val registered: Boolean?,
    val invitationStatusCode: Int?,
    val invitationStatusDescription: String?,
    val needToSendInvitation: Boolean?
)
