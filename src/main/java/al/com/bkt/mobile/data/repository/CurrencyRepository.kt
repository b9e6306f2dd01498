/*
 * Declares currency lookups wrapped in BaseResponse. The whole interface is marked deprecated in
 * favour of the :data:account module, so every use of it is flagged as deprecated.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.account.CreateAccountCurrencyResponse
import al.com.bkt.mobile.data.model.base.CurrencyResponse
import al.com.bkt.mobile.framework.BaseResponse

@Deprecated(message = "Use CurrencyRepository in :data:account module")
interface CurrencyRepository {

    @Deprecated(
        message = "Use getCurrencies in CurrencyRepository of :data:account module",
    )
    suspend fun getCurrencies(
        bankCountryCode: String
    ): BaseResponse<CurrencyResponse>

    /**
     * Only getCurrencies carries its own deprecation message; this lookup is keyed by account type
     * rather than by bank country code.
     */
    suspend fun getCurrenciesForCreateAccount(
        accountType: String
    ): BaseResponse<CreateAccountCurrencyResponse>
}
