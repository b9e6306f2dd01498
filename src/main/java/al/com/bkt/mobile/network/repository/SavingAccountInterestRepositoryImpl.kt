/*
 * Looks up interest for a currency and an account class by forwarding both strings to
 * SavingAccountInterestService.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.data.repository.SavingAccountInterestRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SavingAccountInterestService

class SavingAccountInterestRepositoryImpl(
    private val service: SavingAccountInterestService
) : SavingAccountInterestRepository {

    /**
     * Arguments go on in the order currency, then accountClass, matching the service.
     */
    override suspend fun getInterest(currency: String, accountClass: String): BaseResponse<InterestResponse> =
        service.getInterest(currency, accountClass)
}
