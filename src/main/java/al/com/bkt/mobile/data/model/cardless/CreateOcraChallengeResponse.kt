/*
 * question is sent back as challengeQuestion in the QR deposit and withdraw requests.
 */
package al.com.bkt.mobile.data.model.cardless

data class CreateOcraChallengeResponse(
    val question: String
)
