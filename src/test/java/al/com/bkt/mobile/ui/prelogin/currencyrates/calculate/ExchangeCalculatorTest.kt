/*
 * Opens the exchange calculator, the third page of the currency rates pager, types 100 EUR and
 * waits for the lek amount the screen computes. The test first waits until the target symbol reads
 * ALL and checks that the source symbol is EUR.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates.calculate

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesActivity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The exchange calculator tab: an amount in euros converted to lek at the gateway's rate. */
@RunWith(RobolectricTestRunner::class)
class ExchangeCalculatorTest : GatewayScreenTest() {

    @Test
    fun convertsTheTypedEuroAmountToLek() {
        val screen = open(CurrencyRatesActivity::class.java, CurrencyRatesActivity.callingIntent(app))
        // Index 2 is the calculator tab. With smooth scrolling off, the page is selected at once.
        screen.findViewById<ViewPager2>(R.id.vp_currency_rates).setCurrentItem(2, false)
        idleUntil { screen.findViewById<TextView>(R.id.tv_currency_to_symbol)?.text?.toString() == "ALL" }
        assertEquals("EUR", screen.findViewById<TextView>(R.id.tv_currency_from_symbol).text.toString())

        type(screen.findViewById(R.id.ed_from_exchange), "100")
        val converted = screen.findViewById<TextView>(R.id.ed_to_exchange)
        // Waits for the exact formatted text, which has a non-breaking space for thousands, a
        // comma for decimals and a trailing non-breaking space.
        idleUntil { converted.text.toString() == "9\u00A0840,00\u00A0" }

        // 100 EUR at the bank's euro buy rate (98.40) against the lek.
        assertEquals("9\u00A0840,00\u00A0", converted.text.toString())
    }
}
