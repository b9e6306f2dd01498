/*
 * Exercises the loan calculator on CalculatorActivity. One test computes an installment and reads
 * it from the result screen; the other two recreate the activity, as on a turn, and check what
 * survives. Each test first waits until a loan type name is shown in English or Albanian, so the
 * loan types have loaded before the fragment is used.
 */
package al.com.bkt.mobile.ui.prelogin.calculator

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.prelogin.calculator.result.CalculatorResultActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The loan calculator: an amount for the first loan type and term, and the installment it costs. */
@RunWith(RobolectricTestRunner::class)
class LoanCalculatorTest : GatewayScreenTest() {

    @Test
    fun calculatesTheMonthlyInstallmentOfALoan() {
        val screen = open(CalculatorActivity::class.java, CalculatorActivity.callingIntent(app))
        idleUntil { shownTexts(screen).any { it.contains("Consumer loan") || it.contains("Kredi konsumatore") } }

        // The fragment's view is found by simple class name; requireView throws if the fragment
        // has no view yet.
        val page = screen.supportFragmentManager.fragments.first { it.javaClass.simpleName == "LoanCalculatorFragment" }.requireView()
        type(page.findViewById(R.id.edt_amount), "1000000")
        click(page.findViewById<View>(R.id.btn_calculate))
        val result = nextStarted()
        assertEquals(CalculatorResultActivity::class.java.name, result?.component?.className)

        val resultScreen = open(CalculatorResultActivity::class.java, result!!)
        // 1,000,000 ALL over 6 months at 7.5 % a year: the gateway's annuity.
        val texts = shownTexts(resultScreen)
        // The monthly rate is 7.5 % / 12 = 0.625 %, so 1,000,000 × 0.00625 / (1 − 1.00625^−6) ≈
        // 170,331.43. It is shown with a non-breaking space as the thousands separator and a
        // decimal comma.
        assertTrue(texts.toString(), texts.any { it.contains("170\u00A0331,43") })
    }

    @Test
    fun thePickedLoanTypesTermsStayWhenTheScreenTurns() {
        val screen = Robolectric.buildActivity(CalculatorActivity::class.java, CalculatorActivity.callingIntent(app)).setup()
        idleUntil { shownTexts(screen.get()).any { it.contains("Consumer loan") || it.contains("Kredi konsumatore") } }
        // A lambda, so each call finds the fragment of the current activity; after recreate, a
        // view held from before would belong to the destroyed fragment.
        val page = { screen.get().supportFragmentManager.fragments.first { it.javaClass.simpleName == "LoanCalculatorFragment" }.requireView() }
        click(page().findViewById<View>(R.id.ddp_loan_type))
        idle(500)
        val sheet = dialogRoot(screen.get().supportFragmentManager)!!
        // Picks the home loan row in either language; first throws if neither text is in the
        // sheet.
        tap(sheet, texts(sheet).first { it == "Home loan" || it == "Kredi per shtepi" })

        // Recreates the activity as a turn of the screen would. The assertion then reads the
        // maturity from the new fragment.
        screen.recreate()
        idle(500)
        // The home loan runs from 60 months, the consumer loan from 6.
        assertEquals("60", texts(page().findViewById(R.id.hcv_loan_maturity)).first())
    }

    @Test
    fun aLoanTypePickerOpenWhenTheScreenTurnsIsClosed() {
        val screen = Robolectric.buildActivity(CalculatorActivity::class.java, CalculatorActivity.callingIntent(app)).setup()
        idleUntil { shownTexts(screen.get()).any { it.contains("Consumer loan") || it.contains("Kredi konsumatore") } }
        val page = screen.get().supportFragmentManager.fragments.first { it.javaClass.simpleName == "LoanCalculatorFragment" }.requireView()
        click(page.findViewById<View>(R.id.ddp_loan_type))
        idle(500)
        assertNotNull(dialogRoot(screen.get().supportFragmentManager))

        // The picker's callbacks are not kept across the turn, so its rows could no longer pick.
        screen.recreate()
        idle(500)
        // After recreate, no dialog is left in the new activity's fragment manager.
        assertNull(dialogRoot(screen.get().supportFragmentManager))
    }
}
