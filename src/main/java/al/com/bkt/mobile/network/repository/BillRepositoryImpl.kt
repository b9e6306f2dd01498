/*
 * Bridges BillRepository to BillService for bill payments. This covers standing authorizations,
 * unpaid bills, institutions and their categories, fetching accounts and executing a payment.
 * Every method returns the service's BaseResponse as it is, and any exception from the service
 * reaches the caller unchanged. The injected service is the only state, so the methods have no
 * required call order here.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationRequest
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationResponse
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationsResponse
import al.com.bkt.mobile.data.model.payment.bill.BillInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.CloseAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentRequest
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentResponse
import al.com.bkt.mobile.data.model.payment.bill.InstitutionCategoriesResponse
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.BillService

/**
 * Holds no cache, so each call reaches the service anew and repeated calls return fresh results.
 */
class BillRepositoryImpl(
    private val service: BillService
) : BillRepository {

    override suspend fun getAuthorizations(): BaseResponse<AuthorizationsResponse> {
        return service.getAuthorizations()
    }

    /**
     * authorizationId is forwarded unchanged, with no check for blank.
     */
    override suspend fun getAuthorizationDetails(authorizationId: String): BaseResponse<Authorization> {
        return service.getAuthorizationDetails(authorizationId)
    }

    /**
     * Validate, register and close each take their own request type. None of them inspects the
     * response status before returning it.
     */
    override suspend fun validateAuthorization(request: AuthorizationValidationRequest): BaseResponse<AuthorizationValidationResponse> {
        return service.validateAuthorization(request)
    }

    override suspend fun registerAuthorization(request: RegisterAuthorizationRequest): BaseResponse<RegisterAuthorizationResponse> {
        return service.registerAuthorization(request)
    }

    override suspend fun closeAuthorization(request: CloseAuthorizationRequest): BaseResponse<CloseAuthorizationResponse> {
        return service.closeAuthorization(request)
    }

    /**
     * Lists unpaid bills without any filter. getUnpaidBillsByInstitution below narrows the request
     * by institution and identifier.
     */
    override suspend fun getUnpaidBills(): BaseResponse<UnpaidBillsResponse> {
        return service.getUnpaidBills()
    }

    /**
     * identifyType may be null and is then forwarded as null, while identifyTypeValue is required.
     * Nothing here checks that the two fit together.
     */
    override suspend fun getUnpaidBillsByInstitution(
        institutionId: String,
        identifyType: String?,
        identifyTypeValue: String
    ): BaseResponse<UnpaidBillsByInstitutionResponse> {
        return service.getUnpaidBillsByInstitution(institutionId, identifyType, identifyTypeValue)
    }

    override suspend fun getServiceCategories(): BaseResponse<InstitutionCategoriesResponse> {
        return service.getServiceCategories()
    }

    /**
     * serviceCategory is optional, and null is passed through. What an unfiltered request returns
     * is decided by the service.
     */
    override suspend fun getBillInstitutions(institutionType: String, serviceCategory: String?): BaseResponse<BillInstitutionResponse> {
        return service.getBillInstitutions(institutionType, serviceCategory)
    }

    /**
     * Arguments go in currency, indicatorFromTo order, the same as the service call.
     */
    override suspend fun getBillPaymentAccounts(currency: String, indicatorFromTo: String): BaseResponse<AccountResponse> {
        return service.getBillPaymentAccounts(currency, indicatorFromTo)
    }

    /**
     * dateConfirmation is a nullable Boolean, so true, false and null all reach the service
     * unchanged.
     */
    override suspend fun executeBillPayment(
        request: ExecuteBillPaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<ExecuteBillPaymentResponse> {
        return service.executeBillPayment(request, dateConfirmation)
    }
}
