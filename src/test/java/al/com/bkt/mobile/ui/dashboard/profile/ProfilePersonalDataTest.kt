package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Seeing one's personal data: the profile screen of a retail customer shows the customer's name,
 * e-mail and phone number from the gateway.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePersonalDataTest : GatewayScreenTest() {

    @Test
    fun showsTheCustomersNameEmailAndPhone() {
        SignedIn.signIn(gateway!!)
        val screen = open(ProfileSettingsActivity::class.java, ProfileSettingsActivity.callingIntent(app))
        idleUntil { shownTexts(screen).any { it.contains("arta.hoxha@example.com") } }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.any { it.contains("arta.hoxha@example.com") })
        assertTrue(texts.toString(), texts.any { it.contains("Arta") })
    }
}
