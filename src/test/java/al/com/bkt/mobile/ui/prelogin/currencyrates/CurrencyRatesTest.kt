package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.util.currencyRatesProvider.SecureCurrencyRatesProvider
import android.net.ConnectivityManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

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

    /** Try again without a connection, on the other currencies' page that failed to load, shows the rates saved from the last load. */
    @Test
    fun tryAgainWithoutAConnectionShowsTheSavedRates() {
        SecureCurrencyRatesProvider().saveCurrencyRatesOther(listOf(ExchangeRate("USD", "US Dollar", null, "EUR", 0.87, 0.93)))
        val page = { screen: CurrencyRatesActivity -> screen.supportFragmentManager.fragments.filterIsInstance<CurrencyRatesOtherFragment>().firstOrNull()?.view }
        // The gateway can't be reached while the page loads.
        System.setProperty("gateway.url", "http://127.0.0.1:9/")
        val screen = try {
            open(CurrencyRatesActivity::class.java, CurrencyRatesActivity.callingIntent(app)).also { screen ->
                screen.findViewById<ViewPager2>(R.id.vp_currency_rates).currentItem = 1
                idleUntil { page(screen)?.findViewById<View>(R.id.tv_try_again)?.isShown == true }
            }
        } finally {
            System.setProperty("gateway.url", gateway!!.baseUrl)
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        click(page(screen)!!.findViewById(R.id.tv_try_again))
        idle(500)
        val rates = listOf(0.87, 0.93).map { String.format("%.2f", it) }
        assertTrue(texts(page(screen)!!).toString(), texts(page(screen)!!).containsAll(rates))
    }
}
