/*
 * Result of adding pension funds: only the reference number.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class PensionAddFundsResponse(
    val referenceNumber: String
)
