package al.com.bkt.mobile.data.model.investment.register

/**
 * One onboarding question; selectedChoiceCode holds the customer's pick on the device.
 */
data class OnboardingQuestion(
    val code: String,
    val value: String,
    val choices: List<Choice> = listOf(),
    var selectedChoiceCode: String? = null
)
