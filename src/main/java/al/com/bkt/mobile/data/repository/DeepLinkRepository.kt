/*
 * Declares fetches of deep link templates and an execute call, and each returns a nullable
 * BaseResponse. The pre-login fetch takes headers supplied by the caller, and execute sends an
 * arbitrary body map to a url that the caller gives.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.PreLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.SuccessExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse

interface DeepLinkRepository {
    suspend fun getPostLoginTemplate(templateId: String): BaseResponse<PostLoginTemplateResponse>?
    suspend fun getPreLoginTemplate(
        headers: Map<String, String>,
        templateId: String
    ): BaseResponse<PreLoginTemplateResponse>?

    suspend fun execute(
        url: String,
        body: HashMap<String, Any>
    ): BaseResponse<SuccessExecuteResponse>?
}
