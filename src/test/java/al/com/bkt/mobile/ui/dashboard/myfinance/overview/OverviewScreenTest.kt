package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.R
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests that start on the my finance overview: the dashboard as it opens after sign-in,
 * and a tap on one of its rows that opens the activity the app starts for it.
 */
abstract class OverviewScreenTest : GatewayScreenTest() {

    protected fun openDashboard(): DashboardActivity = signedInDashboard().also { idle(1_000) }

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
        click(checkNotNull(row) { "no row shows $text: " + texts(dashboard.window.decorView) })
        idle(1_000)
        val intent = generateSequence { nextStarted() }.firstOrNull { it.component?.className == type.name }
            ?: throw AssertionError("${type.simpleName} was not started")
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(3_000) }
    }

    /** The next activity of type [type] the app started, set up. */
    protected fun <T : Activity> started(type: Class<T>): T {
        val intent = generateSequence { nextStarted() }.first { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(2_000) }
    }

    /** The activity of type [type] that [from] started for a result, set up (Robolectric lists every start there). */
    protected fun <T : Activity> startedBy(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        idleUntil {
            intent = generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == type.name }?.intent
            intent != null
        }
        return Robolectric.buildActivity(type, checkNotNull(intent) { "${type.simpleName} was not started" }).setup().get().also { idle(2_000) }
    }

    /** Opens the terms [from] started, approves them and hands the viewer's result back. */
    protected fun approveTerms(from: Activity) {
        val viewer = startedBy(from, NewDocumentViewerActivity::class.java)
        // A document that must be read first: the user scrolls it to its end.
        views(viewer.window.decorView).filterIsInstance<WebView>().firstOrNull { it.isShown }?.scrollTo(0, 1)
        idle(300)
        tap(viewer.findViewById(R.id.btn_agreement_approve))
        idleUntil { viewer.isFinishing }
        shadowOf(from).receiveResult(viewer.intent, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        idle(500)
    }


    /** Picks the row showing [text] in the bottom sheet that lists it. */
    protected fun pick(screen: FragmentActivity, text: String) {
        idle(500)
        val sheets = dialogs(screen.supportFragmentManager)
        click(checkNotNull(sheets.firstNotNullOfOrNull { clickableAround(it, text) }) { sheets.map { texts(it) } })
        idle(500)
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
