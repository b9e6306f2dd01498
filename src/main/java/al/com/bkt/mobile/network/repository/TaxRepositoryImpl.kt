/*
 * Validates a tax serial number, pays tax and lists payable accounts through TaxService, returning
 * each BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentRequest
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxSerialValidateResponse
import al.com.bkt.mobile.data.repository.TaxRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TaxService

class TaxRepositoryImpl(
    private val service: TaxService
) : TaxRepository {

    override suspend fun validate(serialNumber: String): BaseResponse<TaxSerialValidateResponse> {
        return service.validate(serialNumber)
    }

    /**
     * dateConfirmation is a nullable Boolean, so null, true and false reach the service as three
     * distinct values; none is replaced with a default here.
     */
    override suspend fun pay(request: TaxPaymentRequest, dateConfirmation: Boolean?): BaseResponse<TaxPaymentResponse> {
        return service.pay(request, dateConfirmation)
    }

    override suspend fun getAccounts(): BaseResponse<AccountResponse> {
        return service.getAccounts()
    }
}
