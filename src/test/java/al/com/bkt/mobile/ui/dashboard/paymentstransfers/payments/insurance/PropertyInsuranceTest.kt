package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class PropertyInsuranceTest : InsuranceScreenTest() {

    @Test
    fun buysHomeInsuranceForTheFlat() {
        val insurance = newInsurance("Home")
        searchOffers("85")
        waitForText("Sigal Uniqa")
        click(views(group(R.id.rv_offers)).filter { it.id == R.id.btn_select }.first())
        idle(1_000)

        fillInformation(insurance) {
            enter(R.id.et_administrative_zone, "Zona")
            tapText("Zona Plazh")
            enter(R.id.et_cadastral_zone_no, "81")
            tapText("8170")
            enter(R.id.et_property_number, "2451")
            enter(R.id.et_property_address, "Rruga e Elbasanit 20")
            // The property number's own characters, which have no space, leave the address its spaces.
            assertTrue(shown().toString(), "Rruga e Elbasanit 20" in shown())
        }
        confirmWithTerms()

        assertEquals(185000.0 - 4000.0, balance("1100001"), 0.001)
    }

    @Test
    fun saysSoWhenTheCityHasNoZones() {
        val zones = gateway!!.state.obj("insZones")
        val durres = zones.remove("Durres")
        // A policy the other case bought would list a "Home" above the categories.
        val policies = gateway!!.state.list("insPolicies")
        val bought = policies.toList().also { policies.clear() }
        try {
            val insurance = newInsurance("Home")
            searchOffers("85")
            waitForText("Sigal Uniqa")
            click(views(group(R.id.rv_offers)).filter { it.id == R.id.btn_select }.first())
            idle(1_000)
            // Durres comes first, so the form opens with it selected and asks for its zones.
            activity = open(InsuranceInformationActivity::class.java, shadowOf(insurance).nextStartedActivityForResult.intent)
            waitForText("Nuk u gjet.")
        } finally {
            zones.add("Durres", durres)
            policies.addAll(bought)
        }
    }
}
