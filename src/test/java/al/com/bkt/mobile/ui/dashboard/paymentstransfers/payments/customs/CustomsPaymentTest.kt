package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountFragment
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Customs: a 9-character ID keeps Next disabled; the customer's 10-character ID shows the debt,
 * an amount and a description go to the summary, Confirm pays part of the debt.
 */
@RunWith(RobolectricTestRunner::class)
class CustomsPaymentTest : PaymentScreenTest() {

    @Test
    fun paysPartOfTheCustomsDebt() {
        startJob(R.id.btn_customs)
        enter(R.id.et_personal_id, "J90101001")
        assertFalse(enabled(R.id.btn_next))
        enter(R.id.et_personal_id, "J90101001A")
        tap(view(R.id.btn_next))
        waitForText("Arta Hoxha")
        // The account picker fills after the debt shows; the amount is typed once it has an account, as a user sees it.
        val amount = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CustomsAmountFragment>().first().vModel()
        idleUntil { amount.selectedAccount != null }

        enter(R.id.edt_amount, "6000")
        enter(R.id.et_description, "Customs duty")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_000)
        tap(view(R.id.btn_confirm))
        idleUntil { balance("1100001") != 185000.0 }

        assertEquals(185000.0 - 6000.0, balance("1100001"), 0.001)
        assertEquals(9000.0, gateway!!.state.list("payCustomsDebts").first().get("balance").asDouble, 0.001)
    }

    @Test
    fun theAmountStepCaptionsTheCurrency() {
        startJob(R.id.btn_customs)
        enter(R.id.et_personal_id, "J90101001A")
        tap(view(R.id.btn_next))
        waitForText("Arta Hoxha")

        assertEquals(activity.localizedText(resKey = "currency"), (view(R.id.tv_currency) as TextView).text.toString())
    }
}
