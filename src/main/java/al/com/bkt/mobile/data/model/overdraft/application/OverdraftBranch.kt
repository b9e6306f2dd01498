package al.com.bkt.mobile.data.model.overdraft.application

/**
 * A branch where the overdraft can be handled.
 */
data class OverdraftBranch(
    val code: String,
    val name: String? = null,
    val address1: String? = null,
    val address2: String? = null
)
