/*
 * Result of modifying or closing a pension; both fields may be null.
 */
package al.com.bkt.mobile.data.model.pension.modify

data class PensionModifyOrCloseResponse(
    val referenceNumber: String?,
    val message: String?
)
