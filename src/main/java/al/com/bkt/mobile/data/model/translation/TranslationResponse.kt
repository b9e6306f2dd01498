/*
 * Wraps a translation reply as one list of TranslationKey entries.
 */
package al.com.bkt.mobile.data.model.translation

data class TranslationResponse(
    val translations: List<TranslationKey>
)
