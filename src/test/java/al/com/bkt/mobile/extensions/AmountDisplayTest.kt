package al.com.bkt.mobile.extensions

import al.com.bkt.mobile.uicomponents.AppKeyValueView
import al.com.bkt.mobile.uicomponents.R
import android.app.Application
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How amounts are written on screen: currency, digits, sign and colour of credits and debits,
 * the smaller decimals, and the placeholder for a missing amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class AmountDisplayTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun amountsFollowTheLocaleUnlessDigitsAreGiven() {
        assertEquals("1,234.50 ALL", 1234.5.toMoneyFormat(context, "ALL"))
        // The extra argument sets the number of decimals, three here instead of two.
        assertEquals("40.000 EUR", 40.0.toMoneyFormat(context, "EUR", 3))
        // A null amount gives the placeholder pattern followed by the currency, not a zero.
        assertEquals("##.### ALL", (null as Double?).toMoneyFormatWithEmpty(context, "ALL"))
    }

    @Test
    fun creditsGetAPlusAndGreenOtherAmountsShowUnsignedInIndigo() {
        val credit = TextView(context).apply { setSignedAmount(40.0, "ALL", "C") }
        val debit = TextView(context).apply { setSignedAmount(-40.0, "ALL", "D") }
        // "C" marks a credit; "D" and a null type both show the absolute value, with no sign.
        val untyped = TextView(context).apply { setSignedAmount(-7.5, "EUR", null) }

        // The TextView variant puts a space after the plus sign.
        assertEquals("+ 40.00 ALL", credit.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.mossy_green), credit.currentTextColor)
        assertEquals("40.00 ALL", debit.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.dark_indigo), debit.currentTextColor)
        assertEquals("7.50 EUR", untyped.text.toString())
    }

    @Test
    fun aKeyValueViewShowsCreditsGreenWithAPlusAndDebitsInIndigo() {
        // Reads the value's single ForegroundColorSpan. It gives null when the text is not
        // spanned, has no such span or has several.
        val color = { view: AppKeyValueView ->
            val value = view.findViewById<TextView>(R.id.tv_value).text
            (value as? Spanned)?.getSpans(0, value.length, ForegroundColorSpan::class.java)?.singleOrNull()?.foregroundColor
        }
        val credit = AppKeyValueView(context).apply { setSignedAmount(40.0, "ALL") }
        val debit = AppKeyValueView(context).apply { setSignedAmount(-40.0, "ALL") }

        // Unlike the TextView variant there is no space after the plus, and the colour comes from
        // a span rather than the view's text colour.
        assertEquals("+40.00 ALL", credit.getValueText())
        assertEquals(ContextCompat.getColor(context, R.color.mossy_green), color(credit))
        assertEquals("40.00 ALL", debit.getValueText())
        assertEquals(ContextCompat.getColor(context, R.color.dark_indigo), color(debit))
    }

    @Test
    fun theDecimalsAndCurrencyAreShownSmaller() {
        val text = 1234.5.toMoneyFormatExponentResize(context, "ALL", 0.5f)
        val span = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()

        assertEquals("1,234.50 ALL", text.toString())
        // The span starts at the decimal point and covers the decimals and the currency, so the
        // integer part keeps full size.
        assertEquals(".50 ALL", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        assertEquals(0.5f, span.sizeChange)
        // Text inserted at the span's start joins the span; text inserted at its end does not.
        assertEquals(Spanned.SPAN_INCLUSIVE_EXCLUSIVE, text.getSpanFlags(span))
    }

    @Test
    fun daysAreWrittenIntoTheDaysText() {
        // The count is placed in the days text, so 30 gives "30 days" with en-US resources.
        assertEquals("30 days", 30.toDays(context))
    }
}
