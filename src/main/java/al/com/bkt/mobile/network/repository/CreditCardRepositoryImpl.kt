/*
 * Fetches the credit card list by passing the parameterless call to CreditCardService and
 * returning its BaseResponse unchanged; the class keeps no state besides that service.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.CreditCardsResponse
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardService

class CreditCardRepositoryImpl(
    private val service: CreditCardService
) : CreditCardRepository {

    override suspend fun getCreditCards(): BaseResponse<CreditCardsResponse> {
        return service.getCreditCards()
    }

}
