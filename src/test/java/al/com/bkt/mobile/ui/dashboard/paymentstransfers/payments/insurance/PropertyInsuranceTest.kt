package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home insurance bought signed in: the area given, an offer selected, the property's zones
 * picked from the lists their typed starts show, its number and address, the account, the terms
 * accepted and Confirm; the stand-in charges the premium.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyInsuranceTest : PaymentScreenTest() {

    @Test
    fun buysHomeInsuranceForTheFlat() {
        startJob(R.id.btn_insurance)
        val insurance = follow(InsuranceActivity::class.java)
        click(view(R.id.btn_new_insurance))
        waitForText("Home")
        tapText("Home")
        idleUntil { views(group(R.id.rv_parameters)).any { it is EditText } }
        enter(views(group(R.id.rv_parameters)).first { it is EditText }, "85")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        waitForText("Sigal Uniqa")
        click(views(group(R.id.rv_offers)).filter { it.id == R.id.btn_select }.first())
        idle(1_000)

        val form = shadowOf(insurance).nextStartedActivityForResult.intent
        activity = open(InsuranceInformationActivity::class.java, form)
        idle(1_000)
        enter(R.id.et_administrative_zone, "Zona")
        tapText("Zona Plazh")
        enter(R.id.et_cadastral_zone_no, "81")
        tapText("8170")
        enter(R.id.et_property_number, "2451")
        enter(R.id.et_property_address, "Rruga e Elbasanit 20")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idleUntil { activity.isFinishing }
        shadowOf(insurance).receiveResult(form, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        activity = insurance
        idle(1_000)

        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_000)
        click(view(R.id.cb_terms))
        idleUntil { enabled(R.id.btn_confirm) }
        tap(view(R.id.btn_confirm))
        idleUntil { balance("1100001") != 185000.0 }

        assertEquals(185000.0 - 4000.0, balance("1100001"), 0.001)
    }
}
