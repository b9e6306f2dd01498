/*
 * Connects CustomsRepository to CustomsService for customs payments. It fetches accounts, reads
 * the customer's SSN, validates an SSN or NIPT and executes the payment. Each response comes back
 * untouched, and errors pass through.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentRequest
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentResponse
import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CustomsService

class CustomsRepositoryImpl(
    private val service: CustomsService
) : CustomsRepository {

    /**
     * The repository name differs from the service's getAccounts. Arguments go in indicatorFromTo,
     * currency order.
     */
    override suspend fun getAccountsForCustomsPayment(indicatorFromTo: String, currency: String): BaseResponse<AccountResponse> {
        return service.getAccounts(indicatorFromTo, currency)
    }

    override suspend fun getCustomerSSN(): BaseResponse<CustomerSSNResponse> {
        return service.getCustomerSSN()
    }

    /**
     * One string is sent for either identifier kind, with no local format check.
     */
    override suspend fun validateSSNOrNipt(ssn: String): BaseResponse<ValidateSSNResponse> {
        return service.validateSSNOrNipt(ssn)
    }

    /**
     * dateConfirmation is nullable and forwarded as it is, so null, true and false all reach the
     * service.
     */
    override suspend fun executeCustomsPayment(
        request: ExecuteCustomsPaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<ExecuteCustomsPaymentResponse> {
        return service.executeCustomsPayment(request, dateConfirmation)
    }
}
