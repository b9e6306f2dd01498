/*
 * Supplies the own-account transfer flow with its account lists and the transfer execution call,
 * keeping nothing between the two.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionRequest
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionResponse
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TransferBetweenAccountsService

/**
 * Forwards each call to TransferBetweenAccountsService; errors propagate to the caller.
 */
class TransferBetweenAccountsRepositoryImpl(
    private val service: TransferBetweenAccountsService
) : TransferBetweenAccountsRepository {

    /**
     * indicatorFromTo is required. fromAccount, fromAccountBranch and currency are nullable and
     * reach the service exactly as given, null included.
     */
    override suspend fun getAccounts(
        indicatorFromTo: String,
        fromAccount: String?,
        fromAccountBranch: String?,
        currency: String?
    ): BaseResponse<AccountResponse> = service.getAccounts(indicatorFromTo, fromAccount, fromAccountBranch, currency)

    /**
     * Takes one TransferExecutionRequest and adds no date confirmation flag, unlike
     * TransferRepositoryImpl.executeTransfer.
     */
    override suspend fun executeTransfer(request: TransferExecutionRequest): BaseResponse<TransferExecutionResponse> =
        service.executeTransfer(request)
}
