/*
 * Declares the suspend calls of an education fee payment, each in a BaseResponse. They walk from
 * the list of universities to one university's faculties, then to the services of an institution
 * code, and finish with the paying accounts and the payment.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.payment.education.FacultiesResponse
import al.com.bkt.mobile.data.model.payment.education.ServicesResponse
import al.com.bkt.mobile.data.model.payment.education.UniversitiesResponse
import al.com.bkt.mobile.framework.BaseResponse

interface EducationRepository {
    suspend fun getUniversities(): BaseResponse<UniversitiesResponse>

    /**
     * university is the university's name.
     */
    suspend fun getFaculties(university: String): BaseResponse<FacultiesResponse>
    /**
     * Services are asked for by institutionCode, not by the university name that getFaculties
     * takes.
     */
    suspend fun getServices(institutionCode: String): BaseResponse<ServicesResponse>
    suspend fun getAccounts(): BaseResponse<AccountResponse>
    /**
     * dateConfirmation defaults to null, matching the other payment execute calls with that flag.
     */
    suspend fun executePayment(
        request: ExecutePaymentRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<ExecutePaymentResponse>
}
