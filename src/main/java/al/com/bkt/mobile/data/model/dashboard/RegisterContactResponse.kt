package al.com.bkt.mobile.data.model.dashboard

/**
 * Whether the customer's phone number is now registered for transfers to mobile numbers.
 */
data class RegisterContactResponse(
    val registered: Boolean?
)
