package al.com.bkt.mobile.data.model.dashboard

/**
 * A named group of FAQ subcategories.
 */
data class FrequentlyAskedQuestionsCategories(
    val category: String,
    val subcategories: List<FrequentlyAskedQuestionsSubCategories>
)
