package al.com.bkt.mobile.network.model.ips

/**
 * Looks up the owner of an address of the given channelType.
 */
data class SearchAddressRequest(
    val channelType: String,
    val isConfirmed: Boolean,
    val emailAddress: String?,
    val nationalId: String?,
    val phoneNumber: PhoneNumberDto?
)
