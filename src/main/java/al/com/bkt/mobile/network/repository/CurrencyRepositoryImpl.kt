/*
 * Supplies currency lists through CurrencyService: the currencies for a bank country code, and the
 * currencies allowed when creating an account of a given type. Both methods forward their single
 * string by name and return the service's BaseResponse unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.account.CreateAccountCurrencyResponse
import al.com.bkt.mobile.data.model.base.CurrencyResponse
import al.com.bkt.mobile.data.repository.CurrencyRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CurrencyService

class CurrencyRepositoryImpl(
    private val service: CurrencyService
) : CurrencyRepository {

    override suspend fun getCurrencies(bankCountryCode: String): BaseResponse<CurrencyResponse> {
        return service.getCurrencies(bankCountryCode = bankCountryCode)
    }

    /**
     * accountType is forwarded unchanged as the service's accountType query.
     */
    override suspend fun getCurrenciesForCreateAccount(accountType: String): BaseResponse<CreateAccountCurrencyResponse> {
        return service.getCurrenciesForCreateAccount(accountType = accountType)
    }

}
