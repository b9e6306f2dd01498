/*
 * Supplies currency lists and currency conversion by delegating every call to
 * PublicExchangeService along with the caller's headers. Nothing is cached, so each call reaches
 * the service again.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.base.CurrencyResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicExchangeService

class PublicExchangeRepositoryImpl(
    private val service: PublicExchangeService
) : PublicExchangeRepository {

    override suspend fun getPreLoginCurrencies(headers: Map<String, String>): BaseResponse<CurrencyResponse> {
        return service.getPreLoginCurrencies(headers)
    }

    override suspend fun getForeignCurrencies(headers: Map<String, String>): BaseResponse<CurrencyResponse> {
        return service.getForeignCurrencies(headers)
    }

    override suspend fun getMostFrequentForeignCurrencies(headers: Map<String, String>): BaseResponse<CurrencyResponse> {
        return service.getMostFrequentForeignCurrencies(headers)
    }

    /**
     * amount is a Double and is forwarded without rounding or range checks, so zero or negative
     * values reach the service. amountCurrency is sent as its own argument, separate from
     * fromCurrency and toCurrency, and all five values keep this exact order in the service call.
     */
    override suspend fun exchangeCalculate(
        fromCurrency: String,
        toCurrency: String,
        amount: Double,
        amountCurrency: String,
        headers: Map<String, String>
    ): BaseResponse<ExchangeConversion> {
        return service.exchangeCalculate(fromCurrency, toCurrency, amount, amountCurrency, headers)
    }
}
