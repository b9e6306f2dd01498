package al.com.bkt.mobile.ui.card.credit.application

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.str

/**
 * Applying for a credit card: a customer without one (1000004) taps Apply for credit card on the
 * products tab; from the card types through the limits (an online limit picked), the
 * personal information (pickers in bottom sheets, text fields) and the terms approved in the document
 * viewer, the application reaches the gateway and the success screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardApplicationTest : GatewayScreenTest() {

    @Test
    fun anApplicationReachesTheBank() {
        val dashboard = signedInDashboard("1000004")
        click(dashboard.findViewById<View>(R.id.tab_products))
        // The item is further down the products list: scroll as a user does until it shows.
        idleUntil { shownTexts(dashboard).contains("Apply for credit card").also { if (!it) dashboard.findViewById<RecyclerView>(R.id.rv_menu)?.scrollBy(0, 300) } }
        tap(dashboard.window.decorView, "Apply for credit card")
        val screen = open(CreditCardApplicationActivity::class.java, nextStarted()!!)

        val cardTypes = screen.findViewById<RecyclerView>(R.id.rv_card_types)
        idleUntil { cardTypes.findViewHolderForAdapterPosition(0) != null }
        click(cardTypes.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { screen.findViewById<View>(R.id.btn_order) != null }
        click(screen.findViewById<View>(R.id.btn_order))

        idleUntil { screen.findViewById<View>(R.id.hcv_online_limit) != null }
        val online = screen.findViewById<ViewGroup>(R.id.hcv_online_limit).findRecycler()
        idleUntil { online.findViewHolderForAdapterPosition(2) != null }
        idle(300)
        click(online.findViewHolderForAdapterPosition(2)!!.itemView)
        idle(1_000)
        click(screen.findViewById(R.id.btn_next))

        idleUntil { screen.findViewById<View>(R.id.drop_down_education_level) != null }
        idle(1_000)
        // The toolbar names the flow (it read "null" on these steps).
        assertTrue(texts(screen.findViewById(R.id.toolbar)).toString(), texts(screen.findViewById(R.id.toolbar)).contains("Apply for credit card"))
        val form = fragment(screen)
        for (id in listOf(R.id.drop_down_occupation, R.id.drop_down_employment, R.id.drop_down_job, R.id.drop_down_work_city,
            R.id.drop_down_delivery_address, R.id.drop_down_resident_status, R.id.drop_down_civil_status, R.id.drop_down_education_level)) {
            pick(form, screen.findViewById(id))
        }
        enter(screen.findViewById(R.id.et_current_job_duration), "4")
        enter(screen.findViewById(R.id.et_total_work_time), "9")
        enter(screen.findViewById(R.id.et_work_address), "Rruga e Kavajes 10")
        enter(screen.findViewById(R.id.et_number_of_family_member), "3")
        click(screen.findViewById(R.id.btn_next))

        idleUntil { screen.findViewById<View>(R.id.btn_confirm) != null }
        approveTerms(screen)
        click(screen.findViewById(R.id.btn_confirm))

        val applied = { gateway!!.state.list("creditCardApplications").filter { it.str("customerNumber") == "1000004" } }
        idleUntil { applied().isNotEmpty() }
        assertEquals("VISA_CLASSIC", applied().single().str("cardType"))
        // The third online limit offered (data.json's creditCardOnlineLimits).
        assertEquals(50, applied().single().get("internetUsageRate").asInt)
        idleUntil { shownTexts(screen).contains("Go to my applications") }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("Go to my applications"))
    }

    /** Taps the terms, approves them in the document viewer the app opens, and hands the viewer's result back. */
    private fun approveTerms(screen: CreditCardApplicationActivity) {
        click(screen.findViewById<View>(R.id.tv_terms_conditions))
        approveInViewer(screen, nextStarted()!!)
        idle(300)
    }

    /** Opens a picker's bottom sheet and taps its first row. */
    private fun pick(form: Fragment, picker: View) {
        if (picker.visibility != View.VISIBLE) return
        click(picker)
        idle(200)
        val sheet = form.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val rows = (sheet.dialog!!.window!!.decorView as ViewGroup).findRecycler()
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        idle(200)
    }

    private fun fragment(screen: CreditCardApplicationActivity): Fragment =
        screen.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.primaryNavigationFragment!!

    private fun ViewGroup.findRecycler(): RecyclerView = find(RecyclerView::class.java)

    private fun <T : View> ViewGroup.find(type: Class<T>): T = (0 until childCount).map { getChildAt(it) }.firstNotNullOf {
        if (type.isInstance(it)) type.cast(it) else (it as? ViewGroup)?.let { g -> runCatching { g.find(type) }.getOrNull() }
    }
}
