/*
 * Contract for fetching an interest response keyed by currency and account class.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.framework.BaseResponse

interface SavingAccountInterestRepository {
    suspend fun getInterest(currency: String, accountClass: String): BaseResponse<InterestResponse>
}
