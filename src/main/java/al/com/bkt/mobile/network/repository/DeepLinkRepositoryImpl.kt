/*
 * Fetches deep-link templates from DeepLinkService before or after login, and runs a template's
 * action by url.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.PreLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.SuccessExecuteResponse
import al.com.bkt.mobile.data.repository.DeepLinkRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DeepLinkService

class DeepLinkRepositoryImpl(
    private val service: DeepLinkService
) : DeepLinkRepository {

    override suspend fun getPostLoginTemplate(templateId: String): BaseResponse<PostLoginTemplateResponse> =
        service.getPostLoginTemplate(templateId)

    /**
     * Unlike getPostLoginTemplate, this takes explicit headers and forwards them with templateId.
     */
    override suspend fun getPreLoginTemplate(
        headers: Map<String, String>,
        templateId: String
    ): BaseResponse<PreLoginTemplateResponse> = service.getPreLoginTemplate(headers, templateId)

    /**
     * url and body are passed as given. The same HashMap object the caller holds goes to the
     * service.
     */
    override suspend fun execute(
        url: String,
        body: HashMap<String, Any>
    ): BaseResponse<SuccessExecuteResponse> = service.execute(url, body)
}
