package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A transfer to a mobile number: the transfers menu's To phone number, the registration the app asks
 * for first, the contact tapped in the list, an amount and details, Next and Confirm; the stand-in
 * credits the contact's account.
 */
@RunWith(RobolectricTestRunner::class)
class TransferToMobileTest : GatewayScreenTest() {

    @Test
    fun sendsTheAmountToTheContactsAccount() {
        SignedIn.signIn(gateway!!)
        val screen = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(screen.findViewById<View>(R.id.btn_to_mobile_no))
        registerForMobileTransfers(screen)
        idle(1_500)

        tap(screen.window.decorView, "Besi")
        idle(1_500)
        type(screen.findViewById(R.id.balance_input_component), "700")
        tap(screen.findViewById<View>(R.id.edt_details).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(R.id.edt_details), "Dreka")
        idle(1_000)
        click(screen.findViewById(R.id.btn_next))
        idle(1_000)
        click(screen.findViewById(R.id.btn_confirm))
        val state = gateway!!.state
        idleUntil { state.account("1200001")!!.get("balance").asDouble != 64000.0 }

        assertEquals(64000.0 + 700.0, state.account("1200001")!!.get("balance").asDouble, 0.001)
        assertEquals(185000.0 - 700.0, state.account("1100001")!!.get("balance").asDouble, 0.001)
    }
}
