/*
 * Fetches accounts from AccountService and maps each entry to the Account model. The status fields
 * pass through unchanged.
 */
package al.com.bkt.mobile.data.account.repo.account

import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.AccountService

class AccountRepositoryImpl(private val accountService: AccountService) : AccountRepository {
    override suspend fun getAccounts(): BaseResponse<List<Account>> {
        val response = accountService.getAccounts()

        // Status fields pass through unchanged; a null body yields a null list.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.accounts?.map {
                // Arguments are positional and follow Account's parameter order; reordering
                // Account's parameters means reordering these too.
                Account(it.number, it.branch, it.iban, it.description, it.currency, it.availableBalance, it.mediumIconUrl)
            }
        )
    }
}
