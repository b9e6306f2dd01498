package al.com.bkt.mobile.network.model.ips

/**
 * A registered address as the address list sends it, with the account it is linked to.
 */
data class EasyAddressDto(
    val refCode: String?,
    val channelType: String?,
    val emailAddress: String?,
    val nationalId: String?,
    val phoneNumber: PhoneNumberDto?,
    val bankAccountIban: String?,
    val accountDescription: String?,
    val accountAvailableBalance: Double?,
    val accountCurrency: String?,
    val accountImageUrl: String?
)
