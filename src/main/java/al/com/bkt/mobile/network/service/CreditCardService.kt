/*
 * Declares one suspend Retrofit GET that returns the customer's credit cards wrapped in
 * BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.CreditCardsResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.GET

interface CreditCardService {

    @GET("services/cards/credit")
    suspend fun getCreditCards(): BaseResponse<CreditCardsResponse>
}
