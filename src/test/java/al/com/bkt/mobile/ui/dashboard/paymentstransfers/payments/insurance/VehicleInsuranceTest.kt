package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Vehicle insurance (TPL) bought signed in: the plate finds the chassis, the cheaper offer
 * selected, the owner's city, address, postal code and phone given, the account and e-mail, the
 * terms accepted and Confirm; the stand-in charges the premium and issues the policy.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleInsuranceTest : InsuranceScreenTest() {

    @Test
    fun buysThirdPartyLiabilityForTheCar() {
        val insurance = newInsurance("Vehicle")
        waitForText("Mini Kasko")
        tapText("TPL")
        searchOffers("AA123BB")
        waitForText("Albsig")
        // The offers come before the vehicle's details the screen asks for alongside; the offer
        // chosen carries those details to the form, so the choice waits for them.
        val offers = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<InsuranceOffersFragment>().first().vModel()
        idleUntil { offers.vehicleDetailLiveData.value != null }
        click(views(group(R.id.rv_offers)).filter { it.id == R.id.btn_select }.last())
        idle(1_000)

        fillInformation(insurance) {
            click(view(R.id.drop_down_city))
            idle(500)
            tapText("Durres")
            enter(R.id.et_address, "Rruga Tregtare 5")
            enter(R.id.et_postal_code, "2001")
            enter(R.id.et_phone, "691234567")
        }
        confirmWithTerms()

        assertEquals(185000.0 - 6500.0 * 0.95, balance("1100001"), 0.001)
    }
}
