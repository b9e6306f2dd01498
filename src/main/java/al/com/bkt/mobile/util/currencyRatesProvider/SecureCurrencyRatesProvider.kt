/*
 * Stores two lists of exchange rates as JSON strings in AppSecurity's encrypted preferences, each
 * under its own key, and reads them back with Gson. Saving null writes an empty list. Reading a
 * key that was never written gives an empty list, so callers get a non-null list either way.
 */
package al.com.bkt.mobile.util.currencyRatesProvider

import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldalia.appsecurity.AppSecurity

/**
 * The last currency rates fetched, kept encrypted so they can be shown offline.
 */
class SecureCurrencyRatesProvider {
    private val gson = Gson()
    /**
     * The TypeToken keeps the element type, so Gson builds ExchangeRate objects rather than maps.
     */
    private val listType = object : TypeToken<List<ExchangeRate>>() {}.type

    fun saveCurrencyRatesToAll(rates: List<ExchangeRate>?) {
        AppSecurity.putEncryptedString(KEY_RATES_TO_ALL, gson.toJson(rates.orEmpty()))
    }

    fun getSavedCurrencyRatesToAll(): List<ExchangeRate> = read(KEY_RATES_TO_ALL)

    fun saveCurrencyRatesOther(rates: List<ExchangeRate>?) {
        AppSecurity.putEncryptedString(KEY_RATES_OTHER, gson.toJson(rates.orEmpty()))
    }

    fun getSavedCurrencyRatesOther(): List<ExchangeRate> = read(KEY_RATES_OTHER)

    private fun read(key: String): List<ExchangeRate> =
        AppSecurity.getEncryptedString(key, null)?.let { gson.fromJson<List<ExchangeRate>>(it, listType) }.orEmpty()

    private companion object {
        const val KEY_RATES_TO_ALL = "SAVED_CURRENCY_RATES_TO_ALL"
        const val KEY_RATES_OTHER = "SAVED_CURRENCY_RATES_OTHER"
    }
}
