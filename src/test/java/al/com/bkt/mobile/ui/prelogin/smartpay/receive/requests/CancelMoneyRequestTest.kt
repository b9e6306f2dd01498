/*
 * Signs in, opens SmartPay on the receive tab, switches to the second of its three tabs and finds
 * the request by its text. The details screen is opened from the next started intent and must show
 * the amount before Cancel is pressed. Cancel starts the confirmation activity for a result.
 * Confirm there makes the gateway give ticket TQR-A statusId 2 and status CANCELLED.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.QrDeactivateActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Cancelling a money request: SmartPay's Requests tab lists the open ticket; its details, Cancel
 * and Confirm; the stand-in cancels the ticket.
 */
@RunWith(RobolectricTestRunner::class)
class CancelMoneyRequestTest : GatewayScreenTest() {

    @Test
    fun cancelsTheListedRequest() {
        SignedIn.signIn(gateway!!)
        val smartPay = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, SmartPayActivity.TAB_RECEIVE_MONEY, true))
        val tabs = smartPay.findViewById<View>(R.id.gaussian_tab_view)
        // The tab view builds its labels after layout; waiting for all three keeps index 1
        // pointing at the intended tab.
        idleUntil { textViews(tabs).size == 3 }
        click(textViews(tabs)[1])
        idleUntil { textViews(smartPay.window.decorView).any { it.text.contains("Qiraja dhjetor") } }
        var row: View = textViews(smartPay.window.decorView).first { it.text.contains("Qiraja dhjetor") }
        // Climbs from the matching text up to the direct child of the RecyclerView, so the click
        // lands on the list item itself rather than on a label inside it.
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
        val details = open(RequestsDetailsActivity::class.java, nextStarted()!!)
        // Either grouping separator is accepted, since how the amount is formatted depends on the
        // locale.
        idleUntil { textViews(details.window.decorView).any { it.text.contains("2,500") || it.text.contains("2.500") } }
        click(details.findViewById<View>(R.id.btn_cancel))
        val cancel = open(QrDeactivateActivity::class.java, shadowOf(details).nextStartedActivityForResult.intent)
        click(cancel.findViewById<View>(R.id.btn_confirm))
        val ticket = gateway!!.state.list("qrTickets").first { it.get("id").asString == "TQR-A" }
        idleUntil { ticket.get("statusId").asInt == 2 }

        assertEquals("CANCELLED", ticket.get("status").asString)
    }

    /**
     * Flattens the view tree depth-first into every TextView at or under view, keeping child
     * order; other leaf views add nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
