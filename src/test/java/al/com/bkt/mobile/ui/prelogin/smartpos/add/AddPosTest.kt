package al.com.bkt.mobile.ui.prelogin.smartpos.add

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding a POS: a company user without one opens SmartPOS, the add sheet comes up by itself; with
 * the company's NIPT and a till code, Create opens the new POS's QR screen and the stand-in holds it.
 */
@RunWith(RobolectricTestRunner::class)
class AddPosTest : GatewayScreenTest() {

    @Test
    fun addsAPosForTheCompany() {
        SignedIn.signIn(gateway!!, customerNumber = "2000001")
        val screen = open(SmartPosActivity::class.java, SmartPosActivity.callingIntent(app))
        idleUntil { dialogView(screen.supportFragmentManager, R.id.btn_create) != null }
        enter(dialogView(screen.supportFragmentManager, R.id.edt_nipt)!!, "L01234567A")
        enter(dialogView(screen.supportFragmentManager, R.id.edt_unique_code)!!, "KASA1")
        val create = dialogView(screen.supportFragmentManager, R.id.btn_create)!!
        assertTrue(create.isEnabled)
        click(create)
        val posAccounts = gateway!!.state.list("posAccounts")
        idleUntil { posAccounts.isNotEmpty() && shownTexts(screen).any { it.contains("Demo Trade shpk") } }

        assertEquals(shownTexts(screen).toString(), 1, posAccounts.size)
        assertEquals("KASA1", posAccounts.single().get("clientIdentifier").asString)
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).containsAll(listOf("Demo Trade shpk", posAccounts.single().get("maskedIban").asString)))
    }
}
