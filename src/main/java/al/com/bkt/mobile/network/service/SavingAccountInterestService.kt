/*
 * Fetches the interest offered on savings accounts for a given currency and account class.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SavingAccountInterestService {

    /**
     * Both parameters are required and go in the query string.
     */
    @GET("services/accounts/savings/interest")
    suspend fun getInterest(
        @Query("currency") currency: String,
        @Query("accountClass") accountClass: String
    ): BaseResponse<InterestResponse>
}
