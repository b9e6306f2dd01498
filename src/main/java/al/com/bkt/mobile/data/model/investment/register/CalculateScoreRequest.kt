/*
 * Sends the picked onboarding choices, each tied to its question, for scoring.
 */
package al.com.bkt.mobile.data.model.investment.register

data class CalculateScoreRequest(
    val answers: List<Answer>
)
