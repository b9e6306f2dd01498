/*
 * Declares the education payment calls under services/payments/education, each suspending and
 * wrapping its payload in BaseResponse. The calls list universities, faculties for a university,
 * and services for an institution code, along with the paying accounts. The payment itself can
 * carry an optional future-date confirmation header.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.payment.education.FacultiesResponse
import al.com.bkt.mobile.data.model.payment.education.ServicesResponse
import al.com.bkt.mobile.data.model.payment.education.UniversitiesResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface EducationService {

    @GET("services/payments/education/universities")
    suspend fun getUniversities(): BaseResponse<UniversitiesResponse>

    /**
     * university is sent as a plain query value. getServices takes an institutionCode instead.
     */
    @GET("services/payments/education/faculties")
    suspend fun getFaculties(@Query("university") university: String): BaseResponse<FacultiesResponse>

    @GET("services/payments/education/services")
    suspend fun getServices(@Query("institutionCode") institutionCode: String): BaseResponse<ServicesResponse>

    /**
     * Takes no parameters, so every account returned comes from the same unfiltered list.
     */
    @GET("services/payments/education/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * A null dateConfirmation omits the Future-Date-Execution-Confirmation header.
     */
    @POST("services/payments/education/execute")
    suspend fun executePayment(
        @Body request: ExecutePaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean?
    ): BaseResponse<ExecutePaymentResponse>
}
