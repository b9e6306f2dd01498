/*
 * Request body to add funds to contractNumber from an account at accountBranch, with a
 * description.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class PensionAddFundsRequest(
    val amount: Double,
    val currency: String,
    val accountNumber: String,
    val accountBranch: String,
    val contractNumber: String,
    val description: String
)
