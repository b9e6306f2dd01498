/*
 * Declares two parameterless Retrofit GETs that report whether the customer already has a credit
 * card application and whether they hold an active credit card.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.card.credit.HasActiveCreditCardResponse
import al.com.bkt.mobile.data.model.card.credit.application.HasCreditCardApplicationResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.GET

interface CreditCardStatusCheckService {

    /**
     * Sits under the application path, unlike hasActiveCreditCard, which uses
     * cards/has-credit-card.
     */
    @GET("services/cards/credit/application/existing")
    suspend fun hasCreditCardApplication(
    ): BaseResponse<HasCreditCardApplicationResponse>

    @GET("services/cards/has-credit-card")
    suspend fun hasActiveCreditCard(
    ): BaseResponse<HasActiveCreditCardResponse>

}
