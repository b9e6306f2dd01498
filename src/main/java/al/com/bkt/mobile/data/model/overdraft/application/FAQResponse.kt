/*
 * Frequently asked questions shown for the overdraft; an empty list by default.
 */
package al.com.bkt.mobile.data.model.overdraft.application

import al.com.bkt.mobile.data.model.FAQ

data class FAQResponse(
    val faqs: List<FAQ> = listOf()
)
