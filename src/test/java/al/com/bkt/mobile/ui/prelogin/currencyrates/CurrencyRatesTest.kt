package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.testing.GatewayScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Currency rates from the pre-login screen: the lek's buy and sell rates that the gateway serves. */
@RunWith(RobolectricTestRunner::class)
class CurrencyRatesTest : GatewayScreenTest() {

    @Test
    fun showsTheBankBuyAndSellRatesAgainstTheLek() {
        val screen = open(CurrencyRatesActivity::class.java, CurrencyRatesActivity.callingIntent(app))
        // The rows format the rates to two decimals in the device's locale.
        val rates = listOf(98.4, 100.6, 91.2, 93.8).map { String.format("%.2f", it) }
        idleUntil { shownTexts(screen).contains(rates[0]) }

        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.containsAll(rates))
    }
}
