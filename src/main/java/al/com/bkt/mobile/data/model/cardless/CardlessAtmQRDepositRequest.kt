package al.com.bkt.mobile.data.model.cardless

/**
 * challengeQuestion is the question of createOcraChallenge, sessionInfo the encrypted payload the
 * OCRA response was computed over, terminalId the ATM the scanned QR named.
 */
data class CardlessAtmQRDepositRequest(
    val accountNumber: String,
    val accountBranch: String,
    val currency: String,
    val challengeQuestion: String,
    val ocraResponse: String,
    val sessionInfo: String,
    val terminalId: String
)
