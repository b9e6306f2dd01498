package al.com.bkt.mobile.network.model.ips

/**
 * Registers an instant-payment address for an account; channelType (EMAIL, PHONE_NUMBER,
 * NATIONAL_ID) names which of the values is the address.
 */
data class SaveAddressRequest(
    val bankAccountIban: String,
    val channelType: String,
    val nationalId: String?,
    val emailAddress: String?,
    val phoneNumber: PhoneNumberDto?
)
