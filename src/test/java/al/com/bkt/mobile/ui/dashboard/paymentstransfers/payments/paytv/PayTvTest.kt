package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Pay TV: both providers listed; Tring, the subscriber's contract number, Next, the offer
 * activated and confirmed; DigitAlb (contract and mobile number) lists its offers by type, the
 * satellite one activated; the stand-in records each recharge and debits the account.
 */
@RunWith(RobolectricTestRunner::class)
class PayTvTest : PaymentScreenTest() {

    @Test
    fun activatesAnOfferForTheContract() {
        startJob(R.id.btn_digitalb_tv)
        val before = balance("1100001")
        waitForText("Tring")
        assertTrue(shown().toString(), shown().contains("DigitAlb"))
        tapText("Tring")

        enter(R.id.et_contract_number, "TR-55002")
        tap(view(R.id.btn_next))
        waitForText("Basic")
        click(view(R.id.btn_activate))
        idleUntil { activity.findViewById<android.view.View>(R.id.btn_confirm) != null }
        tap(view(R.id.btn_confirm))
        idleUntil { balance("1100001") != before }

        assertEquals(before - 900.0, balance("1100001"), 0.001)
        assertEquals("TR-55002", gateway!!.state.list("payTopUpRecharges").last().get("contractNumber").asString)
    }

    @Test
    fun activatesADigitAlbOfferOfTheSatelliteType() {
        startJob(R.id.btn_digitalb_tv)
        val before = balance("1100001")
        waitForText("DigitAlb")
        tapText("DigitAlb")
        enter(R.id.et_contract_number, "DB-77001")
        enter(R.id.bet_number, "691234567")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        waitForText("Family")
        tapText("Sat offers")
        waitForText("Satellite")
        assertFalse(shown().toString(), shown().contains("Family"))

        click(view(R.id.btn_activate))
        idleUntil { activity.findViewById<android.view.View>(R.id.btn_confirm) != null }
        tap(view(R.id.btn_confirm))
        idleUntil { balance("1100001") != before }

        assertEquals(before - 1500.0, balance("1100001"), 0.001)
    }

    @Test
    fun showsTheLogoOfTheChosenProvider() {
        startJob(R.id.btn_digitalb_tv)
        waitForText("Tring")
        tapText("Tring")

        // Tring's logo comes from its image path, not the Alb Telecom one the app ships.
        val logo = (view(R.id.iv_institution_logo) as android.widget.ImageView).drawable
        assertNotEquals(activity.getDrawable(R.drawable.ic_logo_alb_telecom)!!.constantState, logo?.constantState)
    }
}
