/*
 * Declares Retrofit suspend endpoints under public exchange paths: converting an amount between
 * two currencies and fetching three currency lists. Each method takes its request headers from the
 * caller as a map. All three lists decode into the same CurrencyResponse type that
 * CurrencyService.getCurrencies also returns.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.base.CurrencyResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PublicExchangeService {

    /**
     * amountCurrency is a third currency value sent alongside fromCurrency and toCurrency. amount
     * is a Double written through toString, so 100.0 becomes amount=100.0.
     */
    @GET("public/services/exchange/convert-amount")
    suspend fun exchangeCalculate(
        @Query("fromCurrency") fromCurrency: String,
        @Query("toCurrency") toCurrency: String,
        @Query("amount") amount: Double,
        @Query("amountCurrency") amountCurrency: String,
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<ExchangeConversion>

    /**
     * The full list and the most-frequent list are separate requests to sibling paths with
     * identical signatures.
     */
    @GET("public/services/exchange/foreign-currencies")
    suspend fun getForeignCurrencies(
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<CurrencyResponse>

    @GET("public/services/exchange/foreign-currencies/most-frequent")
    suspend fun getMostFrequentForeignCurrencies(
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<CurrencyResponse>

    @GET("public/services/exchange/pre-login-currencies")
    suspend fun getPreLoginCurrencies(
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<CurrencyResponse>
}
