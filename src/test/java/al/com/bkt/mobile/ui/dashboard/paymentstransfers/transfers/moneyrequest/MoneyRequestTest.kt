/*
 * Runs money-request flows against the gateway's in-memory state. The first test goes from the
 * transfers menu through registration into MoneyRequestActivity, fills in and confirms a request,
 * and finds the recorded request by its details text. The second seeds a white-list settings
 * record before sign-in. It then saves the settings screen unchanged and checks the record the
 * gateway put in place of the seeded one.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A money request: the transfers menu's Money request, the registration the app asks for first, the
 * contact tapped, an amount, Next and Confirm; the stand-in records the request to that customer.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyRequestTest : GatewayScreenTest() {

    @Test
    fun asksTheContactForTheAmount() {
        SignedIn.signIn(gateway!!)
        val menu = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(menu.findViewById<View>(R.id.btn_request_money))
        registerForMobileTransfers(menu)
        // The menu starts MoneyRequestActivity by intent. nextStarted hands that intent over so
        // the test builds the activity itself.
        val screen = open(MoneyRequestActivity::class.java, nextStarted()!!)
        idle(1_500)

        tap(screen.window.decorView, "Besi")
        idle(1_500)
        type(screen.findViewById(R.id.balance_input_component), "800")
        tap(screen.findViewById<View>(R.id.edt_details).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(R.id.edt_details), "Bileta")
        idle(1_000)
        click(screen.findViewById(R.id.btn_next))
        idle(1_000)
        click(screen.findViewById(R.id.btn_confirm))
        // The lambda rereads the list on every call. Matching on the details text picks out this
        // test's request, and single() fails if it was recorded twice.
        val requests = { gateway!!.state.list("moneyRequests").filter { it.toString().contains("Bileta") } }
        idleUntil { requests().isNotEmpty() }

        val request = requests().single()
        assertEquals("1000002", request.get("payerCustomerNumber").asString)
        assertEquals(800.0, request.get("amount").asDouble, 0.001)
    }

    @Test
    fun savingTheSettingsUnchangedKeepsTheListsContacts() {
        // The contact's string fields are added in one loop; its number and booleans are added
        // separately below.
        val contact = JsonObject().apply {
            listOf("id" to "C1", "customerNumber" to "1000002", "nameSurname" to "Besnik Krasniqi", "nickname" to "Besi",
                "phoneNumber" to "+355692345678", "statusDescription" to "").forEach { (k, v) -> addProperty(k, v) }
            addProperty("statusCode", 1)
            addProperty("registered", true)
            addProperty("selected", true)
        }
        val seeded = JsonObject().apply {
            addProperty("customerNumber", "1000001")
            addProperty("listType", "WHITE_LIST")
            add("contacts", JsonArray().apply { add(contact) })
        }
        // Seeded before sign-in, so the settings exist when the screen first loads them.
        gateway!!.state.list("moneyRequestSettings").add(seeded)
        SignedIn.signIn(gateway!!)
        val screen = open(MoneyRequestActivity::class.java, MoneyRequestActivity.callingIntent(app))
        idle(1_500)

        click(screen.findViewById(R.id.btn_settings))
        idle(1_500)
        tap(screen.findViewById(R.id.btn_save))
        val saved = { gateway!!.state.list("moneyRequestSettings").single { it.get("customerNumber").asString == "1000001" } }
        // Compares by identity: the wait ends once the single entry for 1000001 is a different
        // object from the seeded one, that is, once the gateway has written it anew.
        idleUntil { saved() !== seeded }

        assertEquals("WHITE_LIST", saved().get("listType").asString)
        // An unchanged save must keep the list type and the one contact's customer number.
        assertEquals(listOf("1000002"), saved().getAsJsonArray("contacts").map { it.asJsonObject.get("customerNumber").asString })
    }
}
