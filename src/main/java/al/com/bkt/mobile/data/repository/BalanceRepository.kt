/*
 * A single suspend call that returns the total balance wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.BalanceResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * The customer's total available balance.
 */
interface BalanceRepository {
    suspend fun getBalances(): BaseResponse<BalanceResponse>
}
