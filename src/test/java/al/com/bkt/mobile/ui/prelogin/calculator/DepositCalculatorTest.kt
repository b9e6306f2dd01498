/*
 * Runs the deposit calculator on the second page of the calculator pager and checks the rate on
 * the result screen. The page's fragment view is found by class name, and an amount and an end
 * date a year ahead are set. The intent that Calculate starts is then opened as
 * CalculatorResultActivity so its texts can be read.
 */
package al.com.bkt.mobile.ui.prelogin.calculator

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.prelogin.calculator.result.CalculatorResultActivity
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deposit calculator: an amount in lek until a date a year ahead, and the rate it earns. */
@RunWith(RobolectricTestRunner::class)
class DepositCalculatorTest : GatewayScreenTest() {

    @Test
    fun calculatesTheInterestOfADepositUntilTheChosenDate() {
        val screen = open(CalculatorActivity::class.java, CalculatorActivity.callingIntent(app))
        // Page index 1 holds the deposit calculator. With smooth scrolling off, the page is
        // selected at once.
        screen.findViewById<ViewPager2>(R.id.vp_calculator).setCurrentItem(1, false)
        idle(1_000)
        // Matched by simple class name; first throws if the fragment is not attached yet.
        val page = screen.supportFragmentManager.fragments.first { it.javaClass.simpleName == "DepositCalculatorFragment" }.requireView()

        type(page.findViewById(R.id.edt_amount), "100000")
        // 365L keeps the product in Long: 365 × 24 × 3600 × 1000 is 31,536,000,000 ms, beyond the
        // Int range. The same instant is passed below as both the start and the end of the
        // selection.
        val inAYear = System.currentTimeMillis() + 365L * 24 * 3600 * 1000
        page.findViewById<AppDatePicker>(R.id.datepicker).setDateSelection(inAYear, inAYear)
        click(page.findViewById<View>(R.id.btn_calculate))
        val result = nextStarted()
        assertEquals(CalculatorResultActivity::class.java.name, result?.component?.className)

        // A year in lek falls in the 12-month product, at 2.6 %.
        val texts = shownTexts(open(CalculatorResultActivity::class.java, result!!))
        assertTrue(texts.toString(), texts.contains("%2.6"))
    }
}
