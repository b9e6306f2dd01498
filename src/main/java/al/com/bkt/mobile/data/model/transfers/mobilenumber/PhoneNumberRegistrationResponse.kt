package al.com.bkt.mobile.data.model.transfers.mobilenumber

/**
 * Whether a customer's phone number is registered for transfers to mobile numbers.
 */
data class PhoneNumberRegistrationResponse(
    val registered: Boolean?
)
