/*
 * Defines a suspending lookup of the currencies for a bank country code, returned inside a
 * BaseResponse.
 */
package al.com.bkt.mobile.data.account.repo.currency

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.framework.BaseResponse

interface CurrencyRepository {
    suspend fun getCurrencies(bankCountryCode: String): BaseResponse<List<Currency>>
}
