package al.com.bkt.mobile.data.model.login

/**
 * validParola is checked first; the other flags explain a refused code.
 */
data class ValidateUniqueCodeResponse(
    val validParola: Boolean?,
    val authenticated: Boolean?,
    val blocked: Boolean?,
    val unblockable: Boolean?,
    val accessToken: String?
)
