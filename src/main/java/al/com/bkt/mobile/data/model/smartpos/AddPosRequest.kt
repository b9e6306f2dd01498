package al.com.bkt.mobile.data.model.smartpos

/**
 * Adds a smart POS of the company: uniqueCode names the POS, nipt is the company tax number.
 */
data class AddPosRequest(
    val uniqueCode: String,
    val nipt: String
)
