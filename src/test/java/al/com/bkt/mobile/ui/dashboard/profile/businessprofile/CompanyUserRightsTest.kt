package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A company's supervisor (2000001 of company 3000001) on the business profile: the company's users
 * are listed; a user opened and his monetary rights asked for show the company's processes.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyUserRightsTest : GatewayScreenTest() {

    @Test
    fun showsACompanyUsersMonetaryRights() {
        SignedIn.signIn(gateway!!, "2000001@3000001")
        val screen = open(BusinessProfileSettingsActivity::class.java, BusinessProfileSettingsActivity.callingIntent(app))
        idleUntil { shownTexts(screen).contains("Elira Shehu") }
        tap(screen.window.decorView, "Elira Shehu")
        idleUntil { screen.findViewById<View>(R.id.btn_rights_monetary)?.isShown == true }
        click(screen.findViewById<View>(R.id.btn_rights_monetary))
        idleUntil { shownTexts(screen).contains("Transferta") }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.contains("Transferta") && texts.contains("Pagesa"))
    }
}
