package al.com.bkt.mobile.ui.dashboard.notifications.messages

import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reading the notification messages: the customer's own messages and the bank's general ones
 * show, with their dates formatted.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationMessagesTest : GatewayScreenTest() {

    @Test
    fun showsTheCustomersAndTheGeneralMessages() {
        SignedIn.signIn(gateway!!)
        val screen = open(NotificationMessagesActivity::class.java, NotificationMessagesActivity.callingIntent(app))
        idleUntil { shownTexts(screen).any { it.contains("Mirembajtje") } }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.any { it.contains("Paga u kreditua") })
        assertTrue(texts.toString(), texts.any { it.contains("Mirembajtje") })
        // Dates as the app formats them ("10 December 2026"), not as the server sends them.
        assertTrue(texts.toString(), texts.any { it.startsWith("10 ") && it.endsWith(" 2026") } && texts.none { it.contains("T08:00") })
    }
}
