/*
 * Sets customer to null so that each test starts logged out. The currency-list test logs in before
 * using CurrencyRepositoryImpl. The public exchange repositories are called with the base class's
 * headers and no login. Rates and conversions are compared as exact values within small
 * tolerances.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.network.service.CurrencyService
import al.com.bkt.mobile.network.service.PublicExchangeRateService
import al.com.bkt.mobile.network.service.PublicExchangeService
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Currency lists and exchange calculation through the project's repositories and services,
 * against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyRepositoriesTest : StandInGatewayTest() {

    /**
     * No customer is logged in by default, so the public calls run as they would before login.
     */
    override val customer: String? = null

    @Test
    fun currenciesAreThoseOfTheBankCountryAndOfTheAccountType() = runBlocking {
        login("1000001")
        val currencies = CurrencyRepositoryImpl(service(CurrencyService::class.java))

        // Currencies for country code XK come back in this order, with their names.
        val kosovo = currencies.getCurrencies("XK").response!!.currencies
        assertEquals(listOf("ALL", "EUR", "USD"), kosovo.map { it.code })
        assertEquals("Euro", kosovo[1].name)

        assertEquals(listOf("ALL", "EUR", "USD"), currencies.getCurrenciesForCreateAccount("SAVING").response!!.currencies.map { it.code })
    }

    @Test
    fun theCalculatorConvertsAtTheBanksRateBeforeLogin() = runBlocking {
        val exchange = PublicExchangeRepositoryImpl(service(PublicExchangeService::class.java))

        // 100 EUR bought at 98.4 give 9840 ALL.
        assertEquals(9840.0, exchange.exchangeCalculate("EUR", "ALL", 100.0, "EUR", headers).response!!.convertedAmount, 0.001)
        // The pre-login currency list holds five currencies in this order.
        assertEquals(listOf("ALL", "EUR", "USD", "GBP", "CHF"), exchange.getPreLoginCurrencies(headers).response!!.currencies.map { it.code })
    }

    @Test
    fun publicRatesShowEachForeignCurrencyAgainstTheLekAndEachOther() = runBlocking {
        val rates = PublicExchangeRateRepositoryImpl(service(PublicExchangeRateService::class.java))

        // Each foreign currency is listed against lek in this order; EUR comes first with a buy
        // rate of 98.4 and a sell rate of 100.6.
        val toLek = rates.getToALLExchangeRates(headers).response!!.exchangeRates
        assertEquals(listOf("EUR", "USD", "GBP", "CHF", "CAD", "TRY"), toLek.map { it.fromCurrency })
        assertEquals(Triple("ALL", 98.4, 100.6), toLek.first().let { Triple(it.toCurrency, it.buyRate, it.sellRate) })

        // The bank buys euros and sells dollars: 98.4 / 93.8, the same on the rates tab and in the rate lookup.
        val eurUsd = rates.getToOtherExchangeRates(headers).response!!.exchangeRates.single { it.fromCurrency == "EUR" && it.toCurrency == "USD" }
        // 98.4 / 93.8 is 1.04904…, which matches 1.049 within the 0.0001 tolerance.
        assertEquals(1.049, eurUsd.buyRate, 0.0001)
        // getCurrencyRate must return exactly the pair shown in the other-currency list.
        assertEquals(eurUsd.buyRate to eurUsd.sellRate, rates.getCurrencyRate("EUR", "USD").response!!.let { it.buyRate to it.sellRate })
    }
}
