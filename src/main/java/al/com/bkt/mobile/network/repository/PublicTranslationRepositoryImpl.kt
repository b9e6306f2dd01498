/*
 * Loads translation data through PublicTranslationService, forwarding the optional threshold and
 * the headers unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.translation.TranslationResponse
import al.com.bkt.mobile.data.repository.PublicTranslationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicTranslationService

class PublicTranslationRepositoryImpl(
    private val service: PublicTranslationService
) : PublicTranslationRepository {

    /**
     * A null threshold is passed on as null; no default is chosen here.
     */
    override suspend fun getLanguageData(
        threshold: String?,
        headers: Map<String, String>
    ): BaseResponse<TranslationResponse> = service.getLanguageData(threshold, headers)
}
