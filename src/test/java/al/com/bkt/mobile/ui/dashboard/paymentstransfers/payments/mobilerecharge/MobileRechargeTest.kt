package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentsActivity
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A mobile recharge: the payments screen opened as the Navigator opens it, Mobile recharge, the
 * operator and the number chosen, the first amount picked, Next and Confirm pressed; the stand-in
 * debits the account for the top-up.
 */
@RunWith(RobolectricTestRunner::class)
class MobileRechargeTest : GatewayScreenTest() {

    @Test
    fun rechargesTheTypedNumberWithTheChosenAmount() {
        SignedIn.signIn(gateway!!)
        val activity = open(PaymentsActivity::class.java, PaymentsActivity.callingIntent(app))
        click(activity.findViewById<View>(R.id.btn_mobile_recharge))
        idle(1_500)
        clickAroundText(activity.window.decorView, "Vodafone")
        idle(1_000)
        type(activity.findViewById(R.id.bet_number), "691234567")
        idle(1_500)
        // The amounts are a snapping carousel: the user settles it on the first one.
        activity.findViewById<HorizontalCollectionView>(R.id.hcv_amount).onSnapPositionChange(0)
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_confirm))
        val state = gateway!!.state
        idleUntil { state.account("1100001")!!.get("balance").asDouble != 185000.0 }

        assertEquals(185000.0 - 500.0, state.account("1100001")!!.get("balance").asDouble, 0.001)
        assertEquals("Top-up Vodafone 355691234567", state.list("transactions").last().get("description").asString)
    }

    @Test
    fun showsTheLogoOfTheChosenOperator() {
        SignedIn.signIn(gateway!!)
        val activity = open(PaymentsActivity::class.java, PaymentsActivity.callingIntent(app))
        click(activity.findViewById<View>(R.id.btn_mobile_recharge))
        idle(1_500)
        clickAroundText(activity.window.decorView, "Vodafone")
        idle(1_000)

        // Alb Telecom's logo ships with the app; Vodafone's comes from its image path.
        val logo = activity.findViewById<ImageView>(R.id.iv_institution_logo).drawable
        assertNotEquals(activity.getDrawable(R.drawable.ic_logo_alb_telecom)!!.constantState, logo?.constantState)
    }
}
