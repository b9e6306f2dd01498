/*
 * Declares Retrofit suspend endpoints for currency lists. Two methods request the same
 * services/currencies path with the same bankCountryCode query but decode into different response
 * classes. A third lists the currencies offered when creating an account of a given type.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.account.CreateAccountCurrencyResponse
import al.com.bkt.mobile.data.model.base.CurrencyResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.currency.CurrencyResponse as NetworkCurrencyResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CurrencyService {
    /**
     * Sends exactly the same request as getCurrenciesForAccount, and only the decoded type
     * differs; callers get a compiler deprecation warning.
     */
    @Deprecated("Use getCurrenciesForAccount instead of this")
    @GET("services/currencies")
    suspend fun getCurrencies(
        @Query("bankCountryCode") bankCountryCode: String
    ): BaseResponse<CurrencyResponse>

    @GET("services/currencies")
    suspend fun getCurrenciesForAccount(
        @Query("bankCountryCode") bankCountryCode: String,
    ): BaseResponse<NetworkCurrencyResponse>

    /**
     * The account type goes out as the required query value accountType on a separate accounts
     * path.
     */
    @GET("services/accounts/currencies")
    suspend fun getCurrenciesForCreateAccount(
        @Query("accountType") accountType: String
    ): BaseResponse<CreateAccountCurrencyResponse>
}
