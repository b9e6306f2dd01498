/*
 * Connects GiroPaymentRepository to GiroPaymentService for giro payments. It looks up a payment by
 * reference number, fetches accounts and executes the payment with an optional date confirmation.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentResponse
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.GiroPaymentService

class GiroPaymentRepositoryImp(
    private val service: GiroPaymentService
) : GiroPaymentRepository {

    /**
     * referenceNumber is forwarded as given, with no format check.
     */
    override suspend fun getPaymentDetails(referenceNumber: String): BaseResponse<GiroPaymentDetail> {
        return service.getPaymentDetails(referenceNumber)
    }

    override suspend fun getPaymentAccounts(): BaseResponse<AccountResponse> {
        return service.getPaymentAccounts()
    }

    /**
     * dateConfirmation is nullable and forwarded unchanged, so null, true and false all reach the
     * service.
     */
    override suspend fun executePayment(
        request: GiroPaymentRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<GiroPaymentResponse> {
        return service.executePayment(request, dateConfirmation)
    }
}
