/*
 * Declares Retrofit suspend endpoints for deep-link communications: fetching a template by id on a
 * public or non-public path, and executing an action by posting a map to a URL the caller
 * supplies.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.PreLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.SuccessExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface DeepLinkService {

    @GET("services/deeplink/communications")
    suspend fun getPostLoginTemplate(
        @Query("id") templateId: String
    ): BaseResponse<PostLoginTemplateResponse>

    @POST
    suspend fun execute(
        @Url url: String,
        @Body body: HashMap<String, Any>
    ): BaseResponse<SuccessExecuteResponse>

    /**
     * Unlike getPostLoginTemplate, this public path takes its headers from the caller through
     * loginHeaders, sent alongside the id query.
     */
    @GET("public/services/deeplink/communications")
    suspend fun getPreLoginTemplate(
        @HeaderMap loginHeaders: Map<String, String>,
        @Query("id") templateId: String
    ): BaseResponse<PreLoginTemplateResponse>
}
