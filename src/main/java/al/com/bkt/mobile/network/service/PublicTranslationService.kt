package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.translation.TranslationResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PublicTranslationService {

    /**
     * A null threshold asks for every translation rather than only those changed since then.
     */
    @GET("public/services/language/translations")
    suspend fun getLanguageData(
        @Query("threshold") threshold: String?,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<TranslationResponse>
}
