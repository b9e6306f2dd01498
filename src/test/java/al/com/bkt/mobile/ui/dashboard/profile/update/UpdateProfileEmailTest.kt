/*
 * Edits the e-mail from the profile in one test. Once the profile shows the current address, the
 * e-mail row starts UpdateProfileActivity. There the field is first emptied, to check that Confirm
 * is disabled, then filled and confirmed. The customer record is read from the gateway's list by
 * reference, so its e-mail is seen changing in place.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.str

/**
 * Changing one's e-mail from the profile: the e-mail row opens the edit screen; an emptied field
 * keeps Confirm disabled, a new address typed in full is confirmed and the gateway holds it.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileEmailTest : GatewayScreenTest() {

    @Test
    fun changesTheEmailAndRefusesAnEmptyOne() {
        SignedIn.signIn(gateway!!)
        val profile = open(ProfileSettingsActivity::class.java, ProfileSettingsActivity.callingIntent(app))
        idleUntil { shownTexts(profile).any { it.contains("arta.hoxha@example.com") } }
        click(profile.findViewById<View>(R.id.cl_email))
        val screen = open(UpdateProfileActivity::class.java, nextStarted()!!)
        val field = screen.findViewById<View>(R.id.et_email)
        // Focus goes to the first EditText inside the field component; type then works on the
        // component itself.
        val input = views(field).filterIsInstance<EditText>().first()
        val confirm = screen.findViewById<View>(R.id.btn_next)
        tap(input)

        type(field, "")
        assertFalse(confirm.isEnabled)
        type(field, "arta.new@example.com")
        tap(confirm)
        val customer = gateway!!.state.list("customers").first { it.str("customerNumber") == "1000001" }
        // Waits on the live customer object until the gateway stores the new address.
        idleUntil { customer.str("email") == "arta.new@example.com" }
        assertEquals("arta.new@example.com", customer.str("email"))
    }
}
