package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Base of the insurance tests: the steps every purchase shares, from the payments menu's
 * insurance to the premium charged.
 */
abstract class InsuranceScreenTest : PaymentScreenTest() {

    /** Opens the insurance screen from the payments menu, New insurance and the [category]. */
    protected fun newInsurance(category: String): InsuranceActivity {
        startJob(R.id.btn_insurance)
        val insurance = follow(InsuranceActivity::class.java)
        click(view(R.id.btn_new_insurance))
        waitForText(category)
        tapText(category)
        return insurance
    }

    /** Types [value] into the first parameter field and presses Next for the offers. */
    protected fun searchOffers(value: String) {
        idleUntil { views(group(R.id.rv_parameters)).any { it is EditText } }
        enter(views(group(R.id.rv_parameters)).first { it is EditText }, value)
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
    }

    /** The information form the chosen offer opened: [fill] it, Next, and its result back to [insurance]. */
    protected fun fillInformation(insurance: InsuranceActivity, fill: () -> Unit) {
        val form = shadowOf(insurance).nextStartedActivityForResult.intent
        activity = open(InsuranceInformationActivity::class.java, form)
        idle(1_000)
        assertTrue(shown().toString(), "Start date" in shown())
        fill()
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idleUntil { activity.isFinishing }
        shadowOf(insurance).receiveResult(form, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        activity = insurance
        idle(1_000)
    }

    /** Next with the account, the terms accepted and Confirm; waits until the premium is charged. */
    protected fun confirmWithTerms() {
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_000)
        click(view(R.id.cb_terms))
        // Ticking the terms opens them for reading: Confirm comes once they have opened.
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == NewDocumentViewerActivity::class.java.name } }
        idleUntil { enabled(R.id.btn_confirm) }
        tap(view(R.id.btn_confirm))
        idleUntil { balance("1100001") != 185000.0 }
    }
}
