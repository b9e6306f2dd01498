/*
 * Tests receiving a transfer-network order through check. check signs in, opens the receive form,
 * types a PIN and an amount, and presses Check. The gateway's riaOrders list and account balances
 * are read before and after to see the payment. One test adds a copy of a seeded order in a
 * currency the customer holds no account in, and pays it through an extra confirmation dialog.
 * Another shows that an unknown PIN leaves the form and the balance as they were.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import com.google.gson.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Money received through the transfer network: the transfers menu's RIA, Receive money, the order's
 * PIN and amount, Check, the account in the order's currency, Confirm; the stand-in pays the order
 * into that account.
 */
@RunWith(RobolectricTestRunner::class)
class RiaReceiveMoneyTest : GatewayScreenTest() {

    /**
     * Returns the TransfersActivity hosting the receive steps, left on whatever Check produced.
     * Only the PIN field is focused through its inner input before typing.
     */
    private fun check(pin: String, amount: String): TransfersActivity {
        SignedIn.signIn(gateway!!)
        val screen = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(screen.findViewById<View>(R.id.btn_ria_money_transfer))
        idle(1_500)
        tap(screen.findViewById(R.id.btn_receive))
        idle(1_000)
        tap(screen.findViewById<View>(R.id.et_pin).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(R.id.et_pin), pin)
        type(screen.findViewById(R.id.edt_amount), amount)
        tap(screen.findViewById(R.id.btn_check))
        idle(1_500)
        return screen
    }

    @Test
    fun paysTheOrderIntoTheEuroAccount() {
        // Read before any action, so the credit is checked as a difference of 300.
        val before = gateway!!.state.account("1100002")!!.get("balance").asDouble
        val screen = check("87654321", "300")
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("RIA1002"))
        tap(screen.findViewById(R.id.btn_next))
        idle(1_000)
        tap(screen.findViewById(R.id.btn_confirm))
        // The order is taken from the gateway's list by reference, so its processedStatus is read
        // as it stands after the flow.
        val order = gateway!!.state.list("riaOrders").first { it.get("riaOrderNo").asString == "RIA1002" }
        // The success step asks for the order's status until it is final, then shows the order.
        idleUntil { screen.findViewById<View>(R.id.tv_order_date)?.isShown == true }

        assertEquals("Success", order.get("processedStatus").asString)

        assertEquals(before + 300.0, gateway!!.state.account("1100002")!!.get("balance").asDouble, 0.001)
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("The money was paid into your account."))
        assertTrue(texts(screen.findViewById(R.id.toolbar)).toString(), "Ria money transfer" in texts(screen.findViewById(R.id.toolbar)))
    }

    @Test
    fun paysAnOrderInACurrencyWithoutAnAccountAfterTheExchangeNotice() {
        // deepCopy leaves RIA1002 untouched. The copy gets its own id, number, reference and PIN,
        // USD as currency, an Initialized status and no receiver, so check reaches it only by the
        // new PIN.
        val order = gateway!!.state.list("riaOrders").first { it.get("riaOrderNo").asString == "RIA1002" }.deepCopy()
        order.addProperty("id", "RO3")
        order.addProperty("riaOrderNo", "RIA1003")
        order.addProperty("transRefId", "TR7003")
        order.addProperty("pin", "11223344")
        order.addProperty("beneCurrency", "USD")
        order.addProperty("processedStatus", "Initialized")
        order.add("receiverCustomerNumber", JsonNull.INSTANCE)
        gateway!!.state.list("riaOrders").add(order)
        val screen = check("11223344", "300")
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("RIA1003"))
        tap(screen.findViewById(R.id.btn_next))
        idle(1_000)
        // This first Confirm lives in a dialog found through the fragment manager. checkNotNull
        // fails with the shown texts when that dialog is absent. The screen's own Confirm comes
        // next.
        tap(checkNotNull(dialogView(screen.supportFragmentManager, R.id.btn_confirm)) { shownTexts(screen).toString() })
        idle(1_000)
        tap(screen.findViewById(R.id.btn_confirm))
        // The copy is the very object in the gateway's list, so its status is watched directly.
        idleUntil { order.get("processedStatus").asString == "Success" }

        assertEquals("Success", order.get("processedStatus").asString)
    }

    @Test
    fun aWrongPinFindsNoOrder() {
        val before = gateway!!.state.account("1100002")!!.get("balance").asDouble
        val screen = check("11112222", "300")

        // Check still being shown means the flow stayed on the form.
        assertTrue(screen.findViewById<View>(R.id.btn_check).isShown)
        assertEquals(before, gateway!!.state.account("1100002")!!.get("balance").asDouble, 0.001)
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("Nuk u gjet."))
    }
}
