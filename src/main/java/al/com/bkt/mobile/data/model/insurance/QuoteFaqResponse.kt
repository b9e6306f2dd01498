/*
 * Holds the FAQ entries shown for a quote, empty by default.
 */
package al.com.bkt.mobile.data.model.insurance

import al.com.bkt.mobile.data.model.FAQ

data class QuoteFaqResponse(
    val faqs: List<FAQ> = listOf()
)
