/*
 * Opens screens as a user reaches them and checks what they show: expected labels, no unfilled
 * format text, and text colours that meet a contrast ratio. Screens reached through intents are
 * found by draining nextStarted until the wanted activity class appears, and are then built with
 * Robolectric. assertReadable lays the fill over white before measuring, so translucent fills are
 * judged as seen on a white page.
 */
package al.com.bkt.mobile.ui.dashboard

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The texts screens show, as a user reads them: titles from the graphs' labels, buttons named by the
 * keys the app asks for, format strings filled, and text readable on its placeholder colours.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenTextsTest : OverviewScreenTest() {

    @Test
    fun thePaymentsHubNamesItsButtonsAndTheTransfersMenuShowsItsTitle() {
        val dashboard = openDashboard()
        click(dashboard.findViewById(R.id.btn_payments_transfers))
        // A fixed pause gives the hub time to render; its texts are then read once.
        idle(2_000)
        val hub = shownTexts(dashboard)
        assertTrue(hub.toString(), hub.containsAll(listOf("Transfers", "Bills", "Exchange", "Scan and pay", "Add a new beneficiary")))
        // Besnik Krasniqi's initials on his avatar, readable on its fill.
        val initials = views(dashboard.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "BK" }
        // The avatar's background may be a GradientDrawable with a colour list or a plain
        // ColorDrawable; if it is neither, the cast fails the test.
        val fill = (initials.background as? GradientDrawable)?.color?.defaultColor ?: (initials.background as ColorDrawable).color
        assertReadable(initials.currentTextColor, fill)

        tap(dashboard.window.decorView, "Transfers")
        // Intents started earlier are skipped until the transfers screen's intent appears; first
        // throws if the sequence ends without it.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == TransfersActivity::class.java.name }
        // setup takes the activity through its lifecycle to resumed before the title is read.
        val transfers = Robolectric.buildActivity(TransfersActivity::class.java, intent).setup().get().also { idle(2_000) }
        assertEquals("Transfers", transfers.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun theInvestmentRowShowsItsChangeAsAPercent() {
        val dashboard = openDashboard()
        val list = dashboard.findViewById<RecyclerView>(R.id.rv_overview)
        val seen = mutableSetOf<String>()
        // Fifteen scrolls of 400 pixels collect texts from rows that only exist while on screen;
        // the set drops repeats.
        repeat(15) { seen += texts(list); list.scrollBy(0, 400); idle(200) }
        assertTrue(seen.toString(), "0,00%" in seen)
        // A text containing "format" would mean a format string reached the screen unfilled.
        assertFalse(seen.toString(), seen.any { it.contains("format") })
    }

    @Test
    fun thePreLoginLoginButtonIsReadable() {
        // The splash screen is built only for the pre-login intent it starts.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = generateSequence { nextStarted() }.first { it.component?.className == PreLoginActivity::class.java.name }
        val preLogin = Robolectric.buildActivity(PreLoginActivity::class.java, intent).setup().get().also { idle(1_000) }
        val login = preLogin.findViewById<MaterialButton>(R.id.btn_login)
        assertEquals("Hyr", login.text.toString())
        // The button's fill is its tint for the current drawable state, with transparent used when
        // no state matches.
        assertReadable(login.currentTextColor, login.backgroundTintList!!.getColorForState(login.drawableState, Color.TRANSPARENT))
    }

    private fun assertReadable(text: Int, fill: Int) {
        // calculateContrast needs an opaque background, so the fill is composited over white
        // first; a fully transparent fill counts as white.
        val ratio = ColorUtils.calculateContrast(text, ColorUtils.compositeColors(fill, Color.WHITE))
        // 4.5 is the WCAG AA minimum for normal text; black on white gives 21.0 and passes.
        // Colours print as eight hex digits, alpha first.
        assertTrue("contrast %.1f of %08x on %08x".format(ratio, text, fill), ratio >= 4.5)
    }
}
