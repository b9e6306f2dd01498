package al.com.bkt.mobile.network.model.ips

/**
 * An instant payment from accountNumber to the owner of an address; receiverType (EMAIL,
 * PHONE_NUMBER, NATIONAL_ID) names which of the address values is set.
 */
data class TransferRequest(
    val accountNumber: String,
    val amount: Double,
    val currency: String,
    val receiverType: String,
    val details: String?,
    val emailAddress: String?,
    val nationalId: String?,
    val phoneNumber: PhoneNumberDto?
)
