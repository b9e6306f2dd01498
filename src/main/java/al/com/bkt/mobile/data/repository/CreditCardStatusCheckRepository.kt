/*
 * Declares two suspend checks with no parameters, each returning a BaseResponse; because they take
 * no card or customer number, any scoping to a user rests with the implementation.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.card.credit.HasActiveCreditCardResponse
import al.com.bkt.mobile.data.model.card.credit.application.HasCreditCardApplicationResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardStatusCheckRepository {
    suspend fun hasActiveCreditCard(): BaseResponse<HasActiveCreditCardResponse>
    suspend fun hasCreditCardApplication(): BaseResponse<HasCreditCardApplicationResponse>
}
