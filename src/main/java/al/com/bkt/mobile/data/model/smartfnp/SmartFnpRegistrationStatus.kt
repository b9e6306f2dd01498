package al.com.bkt.mobile.data.model.smartfnp

/**
 * Smart FNP counts as on only when registered and status are both true.
 */
data class SmartFnpRegistrationStatus(
    val registered: Boolean,
    val status: Boolean
)
