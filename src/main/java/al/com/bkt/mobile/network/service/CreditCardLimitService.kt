/*
 * Declares Retrofit calls for a credit card's limits: change the automatic card payment, read the
 * current online limit, and change that limit. The read passes the card number as a query marked
 * with EncryptQuery; both changes send a JSON body via POST.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.card.CreditCardAutomaticPaymentRequest
import al.com.bkt.mobile.data.model.card.CreditCardAutomaticPaymentResponse
import al.com.bkt.mobile.data.model.card.CreditCardOnlineLimitRequest
import al.com.bkt.mobile.data.model.card.CreditCardOnlineLimitResponse
import al.com.bkt.mobile.data.model.card.OnlineLimitResponse
import al.com.bkt.mobile.framework.BaseResponse

import com.seldalia.network.EncryptQuery

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditCardLimitService {

    @POST("services/cards/credit/limits/automatic-card-payment")
    suspend fun modifyAutomaticPayment(
        @Body creditCardAutomaticPaymentRequest: CreditCardAutomaticPaymentRequest
    ): BaseResponse<CreditCardAutomaticPaymentResponse>

    @EncryptQuery("creditCardNumber")
    @GET("services/cards/credit/limits/online")
    suspend fun getActualOnlineLimit(
        @Query("creditCardNumber") creditCardNumber: String
    ): BaseResponse<OnlineLimitResponse>

    /**
     * Modifies the limit via a body rather than a query, so the card number does not appear here
     * in the URL.
     */
    @POST("services/cards/credit/limits/modify-online-limit")
    suspend fun modifyOnlineLimit(@Body creditCardOnlineLimitRequest: CreditCardOnlineLimitRequest): BaseResponse<CreditCardOnlineLimitResponse>
}
