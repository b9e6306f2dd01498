package al.com.bkt.mobile.data.model.cardless

/**
 * Same OCRA fields as CardlessAtmQRDepositRequest, plus the amount and whether the balance check
 * found the overdraft in use.
 */
data class CardlessAtmQRWithdrawRequest(
    val accountNumber: String,
    val accountBranch: String,
    val amount: Double,
    val currency: String,
    val challengeQuestion: String,
    val ocraResponse: String,
    val sessionInfo: String,
    val overdraftUsed: Boolean,
    val terminalId: String
)
