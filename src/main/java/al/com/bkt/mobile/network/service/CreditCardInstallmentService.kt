/*
 * Declares Retrofit calls for splitting credit card purchases into installments: list offers, list
 * the transactions under an offer, price the monthly payment for one transaction, and divide the
 * purchase. The later calls take an offerId and a transaction reference as plain Strings, and the
 * monthly-payment call is marked with EncryptQuery.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.card.CalculateMonthlyPaymentResponse
import al.com.bkt.mobile.data.model.card.DivideInstallmentsRequest
import al.com.bkt.mobile.data.model.card.DivideInstallmentsResponse
import al.com.bkt.mobile.data.model.card.InstallmentOfferResponse
import al.com.bkt.mobile.data.model.card.InstallmentOfferTransactionResponse
import al.com.bkt.mobile.framework.BaseResponse

import com.seldalia.network.EncryptQuery

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditCardInstallmentService {

    /**
     * Defaults to null, and Retrofit omits null query values, so calling with no argument sends
     * the request with no referenceNumber at all.
     */
    @GET("services/cards/credit/installments/offers")
    suspend fun getInstallmentOffers(
        @Query("referenceNumber") referenceNumber: String? = null
    ): BaseResponse<InstallmentOfferResponse>

    @GET("services/cards/credit/installments/offer-transactions")
    suspend fun getInstallmentOfferTransactions(
        @Query("offerId") offerId: String
    ): BaseResponse<InstallmentOfferTransactionResponse>

    @GET("services/cards/credit/installments/monthly-payment")
    @EncryptQuery("creditCardNumber")
    suspend fun calculateMonthlyPayment(
        @Query("creditCardNumber") creditCardNumber: String,
        @Query("transactionReferenceNumber") transactionReferenceNumber: String,
        @Query("offerId") offerId: String
    ): BaseResponse<CalculateMonthlyPaymentResponse>

    @POST("services/cards/credit/installments/divide-purchase")
    suspend fun divideInstallments(@Body request: DivideInstallmentsRequest): BaseResponse<DivideInstallmentsResponse>
}
