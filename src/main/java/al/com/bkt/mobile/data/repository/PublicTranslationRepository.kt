/*
 * Holds one suspend call that fetches translation data for an optional threshold string, with
 * caller-supplied headers.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.translation.TranslationResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicTranslationRepository {
    /**
     * A null threshold asks for every translation.
     */
    suspend fun getLanguageData(
        threshold: String?,
        headers: Map<String, String>
    ): BaseResponse<TranslationResponse>
}
