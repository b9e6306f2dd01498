/*
 * Declares the suspend calls of a customs payment, each in a BaseResponse: the accounts usable for
 * it, the customer's own SSN, validation of an SSN or NIPT entered by hand, and the execution.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentRequest
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentResponse
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CustomsRepository {
    /**
     * Here indicatorFromTo has no default and comes before currency, unlike
     * getBillPaymentAccounts.
     */
    suspend fun getAccountsForCustomsPayment(indicatorFromTo: String, currency: String): BaseResponse<AccountResponse>
    suspend fun getCustomerSSN(): BaseResponse<CustomerSSNResponse>
    suspend fun validateSSNOrNipt(ssn: String): BaseResponse<ValidateSSNResponse>
    /**
     * dateConfirmation defaults to null, so a caller passes it only when it has an answer to give.
     */
    suspend fun executeCustomsPayment(
        request: ExecuteCustomsPaymentRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<ExecuteCustomsPaymentResponse>
}
