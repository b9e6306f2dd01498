/*
 * Fetches rate lists toward ALL and toward other currencies, each with caller-supplied headers.
 * getCurrencyRate takes no headers and returns a single rate for one from/to pair.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeRatesResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicExchangeRateRepository {
    suspend fun getToALLExchangeRates(headers: Map<String, String>): BaseResponse<ExchangeRatesResponse>

    suspend fun getToOtherExchangeRates(headers: Map<String, String>): BaseResponse<ExchangeRatesResponse>

    suspend fun getCurrencyRate(fromCurrency: String, toCurrency: String): BaseResponse<ExchangeRateResponse>
}
