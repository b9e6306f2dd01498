/*
 * Declares suspend operations on debit cards: listing cards, reading a card's pending
 * transactions, and linking or unlinking accounts. Link and unlink take the same
 * LinkAccountRequest but return different response types. All results come wrapped in
 * BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.card.DebitCardPendingTransactionsResponse
import al.com.bkt.mobile.data.model.card.DebitCardsResponse
import al.com.bkt.mobile.data.model.card.LinkAccountRequest
import al.com.bkt.mobile.data.model.card.LinkAccountResponse
import al.com.bkt.mobile.data.model.card.UnlinkAccountResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseResponse

interface DebitCardRepository {
    suspend fun getDebitCards(): BaseResponse<DebitCardsResponse>

    suspend fun getDebitCardPendingTransactions(
        cardNumber: String
    ): BaseResponse<DebitCardPendingTransactionsResponse>

    /**
     * cardNumber is nullable here, unlike in getDebitCardPendingTransactions, so callers may call
     * this without a card; what a null value selects is left to the implementation.
     */
    suspend fun getDebitCardsUnlinkedAccounts(
        cardNumber: String?
    ): BaseResponse<AccountResponse>

    suspend fun linkAccount(
        linkAccountRequest: LinkAccountRequest
    ): BaseResponse<LinkAccountResponse>

    suspend fun unlinkAccount(
        linkAccountRequest: LinkAccountRequest
    ): BaseResponse<UnlinkAccountResponse>
}
