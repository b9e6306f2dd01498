package al.com.bkt.mobile.data.model.payment.atk

/**
 * One tax declaration owed to the tax authority, found by its uniref or the payer's fiscal number.
 */
data class AtkTaxDetailResponse(
    val uniref: String?,
    val fiscalNo: String?,
    val customerName: String?,
    val contactName: String?,
    val address: String?,
    val phoneNo: String?,
    val code: Int,
    val declarationType: Int,
    val formNo: Int,
    val month: Int,
    val year: Int,
    val period: String?,
    val paymentStatus: String?,
    val institutionName: String?,
    val institutionImageSmall: String?
)
