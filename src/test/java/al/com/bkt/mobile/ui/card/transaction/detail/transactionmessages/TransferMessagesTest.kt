/*
 * Follows a transfer from the payments tab to its message thread and sends a reply through the
 * new-message sheet. Each screen launched by a tap is opened from the next started intent, so the
 * order of taps decides which intent nextStarted returns. The conversation object is read from
 * gateway state first. The reply is then checked both in that object's messages and in the shown
 * list. sheet searches nested fragment managers for the sheet.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsActivity
import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.newmessage.TransferNewMessageBottomSheet
import android.view.View
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.objs
import stubs.gateway.str

/**
 * Replying on a transaction's messages: from the payments tab, a beneficiary's transfer history,
 * the transfer and its messages row; the messages screen shows the other party's message and
 * offers the new-message sheet; the reply typed and sent reaches the gateway and shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class TransferMessagesTest : OverviewScreenTest() {

    @Test
    fun sendsAReplyToTheConversation() {
        // The conversation is held directly so its messages can be re-read after the send.
        val conversation = gateway!!.state.list("conversations").first { it.str("oid") == "CONV1" }
        val dashboard = openDashboard()
        click(dashboard.findViewById<View>(R.id.tab_payments_transfers))
        // A lambda, so each poll looks up the list and the row again; the list can be absent until
        // the tab has loaded.
        val beneficiary = { dashboard.findViewById<View>(R.id.rv_all_beneficiaries)?.let { clickableAround(it, "Besnik Krasniqi") } }
        idleUntil { beneficiary() != null }
        click(beneficiary()!!)
        val details = open(BeneficiaryDetailsActivity::class.java, nextStarted()!!)
        idleUntil { clickableAround(details.window.decorView, "Paga Nentor") != null }
        // The history rows show the transfer's day, not the gateway's ISO text.
        assertTrue(texts(details.window.decorView).toString(), texts(details.window.decorView).any { Regex("30 \\S+ 2026").matches(it) })
        click(clickableAround(details.window.decorView, "Paga Nentor")!!)
        idle(1_000)
        click(details.findViewById<View>(R.id.cl_transfer_messages))
        val screen = open(TransferMessagesActivity::class.java, nextStarted()!!)
        // Both the sheet's dialog and the other party's message must be present, since the sheet
        // appears without a tap and the reply is typed into it.
        idleUntil { sheet(screen.supportFragmentManager)?.dialog != null && shownTexts(screen).any { it.contains("Faleminderit!") } }

        val sheet = sheet(screen.supportFragmentManager)!!.dialog!!
        // The sheet must show both its title and its send label.
        assertTrue(texts(sheet.window!!.decorView).toString(), texts(sheet.window!!.decorView).containsAll(listOf("New transfer message page title", "Send transfer message")))
        type(sheet.findViewById(R.id.edt_message), "Ju lutem")
        val send = sheet.findViewById<View>(R.id.btn_send_message)
        // The text is the failure message, shown only if the button is still disabled after
        // typing.
        assertTrue("send stays disabled", send.isEnabled)
        click(send)
        // The reply counts as sent only when the gateway holds it with the signed-in customer's
        // number.
        val sent = { conversation.objs("messages").any { it.str("message") == "Ju lutem" && it.str("customerNumber") == "1000001" } }
        val list = screen.findViewById<View>(R.id.rv_messages)
        idleUntil { sent() && texts(list).any { it.contains("Ju lutem") } }

        assertTrue(sent())
        assertTrue(texts(list).toString(), texts(list).any { it.contains("Ju lutem") })
        // The sent message's row shows its day and time in the app's format, not the gateway's raw
        // text.
        assertTrue(texts(list).toString(), texts(list).any { it.startsWith("30 ") && it.endsWith(" 2026, 09:05") })
    }

    /**
     * Depth first: returns the first fragment that is the sheet, searching each fragment's child
     * manager; null if none.
     */
    private fun sheet(fm: FragmentManager): TransferNewMessageBottomSheet? =
        fm.fragments.firstNotNullOfOrNull { it as? TransferNewMessageBottomSheet ?: sheet(it.childFragmentManager) }
}
