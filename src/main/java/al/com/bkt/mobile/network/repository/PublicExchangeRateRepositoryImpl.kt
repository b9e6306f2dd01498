/*
 * Fetches exchange-rate lists and a single currency pair's rate from PublicExchangeRateService,
 * returning each BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeRatesResponse
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicExchangeRateService

class PublicExchangeRateRepositoryImpl(
    private val service: PublicExchangeRateService
) : PublicExchangeRateRepository {

    override suspend fun getToALLExchangeRates(headers: Map<String, String>): BaseResponse<ExchangeRatesResponse> =
        service.getToALLExchangeRates(headers)

    override suspend fun getToOtherExchangeRates(headers: Map<String, String>): BaseResponse<ExchangeRatesResponse> =
        service.getToOtherExchangeRates(headers)

    /**
     * Unlike the two list calls, this one takes no header map. fromCurrency and toCurrency go to
     * the service in that order, so swapping them asks for the reverse pair.
     */
    override suspend fun getCurrencyRate(fromCurrency: String, toCurrency: String): BaseResponse<ExchangeRateResponse> =
        service.getCurrencyRate(fromCurrency, toCurrency)
}
