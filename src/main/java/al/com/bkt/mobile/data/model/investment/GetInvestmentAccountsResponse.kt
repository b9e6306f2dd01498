package al.com.bkt.mobile.data.model.investment

import al.com.bkt.mobile.data.model.dashboard.Account

/**
 * Accounts usable for one investment operation.
 */
data class GetInvestmentAccountsResponse(
    val accounts: List<Account> = listOf()
)
