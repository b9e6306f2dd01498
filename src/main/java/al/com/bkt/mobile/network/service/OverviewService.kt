/*
 * Declares a single Retrofit GET that reads the customer insights, returned inside BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.overview.CustomerInsightsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET

/**
 * Overview calls.
 */
interface OverviewService {
    @GET("services/overview/customer-insights")
    suspend fun getCustomerInsights(): BaseResponse<CustomerInsightsResponse>
}
