package al.com.bkt.mobile.ui.dashboard.faqs

/**
 * A row of a question list: a header over a group, or a question with its answer.
 */
sealed class Faq {
    data class FaqHeader(val title: String) : Faq()
    data class FaqItem(val question: String, val answer: String) : Faq()
}
