/*
 * Carries card number, account number and branch code for linking, each nullable.
 */
package al.com.bkt.mobile.data.model.card

data class LinkAccountRequest(
    val cardNumber: String?,
    val accountNumber: String?,
    val accountBranchCode: String?
)
