package al.com.bkt.mobile.data.model.dashboard

/**
 * Reply to a phone-number check; success is told by the response code. customerNumber is set when
 * the number belongs to a customer of the bank.
 */
data class PhoneNumberValidateResponse(
    val phoneNumber: String? = null,
    val customerNumber: String? = null
)
