package al.com.bkt.mobile.network.model.ips

/**
 * Looks up instant-payment addresses by IBAN or national registration number; accountIdentifier
 * names which of the two is given.
 */
data class EasyAddressListRequest(
    val accountIdentifier: String,
    val isConfirmed: Boolean,
    val iban: String?,
    val nationalRegistrationNumber: String?
)
