package al.com.bkt.mobile.data.model.smartpay.ticket

/**
 * A money request on a QR account: its code asks for amount; statusId 1 open, 2 cancelled,
 * 3 expired, anything else closed. validity is in minutes.
 */
data class QrTicket(
    val id: String,
    val iban: String?,
    val currency: String?,
    val clientIdentifier: String?,
    val amount: Double?,
    val description: String?,
    val onlyMe: Boolean?,
    val status: String?,
    val statusId: Int?,
    val validity: Int?,
    val qr: String?,
    val additionalData: String?,
    val createdOn: String?,
    val expireDate: String?,
    val statusUpdatedOn: String?,
    val lastUpdatedOn: String?
)
