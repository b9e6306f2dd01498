/*
 * Declares Retrofit suspend endpoints for debit cards: listing cards, reading one card's pending
 * provisions, linking or unlinking an account, and listing accounts for a card. Both card-number
 * lookups pass the number as a cardNumber query parameter that also carries an EncryptQuery
 * marker.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.card.DebitCardPendingTransactionsResponse
import al.com.bkt.mobile.data.model.card.DebitCardsResponse
import al.com.bkt.mobile.data.model.card.LinkAccountRequest
import al.com.bkt.mobile.data.model.card.LinkAccountResponse
import al.com.bkt.mobile.data.model.card.UnlinkAccountResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseResponse
import com.seldalia.network.EncryptQuery
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DebitCardService {
    @GET("services/cards/debit")
    suspend fun getDebitCards(): BaseResponse<DebitCardsResponse>

    @EncryptQuery(queryName = "cardNumber")
    @GET("services/cards/debit/provisions/pending")
    suspend fun getDebitCardPendingTransactions(
        @Query("cardNumber") cardNumber: String
    ): BaseResponse<DebitCardPendingTransactionsResponse>

    /**
     * Linking and unlinking post the same LinkAccountRequest type to sibling paths; only the path
     * and response type differ.
     */
    @POST("services/cards/debit/link-account")
    suspend fun linkAccount(
        @Body linkAccountRequest: LinkAccountRequest
    ): BaseResponse<LinkAccountResponse>

    @POST("services/cards/debit/unlink-account")
    suspend fun unlinkAccount(
        @Body linkAccountRequest: LinkAccountRequest
    ): BaseResponse<UnlinkAccountResponse>

    /**
     * cardNumber is nullable here, and Retrofit leaves a null query value out of the URL, so
     * passing null sends the request with no cardNumber parameter at all.
     */
    @EncryptQuery(queryName = "cardNumber")
    @GET("services/cards/debit/accounts")
    suspend fun getDebitCardsUnlinkedAccounts(
        @Query("cardNumber") cardNumber: String?
    ): BaseResponse<AccountResponse>
}
