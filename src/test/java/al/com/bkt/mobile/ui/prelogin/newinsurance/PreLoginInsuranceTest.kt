package al.com.bkt.mobile.ui.prelogin.newinsurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import android.view.View
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Buying an insurance without signing in: the pre-login's second page has its button; the insurance categories
 * open, Travel lists its product, and the product's questions come from the bank before any sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class PreLoginInsuranceTest : GatewayScreenTest() {

    @Test
    fun opensTheInsuranceProductsBeforeSignIn() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val preLogin = open(PreLoginActivity::class.java, generateSequence { nextStarted() }.first { it.component?.className == PreLoginActivity::class.java.name })
        click(preLogin.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        idle(500)
        click(preLogin.findViewById<View>(R.id.btn_new_insurance))
        val screen = open(NewInsuranceActivity::class.java, generateSequence { nextStarted() }.first { it.component?.className == NewInsuranceActivity::class.java.name })
        val shown = { texts(screen.window.decorView) }
        idleUntil { "Travel" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Vehicle", "Travel", "Home", "Health")))

        tap(screen.findViewById(R.id.rv_menu), "Travel")
        idleUntil { "Travel health" in shown() }
        tap(screen.findViewById(R.id.rv_categories), "Travel health")
        idleUntil { shown().any { it.contains("Destination") } }
        assertTrue(shown().toString(), shown().any { it.contains("Destination") })
    }
}
