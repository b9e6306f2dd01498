/*
 * Lists accounts for a transfer between accounts and executes the transfer with a
 * TransferExecutionRequest.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionRequest
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TransferBetweenAccountsRepository {
    /**
     * indicatorFromTo is required. The source account, its branch and the currency are nullable,
     * so the list can be asked for before a source account is chosen.
     */
    suspend fun getAccounts(
        indicatorFromTo: String,
        fromAccount: String?,
        fromAccountBranch: String?,
        currency: String?
    ): BaseResponse<AccountResponse>

    suspend fun executeTransfer(request: TransferExecutionRequest): BaseResponse<TransferExecutionResponse>
}
