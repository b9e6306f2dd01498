/*
 * Exchange-rate lookups: two list calls that send a caller-supplied header map to public paths,
 * and one lookup for a single currency pair.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeRatesResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PublicExchangeRateService {

    /**
     * Rates of the foreign currencies against the local currency.
     */
    @GET("public/services/exchange/rates/to-all")
    suspend fun getToALLExchangeRates(
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<ExchangeRatesResponse>

    /**
     * Rates between foreign currencies.
     */
    @GET("public/services/exchange/rates/other")
    suspend fun getToOtherExchangeRates(
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<ExchangeRatesResponse>

    /**
     * Unlike the two list calls, this one takes no header map. Both currency codes are non-null
     * and go in the query string.
     */
    @GET("public/services/exchange/rate")
    suspend fun getCurrencyRate(
        @Query("fromCurrency") fromCurrency: String,
        @Query("toCurrency") toCurrency: String
    ): BaseResponse<ExchangeRateResponse>
}
