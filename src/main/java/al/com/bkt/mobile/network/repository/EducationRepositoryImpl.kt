/*
 * Connects EducationRepository to EducationService for education payments. It lists universities,
 * their faculties and an institution's services, fetches accounts and executes the payment. Each
 * result is the service's BaseResponse, and errors pass through.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.payment.education.FacultiesResponse
import al.com.bkt.mobile.data.model.payment.education.ServicesResponse
import al.com.bkt.mobile.data.model.payment.education.UniversitiesResponse
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.EducationService

class EducationRepositoryImpl(
    private val service: EducationService
) : EducationRepository {

    override suspend fun getUniversities(): BaseResponse<UniversitiesResponse> {
        return service.getUniversities()
    }

    /**
     * university is passed as given. Nothing here checks that it came from getUniversities.
     */
    override suspend fun getFaculties(university: String): BaseResponse<FacultiesResponse> {
        return service.getFaculties(university)
    }

    /**
     * institutionCode is forwarded unchanged.
     */
    override suspend fun getServices(institutionCode: String): BaseResponse<ServicesResponse> {
        return service.getServices(institutionCode)
    }

    override suspend fun getAccounts(): BaseResponse<AccountResponse> {
        return service.getAccounts()
    }

    /**
     * dateConfirmation may be null, true or false, and reaches the service unchanged.
     */
    override suspend fun executePayment(
        request: ExecutePaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<ExecutePaymentResponse> {
        return service.executePayment(request, dateConfirmation)
    }
}
