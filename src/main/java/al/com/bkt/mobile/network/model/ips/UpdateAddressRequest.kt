package al.com.bkt.mobile.network.model.ips

/**
 * Changes a registered address; the same fields as SaveAddressRequest.
 */
data class UpdateAddressRequest(
    val bankAccountIban: String,
    val channelType: String,
    val emailAddress: String?,
    val nationalId: String?,
    val phoneNumber: PhoneNumberDto?
)
