package al.com.bkt.mobile.data.model.mobile

/**
 * A number (and for pay-TV its contract) recharged before with an institution.
 */
data class RechargedNumber(
    val fullName: String?,
    val imageUrl: String?,
    val mobileNumber: String,
    val contractNumber: String?
)
