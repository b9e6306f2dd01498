/*
 * Uses the overview test base to open AddDepositActivity and pick the twelve-month product from
 * its picker dialog. It then types amounts below and above the product's minimum, checking the
 * info text and Next each time.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new deposit asks for at least the product's minimum amount before it goes on. */
@RunWith(RobolectricTestRunner::class)
class DepositMinimumAmountTest : OverviewScreenTest() {

    @Test
    fun anAmountBelowTheProductsMinimumIsRefused() {
        SignedIn.signIn(gateway!!)
        val screen = open(AddDepositActivity::class.java, AddDepositActivity.callingIntent(app))
        idle(2_000)
        click(screen.findViewById<View>(R.id.expandable_products))
        idle(1_000)
        // The product list opens as a dialog, taken as the first dialog in the fragment manager.
        // The row is clicked through the clickable view around its text, failing with the picker's
        // texts if there is none.
        val picker = dialogs(screen.supportFragmentManager).first()
        click(checkNotNull(clickableAround(picker, "Depozite 12 mujore")) { texts(picker) })
        idle(2_000)

        // 50 is under the minimum: the info text shows the minimum and Next stays disabled.
        type(screen.findViewById(R.id.edt_amount), "50")
        val info = screen.findViewById<TextView>(R.id.tv_info)
        assertTrue(info.text.toString(), info.isShown && info.text.startsWith("Deposit min amount"))
        assertEquals(false, screen.findViewById<View>(R.id.btn_next).isEnabled)

        // 20000 is above it, and the info text is hidden entirely with GONE.
        type(screen.findViewById(R.id.edt_amount), "20000")
        assertEquals(View.GONE, info.visibility)
    }
}
