package al.com.bkt.mobile.data.model.account

import al.com.bkt.mobile.data.model.base.Currency

/**
 * Currencies in which an account of the asked type can be opened.
 */
data class CreateAccountCurrencyResponse(
    val currencies: List<Currency>
)
