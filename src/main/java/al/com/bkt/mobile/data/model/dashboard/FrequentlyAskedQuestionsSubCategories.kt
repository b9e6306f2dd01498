/*
 * A named FAQ subcategory, holding its question-and-answer pairs inside a FAQ category.
 */
package al.com.bkt.mobile.data.model.dashboard

data class FrequentlyAskedQuestionsSubCategories(
    val subcategory: String,
    val faqList: FrequentlyAskedQuestions
)
