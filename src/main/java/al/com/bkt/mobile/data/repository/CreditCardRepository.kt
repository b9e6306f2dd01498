/*
 * Declares one suspend call that returns the credit card list as a CreditCardsResponse inside a
 * BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.CreditCardsResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardRepository {
    suspend fun getCreditCards(): BaseResponse<CreditCardsResponse>
}
