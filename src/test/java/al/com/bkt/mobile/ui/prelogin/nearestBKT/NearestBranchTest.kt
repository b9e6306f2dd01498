/*
 * Walks from the splash screen through the pre-login shortcut to NearestBKTActivity and drives it.
 * The first test grants location, switches to the list, applies the ATM filter from the search
 * bar's first action, opens directions for one ATM and goes back. The second test denies the
 * permission and expects the app-settings intent while the screen stays open. The list is rebuilt
 * from the recycler on every read, since its rows change after each step.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListFragment
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons
import al.com.bkt.mobile.ui.splash.SplashActivity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Nearest branches and ATMs from the pre-login shortcut, at the device's location in central Tirana: once the user
 * allows the location, the list shows the places within 10 km; the ATM filter keeps only the ATMs, and a row's
 * directions give the travel time from the device's location.
 */
@RunWith(RobolectricTestRunner::class)
class NearestBranchTest : GatewayScreenTest() {

    @Test
    fun listsFiltersAndDirectsToTheNearestPlaces() {
        // The splash screen starts PreLoginActivity; that intent is then taken from the started
        // intents and opened.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val preLogin = open(PreLoginActivity::class.java, generateSequence { nextStarted() }.first { it.component?.className == PreLoginActivity::class.java.name })
        click(preLogin.findViewById<View>(R.id.btn_nearest_bkt))
        val screen = open(NearestBKTActivity::class.java, nextStarted()!!)
        click(screen.findViewById<View>(R.id.btn_allow_location))
        // Answers the permission request that the allow button raised by granting it.
        allowRequestedPermissions(screen)
        tap(screen.window.decorView, "List")
        // Rebuilt on each call. If the recycler is not in the layout, the result is an empty list
        // rather than null.
        val list = { screen.findViewById<View>(R.id.rv_branches_and_atm)?.let { texts(it) }.orEmpty() }
        idleUntil { "Dega Qendrore" in list() }
        assertTrue(list().toString(), list().containsAll(listOf("Dega Qendrore", "ATM Skanderbeg", "ATM Blloku")))
        // Dega Durres lies outside the 10 km radius, so it must be absent from the list.
        assertFalse(list().toString(), "Dega Durres" in list())

        // Action view 0 of the search bar opens the filter sheet; the !! fails the test if it is
        // missing.
        click(screen.findViewById<SearchBarWithButtons>(R.id.search_bar).getActionViewAt(0)!!)
        idle(500)
        val sheet = dialogRoot(screen.supportFragmentManager)!!
        tap(sheet, "Atm")
        tap(sheet.findViewById(R.id.btn_apply_filters))
        idleUntil { "Dega Qendrore" !in list() }
        // Keeps only the texts that start with ATM or Dega, so other texts in the rows don't
        // affect the comparison; the expected order is the list's order.
        assertEquals(listOf("ATM Skanderbeg", "ATM Blloku"), list().filter { it.startsWith("ATM") || it.startsWith("Dega") })

        tap(screen.findViewById(R.id.rv_branches_and_atm), "ATM Skanderbeg")
        val duration = { screen.findViewById<TextView>(R.id.tv_duration)?.text?.toString().orEmpty() }
        idleUntil { duration().isNotEmpty() }
        assertTrue(duration(), duration().endsWith("mins"))
        // The pages behind the directions are stopped with their pager, and Back shows the list again.
        assertFalse(pages(screen.supportFragmentManager).any { it is NearestBKTListFragment && it.isResumed })
        screen.onBackPressedDispatcher.onBackPressed()
        idleUntil { "ATM Skanderbeg" in list() }
        assertTrue(list().toString(), "ATM Skanderbeg" in list())
    }

    /**
     * Gathers every fragment under a manager depth first, including nested child fragments, so a
     * list fragment held inside a pager is found too.
     */
    private fun pages(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + pages(it.childFragmentManager) }

    @Test
    fun aUserWhoDeniedTheLocationForGoodIsSentToTheAppSettings() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val preLogin = open(PreLoginActivity::class.java, generateSequence { nextStarted() }.first { it.component?.className == PreLoginActivity::class.java.name })
        click(preLogin.findViewById<View>(R.id.btn_nearest_bkt))
        val screen = open(NearestBKTActivity::class.java, nextStarted()!!)
        click(screen.findViewById<View>(R.id.btn_allow_location))
        // The user answers "Don't allow" for good: the system will offer no new prompt.
        val request = shadowOf(screen).lastRequestedPermission
        // Replays the request's own code and permissions with every result set to DENIED.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle(500)

        // firstOrNull makes a missing settings intent fail on the assertion below, through a null
        // data string, instead of throwing here.
        val settings = generateSequence { nextStarted() }.firstOrNull { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:${app.packageName}", settings?.dataString)
        // Only the settings screen is started; the nearest-places screen is not finished.
        assertFalse(screen.isFinishing)
    }
}
