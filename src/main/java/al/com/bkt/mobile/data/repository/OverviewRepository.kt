package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.overview.CustomerInsightsResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * The overview screen's data: what waits for the customer (network invitations, money requests).
 */
interface OverviewRepository {
    suspend fun getCustomerInsights(): BaseResponse<CustomerInsightsResponse>
}
