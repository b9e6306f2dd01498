/*
 * Asks for quotes for one subcategory, sending each answered parameter.
 */
package al.com.bkt.mobile.data.model.insurance

data class RetrieveQuotesRequest(
    val subcategoryId: String,
    val parameters: List<QuoteParameter>
)
