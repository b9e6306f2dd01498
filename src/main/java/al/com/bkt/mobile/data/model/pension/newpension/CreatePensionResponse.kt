/*
 * Result of creating a pension: the new contract number and reference number.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class CreatePensionResponse(
    val contractNumber: String,
    val referenceNumber: String
)
