/*
 * Declares the suspend calls of bill payment, each returning a BaseResponse around its typed
 * payload. Standing authorizations are listed, read, validated, registered and closed, and unpaid
 * bills are read in total or for one institution. The remaining calls cover the lookup lists of
 * service categories and institutions, the accounts a bill may be paid from, and the payment
 * itself. Validating, registering and closing an authorization each take their own request type.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.framework.BaseResponse

interface BillRepository {
    suspend fun getAuthorizations(): BaseResponse<AuthorizationsResponse>
    suspend fun getAuthorizationDetails(authorizationId: String): BaseResponse<Authorization>
    suspend fun validateAuthorization(request: AuthorizationValidationRequest): BaseResponse<AuthorizationValidationResponse>
    suspend fun registerAuthorization(request: RegisterAuthorizationRequest): BaseResponse<RegisterAuthorizationResponse>
    suspend fun closeAuthorization(request: CloseAuthorizationRequest): BaseResponse<CloseAuthorizationResponse>
    suspend fun getUnpaidBills(): BaseResponse<UnpaidBillsResponse>
    /**
     * identifyType may be null while identifyTypeValue may not, so a lookup can send a value
     * without naming its type.
     */
    suspend fun getUnpaidBillsByInstitution(
        institutionId: String,
        identifyType: String?,
        identifyTypeValue: String
    ): BaseResponse<UnpaidBillsByInstitutionResponse>

    suspend fun getServiceCategories(): BaseResponse<InstitutionCategoriesResponse>
    /**
     * serviceCategory is nullable, so the institution list can be asked for by institutionType
     * alone.
     */
    suspend fun getBillInstitutions(institutionType: String, serviceCategory: String?): BaseResponse<BillInstitutionResponse>
    /**
     * A Kotlin override cannot restate a default value, so every implementation receives "FROM"
     * whenever a caller going through this interface omits indicatorFromTo. A caller wanting
     * another value must pass it explicitly.
     */
    suspend fun getBillPaymentAccounts(currency: String, indicatorFromTo: String = "FROM"): BaseResponse<AccountResponse>
    /**
     * dateConfirmation defaults to null, so a plain call sends neither true nor false. The same
     * optional flag appears on the customs, education and giro payment calls.
     */
    suspend fun executeBillPayment(
        request: ExecuteBillPaymentRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<ExecuteBillPaymentResponse>
}
