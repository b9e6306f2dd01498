package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayScreenTest
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Asking for an amount on a QR account: from the QR account's details, Specify amount, an amount,
 * Next and Confirm; the stand-in opens a money request (ticket) for it and the screen shows its code.
 */
@RunWith(RobolectricTestRunner::class)
class RequestMoneyOnQrAccountTest : SmartPayScreenTest() {

    @Test
    fun opensATicketForTheAmount() {
        val details = openQrAccountDetails()
        click(details.findViewById<View>(R.id.btn_specify_amount))
        val screen = open(CreateQrAccountSpecifyAmountActivity::class.java, nextStarted()!!)
        type(screen.findViewById(R.id.edt_amount_value), "1500")
        click(screen.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(screen.findViewById<View>(R.id.btn_confirm))
        val tickets = gateway!!.state.list("qrTickets")
        idleUntil { tickets.any { it.get("amount").asDouble == 1500.0 } }

        val ticket = tickets.last()
        assertEquals(1500.0, ticket.get("amount").asDouble, 0.001)
        assertEquals("AL12205110010000000001100001", ticket.get("iban").asString)
        idleUntil { screen.findViewById<View>(R.id.txt_expire)?.isShown == true }
        val expire = screen.findViewById<TextView>(R.id.txt_expire).text.toString()
        assertTrue(expire, Regex("""\d\d\.\d\d\.\d{4} \d\d:\d\d""").containsMatchIn(expire))
    }
}
