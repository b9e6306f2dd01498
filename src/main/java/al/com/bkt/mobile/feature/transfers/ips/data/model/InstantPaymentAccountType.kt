package al.com.bkt.mobile.feature.transfers.ips.data.model

/**
 * The kinds of instant-payment address; code is the channel type the endpoints use.
 */
enum class InstantPaymentAccountType(val code: String) {
    MAIL("EMAIL"),
    PHONE("PHONE_NUMBER"),
    SSN("NATIONAL_ID");

    companion object {
        fun getTypeFromCode(code: String?): InstantPaymentAccountType? = entries.firstOrNull { it.code == code }
    }
}
