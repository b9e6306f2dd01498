/*
 * Implements OverviewRepository by forwarding the customer insights request to OverviewService and
 * returning its reply unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.overview.CustomerInsightsResponse
import al.com.bkt.mobile.data.repository.OverviewRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.OverviewService

class OverviewRepositoryImpl(
    private val service: OverviewService
) : OverviewRepository {
    /**
     * Nothing is cached, so each call fetches the insights again.
     */
    override suspend fun getCustomerInsights(): BaseResponse<CustomerInsightsResponse> = service.getCustomerInsights()
}
