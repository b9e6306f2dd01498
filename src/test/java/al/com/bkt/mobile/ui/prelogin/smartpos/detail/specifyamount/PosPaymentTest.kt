package al.com.bkt.mobile.ui.prelogin.smartpos.detail.specifyamount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity
import android.view.View
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * Taking a payment at the POS: on the company's POS the cashier asks for 1,200 ALL; the screen
 * shows the request's QR, and once a customer pays that code the screen turns to the payment's
 * success with its reference. Return to SmartPOS goes back to the POS, whose transactions list the payment.
 */
@RunWith(RobolectricTestRunner::class)
class PosPaymentTest : GatewayScreenTest() {

    @Test
    fun showsThePaymentOfTheRequestedAmount() {
        SignedIn.signIn(gateway!!, customerNumber = "2000001")
        post("services/pay-smart/accounts/create/qr/smart-pos", """{"nipt":"L01234567A","uniqueCode":"KASA-3"}""",
            GlobalContext.get().get<TokenProvider>().getAccessToken())
        val screen = open(SmartPosActivity::class.java, SmartPosActivity.callingIntent(app))
        idleUntil { screen.findViewById<View>(R.id.btn_specify_amount) != null }
        click(screen.findViewById<View>(R.id.btn_specify_amount))
        idle(500)
        type(dialogView(screen.supportFragmentManager, R.id.edt_amount)!!, "1200")
        click(dialogView(screen.supportFragmentManager, R.id.btn_create)!!)
        val tickets = gateway!!.state.list("posTickets")
        idleUntil { tickets.isNotEmpty() }
        assertEquals(1200.0, tickets.single().get("amount").asDouble, 0.001)

        val qr = tickets.single().get("qr").asString
        val payer = JsonParser.parseString(post("v1/oauth/token", "grant_type=password&username=1000001&password=Test1234", null)).asJsonObject
        post("services/pay-smart/payments/execute", """{"fromAccountNumber":"1100001","toIban":"${qr.substringAfter("IBAN=").substringBefore("|")}",
            "amount":1200.0,"currency":"ALL","referenceId":"${tickets.single().get("id").asString}"}""", payer.get("access_token").asString)
        val reference = tickets.single().get("flexTransactionId").asString
        idleUntil { shownTexts(screen).any { it.contains(reference) } }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it.contains(reference) })

        // Return to SmartPOS leaves the paid request for the POS, which lists the payment among its transactions.
        tap(screen.findViewById(R.id.app_btn_primary))
        idle(2_000)
        assertFalse(shownTexts(screen).toString(), shownTexts(screen).any { it.contains(reference) })
        click(screen.findViewById<View>(R.id.btn_transactions))
        val listed = { screen.findViewById<View>(R.id.rv_transactions)?.let { texts(it) }.orEmpty() }
        idleUntil { "A*** H****" in listed() }
        assertTrue(listed().toString(), listed().containsAll(listOf("A*** H****", "+ 1\u00A0200,00\u00A0 ALL")))
        // The payment's day header shows its date and time, not the gateway's ISO text.
        assertTrue(listed().toString(), listed().any { Regex("""\d\d\.\d\d\.\d{4} \d\d:\d\d""").matches(it) })
    }

    private fun post(path: String, body: String, token: String?): String {
        val connection = URL(gateway!!.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", if (token == null) "application/x-www-form-urlencoded" else "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }
}
