package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersFragment
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Vehicle insurance (TPL) bought signed in: the plate finds the chassis, the cheaper offer
 * selected, the owner's city, address, postal code and phone given, the account and e-mail, the
 * terms accepted and Confirm; the stand-in charges the premium and issues the policy.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleInsuranceTest : PaymentScreenTest() {

    @Test
    fun buysThirdPartyLiabilityForTheCar() {
        startJob(R.id.btn_insurance)
        val insurance = follow(InsuranceActivity::class.java)
        click(view(R.id.btn_new_insurance))
        waitForText("Vehicle")
        tapText("Vehicle")
        waitForText("Mini Kasko")
        tapText("TPL")
        idleUntil { views(group(R.id.rv_parameters)).any { it is EditText } }
        enter(views(group(R.id.rv_parameters)).first { it is EditText }, "AA123BB")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        waitForText("Albsig")
        // The offers come before the vehicle's details the screen asks for alongside; the offer
        // chosen carries those details to the form, so the choice waits for them.
        val offers = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<InsuranceOffersFragment>().first().vModel()
        idleUntil { offers.vehicleDetailLiveData.value != null }
        click(views(group(R.id.rv_offers)).filter { it.id == R.id.btn_select }.last())
        idle(1_000)

        val form = shadowOf(insurance).nextStartedActivityForResult.intent
        activity = open(InsuranceInformationActivity::class.java, form)
        idle(1_000)
        click(view(R.id.drop_down_city))
        idle(500)
        tapText("Durres")
        enter(R.id.et_address, "Rruga Tregtare 5")
        enter(R.id.et_postal_code, "2001")
        enter(R.id.et_phone, "691234567")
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
        idle(500)
        idleUntil { enabled(R.id.btn_confirm) }
        tap(view(R.id.btn_confirm))
        idleUntil { balance("1100001") != 185000.0 }

        assertEquals(185000.0 - 6500.0 * 0.95, balance("1100001"), 0.001)
    }
}
