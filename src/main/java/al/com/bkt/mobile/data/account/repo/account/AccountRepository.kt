/*
 * Gives screens the customer's accounts together with the response status fields.
 */
package al.com.bkt.mobile.data.account.repo.account

import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.framework.BaseResponse

interface AccountRepository {
    suspend fun getAccounts(): BaseResponse<List<Account>>
}
