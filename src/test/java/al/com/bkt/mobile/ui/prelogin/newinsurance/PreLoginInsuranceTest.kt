package al.com.bkt.mobile.ui.prelogin.newinsurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker
import al.com.bkt.threedpay.ui.ThreeDViewModel
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Travel insurance bought without signing in: the pre-login's second page opens the insurance categories, Travel
 * health asks its questions (destination, a birth date and the trip's end picked in the calendar, the personal
 * number); a trip that ends the day it starts is refused first. The cheaper offer is paid by card through 3-D
 * Secure, where the test acts as the browser that the bank's gate sends back to the success address. A company
 * taken out of the offers' filter and put back shows its offer again.
 */
@RunWith(RobolectricTestRunner::class)
class PreLoginInsuranceTest : GatewayScreenTest() {

    @Test
    fun buysTravelInsuranceByCardBeforeSignIn() {
        val screen = travelOffers()
        val fm = screen.supportFragmentManager
        val shown = { shownTexts(screen) }
        assertTrue(shown().toString(), shown().containsAll(listOf("B****k K**a", "2\u00A0375,00\u00A0 ALL")))
        click(views(screen.findViewById(R.id.rv_offers)).filter { it.id == R.id.btn_select }.last())
        idle(1_000)
        type(screen.findViewById(R.id.input_credit_card_no), "4111111111111111")
        type(screen.findViewById(R.id.input_credit_card_holder), "BESNIK KOLA")
        type(screen.findViewById(R.id.input_expire_date), "12/29")
        type(screen.findViewById(R.id.input_cvv), "123")
        tap(screen.findViewById(R.id.btn_pay))
        idle(1_000)
        val web = views(dialogRoot(fm)!!).filterIsInstance<WebView>().first()
        val posted = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(posted, listOf("name=\"amount\" value=\"2375.00\"", "name=\"pan\" value=\"4111111111111111\"").all { it in posted })
        shadowOf(web).webViewClient.onPageFinished(web, ThreeDViewModel.OK_URL)
        idleUntil { "Payment successfully" in shown() }
        assertTrue(shown().toString(), "Payment successfully" in shown())
    }

    @Test
    fun aCompanyPutBackInTheFilterShowsItsOfferAgain() {
        val screen = travelOffers()
        val offers = { texts(screen.findViewById(R.id.rv_offers)) }
        filterCompany(screen, "Albsig")
        idleUntil { "Albsig" !in offers() }
        filterCompany(screen, "Albsig")
        idleUntil { "Albsig" in offers() }
        assertTrue(offers().toString(), offers().containsAll(listOf("Albsig", "Sigal Uniqa")))
    }

    /** Travel health asked for from the pre-login (destination, dates, personal number) up to its offers. */
    private fun travelOffers(): NewInsuranceActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val preLogin = open(PreLoginActivity::class.java, generateSequence { nextStarted() }.first { it.component?.className == PreLoginActivity::class.java.name })
        click(preLogin.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        idle(500)
        click(preLogin.findViewById<View>(R.id.btn_new_insurance))
        val screen = open(NewInsuranceActivity::class.java, generateSequence { nextStarted() }.first { it.component?.className == NewInsuranceActivity::class.java.name })
        val fm = screen.supportFragmentManager
        val shown = { shownTexts(screen) }
        idleUntil { "Travel" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Vehicle", "Travel", "Home", "Health")))

        tap(screen.findViewById(R.id.rv_menu), "Travel")
        idleUntil { "Travel health" in shown() }
        tap(screen.findViewById(R.id.rv_categories), "Travel health")
        idleUntil { "Personal number" in shown() }
        val form = screen.findViewById<View>(R.id.rv_parameters)
        click(screen.findViewById(R.id.drop_down_generic))
        idle(500)
        tap(dialogRoot(fm)!!, "Europe")
        val ssn = views(form).filterIsInstance<EditText>().first()
        ssn.requestFocus()
        type(ssn, "K81212002B")
        val pickers = views(form).filterIsInstance<AppDatePicker>().toList()
        pick(fm, pickers[0], years = -30, day = "15")
        pick(fm, pickers[2], years = 0, day = LocalDate.now().dayOfMonth.toString())
        assertEquals("Insurance select valid date", screen.findViewById<TextView>(R.id.tv_info).text.toString())
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        pick(fm, pickers[2], years = 1, day = "10")
        idleUntil { screen.findViewById<View>(R.id.btn_next).isEnabled }
        tap(screen.findViewById(R.id.btn_next))
        idleUntil { "Albsig" in shown() && "B****k K**a" in shown() }
        return screen
    }

    /** Taps [company] in the offers' filter sheet and applies the filter. */
    private fun filterCompany(screen: NewInsuranceActivity, company: String) {
        click(screen.findViewById<SearchBarWithButtons>(R.id.search_bar).getActionViewAt(0)!!)
        idle(1_000)
        val sheet = dialogRoot(screen.supportFragmentManager)!!
        tap(sheet.findViewById(R.id.rv_currencies), company)
        tap(sheet.findViewById(R.id.btn_apply_filters))
        idle(1_000)
    }

    /** Opens [picker]'s calendar, moves [years] years, presses [day] and applies. */
    private fun pick(fm: FragmentManager, picker: AppDatePicker, years: Int, day: String) {
        click(picker.findViewById(R.id.container))
        idle(500)
        val sheet = dialogRoot(fm)!!
        repeat(Math.abs(years)) { tap(sheet.findViewById(if (years < 0) R.id.btn_decrease_year else R.id.btn_increase_year)) }
        tap(sheet.findViewById(R.id.rv_days), day)
        tap(sheet.findViewById(R.id.btn_apply))
        idle(500)
    }
}
