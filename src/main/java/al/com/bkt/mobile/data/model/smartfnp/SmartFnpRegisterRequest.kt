package al.com.bkt.mobile.data.model.smartfnp

/**
 * token is the encrypted device payload a later smart FNP login or QR payment presents; fnpType is
 * an FnpType name.
 */
data class SmartFnpRegisterRequest(
    val customerId: String,
    val token: String,
    val fnpType: String
)
