/*
 * Pins the money formatters to a US-English context under Robolectric, so the grouping and decimal
 * separators are those of en-US. One case checks the currency label written after the amount, and
 * the other checks that the variant without a currency keeps the sign and grouping.
 */
package al.com.bkt.mobile.bktutil.extensions

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS", application = Application::class)
class MoneyFormatTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun amountFollowsTheContextLocaleAndEndsWithTheCurrencyLabel() {
        assertEquals("1,234.50 ALL", 1234.5.toMoneyFormat(context, "ALL"))
    }

    @Test
    fun amountWithoutCurrencyKeepsGroupingAndSignButNoSymbol() {
        assertEquals("-1,000,000.00", (-1_000_000.0).toMoneyFormatWithoutCurrency(context))
    }
}
