/*
 * Runs the QR account rename flow under Robolectric, starting from the account details screen. The
 * details screen's settings button starts the settings activity for a result, and the test opens
 * that activity from the started intent. It then replaces the description and saves. It waits
 * until the gateway's qrAccounts record shows the new description, then until one of two success
 * texts appears, so either app language passes.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayScreenTest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Changing a QR account's description: from the QR account's details, Settings, a new description
 * and Save changes; the stand-in keeps it and the success screen says so.
 */
@RunWith(RobolectricTestRunner::class)
class RenameQrAccountTest : SmartPayScreenTest() {

    @Test
    fun savesTheNewDescription() {
        val details = openQrAccountDetails()
        click(details.findViewById<View>(R.id.btn_settings))
        // The settings screen is started for a result, so its intent is read from
        // nextStartedActivityForResult rather than from nextStarted.
        val screen = open(QrAccountSettingsActivity::class.java, shadowOf(details).nextStartedActivityForResult.intent)
        val field = screen.findViewById<View>(R.id.edt_account_description)
        // The description widget may wrap its EditText, so editText searches inside it; before any
        // typing the field already holds the current description.
        assertEquals("Pagesa QR", editText(field)!!.text.toString())
        editText(field)!!.requestFocus()
        type(field, "Dyqani")
        click(screen.findViewById<View>(R.id.btn_save_changes))
        // The record is read once and polled afterwards, so the wait relies on the gateway
        // changing this same object in place.
        val qrAccount = gateway!!.state.list("qrAccounts").first { it.get("id").asString == "QRA1" }
        idleUntil { qrAccount.get("description").asString == "Dyqani" }

        assertEquals("Dyqani", qrAccount.get("description").asString)
        val updated = listOf("U perditesua.", "Updated.")
        idleUntil { shownTexts(screen).any { it in updated } }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it in updated })
    }

    /**
     * Depth-first search that returns the first EditText at or under view, in child order, or null
     * when there is none.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
