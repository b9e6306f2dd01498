package al.com.bkt.mobile.bktutil.extensions

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Text rules of the shared string helpers: masking names, splitting money text and names, checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringExtensionsTest {

    @Test
    fun namesKeepTheirFirstAndLastLetterAndShortOnesTheFirst() {
        assertEquals("J**n S***h", "John Smith".maskName())
        // Surrounding spaces are dropped, a two-letter word keeps only its first letter, and a
        // one-letter word stays as it is.
        assertEquals("A* B", " Al B ".maskName())
        // The argument is the separator the name is split on; the masked parts come back joined by
        // a space, not by that separator.
        assertEquals("M***a L**a", "Maria-Lena".maskName("-"))
    }

    @Test
    fun moneyTextSplitsIntoAmountAndCurrency() {
        // The grouping comma is removed before parsing, so "1,234.50" gives 1234.5, and the word
        // after the space is the currency.
        assertEquals(1234.5 to "ALL", "1,234.50 ALL".getAmountAndCurrencyFromMoneyFormat())
    }

    @Test
    fun theLastWordIsTheLastName() {
        // The text is trimmed first, and every word before the last one stays in the first name.
        assertEquals("Anna Maria" to "Smith", " Anna Maria Smith ".toFirstNameAndLastName())
    }

    @Test
    fun aSingleNameIsTheFirstNameWithNoLastName() {
        assertEquals("Anna" to "", "Anna".toFirstNameAndLastName())
    }

    @Test
    fun searchIgnoresCaseAndNeverMatchesNothing() {
        assertTrue("Tirana Branch".containsIgnoreCase("tirana"))
        // A null receiver gives false instead of throwing.
        assertFalse((null as String?).containsIgnoreCase("tirana"))
    }

    @Test
    fun mailAddressesAreCheckedAndBusinessLoginsToldApart() {
        assertTrue("client@bank.al".isValidMail())
        assertFalse("client@".isValidMail())
        assertTrue("12345678".isRetail())
        assertFalse("user@company".isRetail())
    }

    @Test
    fun onlyTheTwoBlackCardTypesAreBlack() {
        // Only the two listed prefixes count; "535637", one digit away from the first, gives
        // false.
        assertTrue("535636".cardTypeBlackColor())
        assertTrue("419185".cardTypeBlackColor())
        assertFalse("535637".cardTypeBlackColor())
    }
}
