package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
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
 * Replying on a transaction's messages: the messages screen, opened with the Intent the app builds
 * for the transaction's conversation, shows the other party's message and offers the new-message
 * sheet; the reply typed and sent reaches the gateway and shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class TransferMessagesTest : GatewayScreenTest() {

    @Test
    fun sendsAReplyToTheConversation() {
        SignedIn.signIn(gateway!!)
        val conversation = gateway!!.state.list("conversations").first { it.str("oid") == "CONV1" }
        val screen = open(TransferMessagesActivity::class.java, TransferMessagesActivity.callingIntent(app, "CONV1"))
        idleUntil { sheet(screen.supportFragmentManager)?.dialog != null && shownTexts(screen).any { it.contains("Faleminderit!") } }

        val sheet = sheet(screen.supportFragmentManager)!!.dialog!!
        type(sheet.findViewById(R.id.edt_message), "Ju lutem")
        val send = sheet.findViewById<View>(R.id.btn_send_message)
        assertTrue("send stays disabled", send.isEnabled)
        send.performClick()
        val sent = { conversation.objs("messages").any { it.str("message") == "Ju lutem" && it.str("customerNumber") == "1000001" } }
        val list = screen.findViewById<View>(R.id.rv_messages)
        idleUntil { sent() && texts(list).any { it.contains("Ju lutem") } }

        assertTrue(sent())
        assertTrue(texts(list).toString(), texts(list).any { it.contains("Ju lutem") })
        assertTrue(texts(list).toString(), texts(list).any { it.startsWith("30 ") && it.endsWith(" 2026, 09:05") })
    }

    private fun sheet(fm: FragmentManager): TransferNewMessageBottomSheet? =
        fm.fragments.firstNotNullOfOrNull { it as? TransferNewMessageBottomSheet ?: sheet(it.childFragmentManager) }
}
