package al.com.bkt.mobile.network.model.ips

/**
 * A phone number as the instant-payment endpoints send and take it: prefix and number apart.
 */
data class PhoneNumberDto(
    val countryPrefix: String?,
    val number: String?
)
