/*
 * Holds the investment onboarding questions, with an empty list by default.
 */
package al.com.bkt.mobile.data.model.investment.register

data class OnboardingQuestionsResponse(
    val questions: List<OnboardingQuestion> = listOf()
)
