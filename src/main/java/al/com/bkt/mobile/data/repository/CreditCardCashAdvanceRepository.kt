/*
 * Declares two suspend calls for a cash advance: list accounts for a given currency as an
 * AccountResponse, and run the advance with an ExecuteCashAdvanceRequest.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceRequest
import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardCashAdvanceRepository {
    suspend fun getCashAdvanceAccounts(currency: String): BaseResponse<AccountResponse>
    suspend fun executeCashAdvance(requestBody: ExecuteCashAdvanceRequest): BaseResponse<ExecuteCashAdvanceResponse>
}
