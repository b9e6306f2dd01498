/*
 * Declares public exchange lookups. Every call takes a header map from the caller and returns
 * either currency lists or a conversion, wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.base.CurrencyResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.framework.BaseResponse

interface PublicExchangeRepository {
    suspend fun getPreLoginCurrencies(
        headers: Map<String, String>
    ): BaseResponse<CurrencyResponse>

    suspend fun getForeignCurrencies(
        headers: Map<String, String>
    ): BaseResponse<CurrencyResponse>

    suspend fun getMostFrequentForeignCurrencies(
        headers: Map<String, String>
    ): BaseResponse<CurrencyResponse>

    /**
     * amountCurrency is passed apart from fromCurrency and toCurrency, so the call states which
     * currency the Double amount is in.
     */
    suspend fun exchangeCalculate(
        fromCurrency: String,
        toCurrency: String,
        amount: Double,
        amountCurrency: String,
        headers: Map<String, String>
    ): BaseResponse<ExchangeConversion>
}
