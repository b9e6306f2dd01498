package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the payment job tests: customer 1000001 signed in, the payments screen opened as the
 * Navigator opens it, a job picked from its menu; helpers to type into a field as a user does
 * (the field takes the focus first, as a finger on it gives), find texts and read balances.
 */
abstract class PaymentScreenTest : GatewayScreenTest() {

    protected lateinit var activity: FragmentActivity

    /** Signs [customer] in and opens the payments menu, then presses the menu item [itemId]. */
    protected fun startJob(itemId: Int, customer: String = "1000001") {
        SignedIn.signIn(gateway!!, customer)
        activity = open(PaymentsActivity::class.java, PaymentsActivity.callingIntent(app))
        val menu = view(R.id.rv_menu) as RecyclerView
        repeat(10) { if (activity.findViewById<View>(itemId) == null) { menu.scrollBy(0, 300); idle(200) } }
        click(view(itemId))
        idle(1_500)
    }

    /** Presses [terms], approves the document the app opens in its viewer and hands the viewer's result back. */
    protected fun approveDocument(terms: View) {
        click(terms)
        idle(500)
        approveInViewer(activity, nextStarted() ?: error("no viewer started"))
        idle(500)
    }

    /** Follows the activity the app started into (the Navigator's intent), as the user sees it. */
    protected fun <T : Activity> follow(type: Class<T>): T {
        val intent: Intent = nextStarted() ?: error("no activity started")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        return open(type, intent).also { activity = it as FragmentActivity }
    }

    protected fun view(id: Int): View = activity.findViewById(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")

    /** A view of the dialog or bottom sheet shown over the screen. */
    protected fun dialogView(id: Int): View = dialogs(activity.supportFragmentManager).firstNotNullOfOrNull { it.findViewById<View>(id) }
        ?: error("no dialog view ${activity.resources.getResourceEntryName(id)}")

    /** Types [text] into the field [id] after giving it the focus. */
    protected fun enter(id: Int, text: String) = enter(view(id), text)

    protected fun shown(): List<String> = shownTexts(activity)

    protected fun waitForText(text: String) {
        idleUntil { shown().any { it.contains(text) } }
        check(shown().any { it.contains(text) }) { "no \"$text\" in ${shown()}" }
    }

    /** Presses the clickable view around the first shown text that contains [text], dialogs included. */
    protected fun tapText(text: String) {
        val roots = listOf(activity.window.decorView) + dialogs(activity.supportFragmentManager)
        val label = roots.asSequence().flatMap { views(it) }
            .firstOrNull { it is android.widget.TextView && it.isShown && it.text.contains(text) } ?: error("no \"$text\" in ${shown()}")
        click(generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() })
        idle(1_000)
    }

    protected fun enabled(id: Int): Boolean = view(id).isEnabled

    protected fun balance(account: String): Double = gateway!!.state.account(account)!!.get("balance").asDouble

    protected fun group(id: Int): ViewGroup = view(id) as ViewGroup
}
