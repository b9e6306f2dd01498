package al.com.bkt.mobile.data.model.profile

/**
 * Body of the general profile update; address and e-mail have their own requests.
 */
data class UpdateUserInformationRequest(
    val mobileNumber: String?
)
