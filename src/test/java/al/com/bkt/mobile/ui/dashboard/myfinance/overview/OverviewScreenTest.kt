package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric

/**
 * Base of the tests that start on the my finance overview: the dashboard as it opens after sign-in,
 * and a tap on one of its rows that opens the activity the app starts for it.
 */
abstract class OverviewScreenTest : GatewayScreenTest() {

    protected fun openDashboard(): DashboardActivity {
        SignedIn.signIn(gateway!!)
        val dashboard = open(DashboardActivity::class.java, DashboardActivity.callingIntent(app, tempPass = ""))
        idle(3_000)
        return dashboard
    }

    /** Taps the overview row showing [text] and opens the activity of type [type] the app starts. */
    protected fun <T : Activity> tapRow(dashboard: DashboardActivity, text: String, type: Class<T>): T {
        val list = dashboard.findViewById<RecyclerView>(R.id.rv_overview)
        var row: View? = null
        repeat(20) {
            if (row == null) {
                row = clickableAround(list, text)
                if (row == null) { list.scrollBy(0, 300); idle(200) }
            }
        }
        checkNotNull(row) { "no row shows $text: " + texts(dashboard.window.decorView) }.performClick()
        idle(1_000)
        val intent = generateSequence { nextStarted() }.firstOrNull { it.component?.className == type.name }
            ?: throw AssertionError("${type.simpleName} was not started")
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(3_000) }
    }

    /** The view that takes the clicks of the text view showing [text]. */
    protected fun clickableAround(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.contains(text)) {
            var v: View? = view
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            return v
        }
        return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickableAround(g.getChildAt(it), text) } }
    }
}
