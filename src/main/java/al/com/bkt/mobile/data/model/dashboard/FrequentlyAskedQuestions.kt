package al.com.bkt.mobile.data.model.dashboard

/**
 * Each pair is a question and its answer.
 */
data class FrequentlyAskedQuestions(
    val faqs: List<Pair<String, String>>
)
