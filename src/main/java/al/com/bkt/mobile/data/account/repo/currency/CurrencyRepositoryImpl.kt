/*
 * Fetches currencies for a bank country code from CurrencyService and turns the reply into a
 * BaseResponse of Currency models, copying the response code, message and type unchanged.
 */
package al.com.bkt.mobile.data.account.repo.currency

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CurrencyService

class CurrencyRepositoryImpl(private val currencyService: CurrencyService) : CurrencyRepository {
    override suspend fun getCurrencies(bankCountryCode: String): BaseResponse<List<Currency>> {
        val response = currencyService.getCurrenciesForAccount(bankCountryCode)

        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.currencies?.map {
                // A null code, name or image path becomes an empty string, and a null payload or
                // currency list gives an empty list, so the list passed on is never null.
                Currency(it.code ?: "", it.name ?: "", it.imagePath ?: "")
            } ?: emptyList()
        )
    }
}
