/*
 * Delegates debit card operations to DebitCardService: listing cards and their pending
 * transactions, finding accounts not linked to a card, and linking or unlinking an account. Every
 * method is a single pass-through call, so no state is shared and the call order is up to callers.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.card.DebitCardPendingTransactionsResponse
import al.com.bkt.mobile.data.model.card.DebitCardsResponse
import al.com.bkt.mobile.data.model.card.LinkAccountRequest
import al.com.bkt.mobile.data.model.card.LinkAccountResponse
import al.com.bkt.mobile.data.model.card.UnlinkAccountResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.DebitCardRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DebitCardService

class DebitCardRepositoryImpl(
    private val service: DebitCardService
) : DebitCardRepository {

    override suspend fun getDebitCardPendingTransactions(cardNumber: String): BaseResponse<DebitCardPendingTransactionsResponse> {
        return service.getDebitCardPendingTransactions(cardNumber = cardNumber)
    }

    override suspend fun getDebitCards(): BaseResponse<DebitCardsResponse> {
        return service.getDebitCards()
    }

    override suspend fun getDebitCardsUnlinkedAccounts(cardNumber: String?): BaseResponse<AccountResponse> {
        // The nullable cardNumber is passed positionally and unchanged, so null reaches the
        // service as null, not as an empty string.
        return service.getDebitCardsUnlinkedAccounts(cardNumber)
    }

    override suspend fun linkAccount(linkAccountRequest: LinkAccountRequest): BaseResponse<LinkAccountResponse> {
        return service.linkAccount(linkAccountRequest)
    }

    override suspend fun unlinkAccount(linkAccountRequest: LinkAccountRequest): BaseResponse<UnlinkAccountResponse> {
        // Unlinking takes the same LinkAccountRequest type as linkAccount; only the service call
        // and the response type differ.
        return service.unlinkAccount(linkAccountRequest)
    }

}
