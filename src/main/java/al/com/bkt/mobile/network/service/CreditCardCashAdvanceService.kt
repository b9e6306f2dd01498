/*
 * Declares two Retrofit calls for a credit card cash advance: one lists the accounts available for
 * a given direction indicator and currency, and the other executes the advance with a JSON body.
 * Both are suspend functions returning BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceRequest
import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditCardCashAdvanceService {

    /**
     * Both query values are required non-null Strings and are always sent. The result reuses the
     * dashboard AccountResponse model.
     */
    @GET("services/cards/credit/cash-advance/accounts")
    suspend fun getCashAdvanceAccounts(
        @Query("indicatorFromTo") indicatorFromTo: String,
        @Query("currency") currency:String
    ): BaseResponse<AccountResponse>

    @POST("services/cards/credit/cash-advance/execute")
    suspend fun executeCashAdvance(
        @Body requestBody: ExecuteCashAdvanceRequest
    ): BaseResponse<ExecuteCashAdvanceResponse>
}
