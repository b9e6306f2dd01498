/*
 * Runs two credit card status checks, one for an active credit card and one for an existing credit
 * card application. Each calls CreditCardStatusCheckService without arguments and returns its
 * BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.card.credit.HasActiveCreditCardResponse
import al.com.bkt.mobile.data.model.card.credit.application.HasCreditCardApplicationResponse
import al.com.bkt.mobile.data.repository.CreditCardStatusCheckRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardStatusCheckService

class CreditCardStatusCheckRepositoryImp(
    private val service: CreditCardStatusCheckService
) : CreditCardStatusCheckRepository {

    override suspend fun hasActiveCreditCard(): BaseResponse<HasActiveCreditCardResponse> {
        return service.hasActiveCreditCard()
    }

    /**
     * Independent of hasActiveCreditCard; neither call reads the other's result.
     */
    override suspend fun hasCreditCardApplication(): BaseResponse<HasCreditCardApplicationResponse> {
        return service.hasCreditCardApplication()
    }

}
