/*
 * Declares one argument-free Retrofit GET that loads account balances as a BalanceResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.BalanceResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET

/**
 * Balance calls.
 */
interface BalanceService {
    @GET("services/accounts/balances")
    suspend fun getBalances(): BaseResponse<BalanceResponse>
}
