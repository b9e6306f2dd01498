/*
 * Runs the treasury tax payment through the shared payment-screen helpers and checks the results
 * in the gateway's state. One test pays two liabilities and reads the debited balance of account
 * 1100001. The other narrows the loaded institution list by typed text. Both wait on institution
 * names that the gateway's data must contain.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Treasury: Tax, then Treasury; the institution picked, two liabilities added: one by its economic
 * account code, one picked from the matches of a partly typed code; a description, Next and Next; the stand-in
 * debits the account once per liability.
 */
@RunWith(RobolectricTestRunner::class)
class TreasuryPaymentTest : PaymentScreenTest() {

    @Test
    fun paysTwoLiabilitiesOfAnInstitution() {
        startJob(R.id.btn_tax)
        tapText("Treasury")
        follow(TreasuryPaymentActivity::class.java)
        waitForText("Bashkia Tirane")
        tapText("Bashkia Tirane")
        idle(1_500)

        // The first liability's code is typed in full, so no match has to be picked before the
        // amount is entered.
        addLiability("7201", "3000")
        click(view(R.id.btn_add_another_bill))
        idle(1_000)
        // A partial code shows its matches, and tapping the one labelled Fines fills the code in.
        // That is why the second addLiability call passes null.
        enter(dialogView(R.id.et_account_code), "720")
        tapText("Fines")
        addLiability(null, "2000")
        tap(view(R.id.app_btn_next))
        idle(1_500)

        enter(R.id.et_description, "Local taxes 2026")
        idleUntil { enabled(R.id.app_btn_next) }
        tap(view(R.id.app_btn_next))
        idle(1_000)
        tap(view(R.id.app_btn_next))
        // Waits for both liabilities, 3000 + 2000 = 5000, to leave the 185000 starting balance,
        // which gives 180000.
        idleUntil { balance("1100001") == 185000.0 - 5000.0 }

        assertEquals(185000.0 - 5000.0, balance("1100001"), 0.001)
    }

    @Test
    fun searchesTheInstitutionsOnceTheyHaveLoaded() {
        startJob(R.id.btn_tax)
        tapText("Treasury")
        follow(TreasuryPaymentActivity::class.java)
        val all = group(R.id.rv_all_institutions)
        // The search bar is checked only after the institutions have shown up in the list.
        idleUntil { texts(all).any { it.contains("Ministria e Drejtesise") } }

        assertTrue(view(R.id.search_bar).isShown)
        enter(view(R.id.search_bar), "Durres")
        // Filtering happens after typing. Waiting for a name that doesn't match to disappear keeps
        // the assertion off the unfiltered list.
        idleUntil { texts(all).none { it.contains("Ministria e Drejtesise") } }

        // Only rows starting with Bashkia or Ministria are compared, so any other texts in the
        // list are ignored.
        assertEquals(listOf("Bashkia Durres"), texts(all).filter { it.startsWith("Bashkia") || it.startsWith("Ministria") })
    }

    /**
     * With a null code, the code the dialog already holds is kept. The amount is typed and Add is
     * tapped, then a one-second pause comes before the next step.
     */
    private fun addLiability(code: String?, amount: String) {
        code?.let { enter(dialogView(R.id.et_account_code), it) }
        enter(dialogView(R.id.edt_amount), amount)
        tap(dialogView(R.id.app_btn_add))
        idle(1_000)
    }
}
