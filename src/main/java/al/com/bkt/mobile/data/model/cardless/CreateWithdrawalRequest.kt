/*
 * Creates a cardless withdrawal at an ATM. The account is named by accountNumber or, for a masked
 * account, by hashedAccountNumber.
 */
package al.com.bkt.mobile.data.model.cardless

data class CreateWithdrawalRequest(
    val amount: Int,
    val validityTime: Int,
    val accountNumber: String?,
    val hashedAccountNumber: String?,
    val accountBranch: String,
    val currency: String,
    val atmName: String,
    val atmCode: String,
    val overdraftUsed: Boolean
)
