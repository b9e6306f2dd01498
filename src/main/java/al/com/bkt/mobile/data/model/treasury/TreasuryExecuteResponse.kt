package al.com.bkt.mobile.data.model.treasury

/**
 * referenceNumbers holds one reference per paid liability, comma separated.
 */
data class TreasuryExecuteResponse(
    val referenceNumbers: String?
)
