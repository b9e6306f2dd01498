/*
 * Signs in as company customer 2000001 and creates a POS straight through the gateway's HTTP
 * endpoint, using that session's token. Only then does it open SmartPOS, so the screen finds one
 * POS and shows its detail with a cancel button. Cancel brings up a confirmation dialog, and its
 * confirm button is tapped. The test then waits until the gateway's record reads CLOSED and some
 * shown text mentions deactivated, in any letter case.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * Closing a POS account: SmartPOS opens straight on the company's only POS; Cancel account and
 * Confirm close it at the stand-in and the success screen says the account is deactivated.
 */
@RunWith(RobolectricTestRunner::class)
class ClosePosAccountTest : GatewayScreenTest() {

    @Test
    fun closesTheOnlyPos() {
        SignedIn.signIn(gateway!!, customerNumber = "2000001")
        addPos("L01234567A", "KASA-2")
        // single() also fails the test unless the POS just added is the only one this customer
        // has.
        val pos = gateway!!.state.list("posAccounts").single()
        val screen = open(SmartPosActivity::class.java, SmartPosActivity.callingIntent(app))
        idleUntil { screen.findViewById<View>(R.id.btn_cancel) != null }
        click(screen.findViewById<View>(R.id.btn_cancel))
        // Gives the confirmation dialog time to attach before dialogView looks it up in the
        // fragment manager.
        idle(500)
        tap(dialogView(screen.supportFragmentManager, R.id.app_btn_confirm)!!)
        idleUntil { pos.get("status").asString == "CLOSED" && shownTexts(screen).any { it.contains("deactivated", true) } }

        assertEquals(shownTexts(screen).toString(), "CLOSED", pos.get("status").asString)
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it.contains("deactivated", true) })
    }

    /** A POS made through the stand-in's own endpoint, in the signed-in company user's session. */
    private fun addPos(nipt: String, code: String) {
        val connection = URL(gateway!!.baseUrl + "services/pay-smart/accounts/create/qr/smart-pos").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Reuses the access token the app holds in its Koin container, so the request runs as the
        // signed-in user.
        connection.setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<TokenProvider>().getAccessToken())
        connection.outputStream.use { it.write("""{"nipt":"$nipt","uniqueCode":"$code"}""".toByteArray()) }
        // Reading responseCode sends the request; any status other than 200 fails the test before
        // SmartPOS is opened.
        assertEquals(200, connection.responseCode)
    }
}
