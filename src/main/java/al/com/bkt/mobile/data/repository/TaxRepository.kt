/*
 * Contract for tax payments: validating a serial number, paying, and listing accounts, each
 * returning a typed BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentRequest
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxSerialValidateResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TaxRepository {
    suspend fun validate(serialNumber: String): BaseResponse<TaxSerialValidateResponse>
    /**
     * dateConfirmation is nullable and defaults to null, so a call may leave it out.
     */
    suspend fun pay(request: TaxPaymentRequest, dateConfirmation: Boolean? = null): BaseResponse<TaxPaymentResponse>
    suspend fun getAccounts(): BaseResponse<AccountResponse>
}
