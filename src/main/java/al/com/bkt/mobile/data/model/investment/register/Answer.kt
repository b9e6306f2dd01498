package al.com.bkt.mobile.data.model.investment.register

/**
 * The choice picked for one onboarding question.
 */
data class Answer(
    val choiceCode: String,
    val questionCode: String
)
