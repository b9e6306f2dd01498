/*
 * Exposes BalanceService's balance request as a BalanceRepository, returning its BaseResponse
 * unchanged and letting any thrown error reach the caller.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.BalanceResponse
import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.BalanceService

class BalanceRepositoryImpl(
    private val service: BalanceService
) : BalanceRepository {
    override suspend fun getBalances(): BaseResponse<BalanceResponse> = service.getBalances()
}
