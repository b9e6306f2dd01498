/*
 * The account, branch and currency an e-Albania payment is debited from.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class Sender(
    val accountNumber: String,
    val accountBranch: String,
    val currency: String
)
