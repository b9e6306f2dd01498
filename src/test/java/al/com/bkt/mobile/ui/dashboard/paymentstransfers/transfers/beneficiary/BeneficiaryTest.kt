/*
 * Works the saved-beneficiary screens from the dashboard's payments and transfers tab. After each
 * add, edit and delete, it checks customer 1000001's beneficiaries in the gateway. Helpers sign in
 * and open the tab, focus a field's inner input before typing, find a saved record by name and
 * open a details screen from the intent the tap queued. The last test takes the list adapter from
 * Koin and binds one reused row view to two rows in turn. It restores the customer's idExpired
 * flag afterwards.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Saved beneficiaries from the dashboard's payments and transfers tab: one added by IBAN, and a
 * saved one's details (its transfers), edited (a nickname) and deleted; all of them listed, and found by name.
 */
@RunWith(RobolectricTestRunner::class)
class BeneficiaryTest : GatewayScreenTest() {

    /**
     * Signs in to a new dashboard and selects the tab, pausing so its lists can load.
     */
    private fun paymentsTab(): DashboardActivity {
        val dashboard = signedInDashboard()
        click(dashboard.findViewById<View>(R.id.tab_payments_transfers))
        idle(1_500)
        return dashboard
    }

    /**
     * The inner et_input is tapped first so the field has focus, then the text is typed into the
     * outer component.
     */
    private fun field(screen: FragmentActivity, id: Int, text: String) {
        tap(screen.findViewById<View>(id).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(id), text)
    }

    /**
     * Matches on either name or nameSurname, since a record may hold the name under either key.
     * Only customer 1000001's records count. Returns null when none matches, which the delete test
     * relies on.
     */
    private fun saved(name: String) = gateway!!.state.list("beneficiaries")
        .firstOrNull { it.get("customerNumber")?.asString == "1000001" && (it.get("name")?.asString == name || it.get("nameSurname")?.asString == name) }

    @Test
    fun addsABeneficiaryByIban() {
        val dashboard = paymentsTab()
        click(dashboard.findViewById(R.id.btn_add_beneficiary))
        // The click only queues an intent, and the beneficiary screen is built from it.
        val screen = open(BeneficiaryActivity::class.java, nextStarted()!!)
        idle(1_000)
        field(screen, R.id.et_iban, "AL47212110090000000235698741")
        field(screen, R.id.et_name, "Furnitori ABC")
        field(screen, R.id.et_nickname, "Furnitori")
        tap(screen.findViewById(R.id.btn_next))
        // Next leads to the address step. Once its street field exists, Next is pressed again
        // without filling it in.
        idleUntil { screen.findViewById<View>(R.id.et_street) != null }
        tap(screen.findViewById(R.id.btn_next))
        // The bank's details, found from the IBAN: its code is typed.
        idleUntil { screen.findViewById<View>(R.id.et_bank_code) != null }
        field(screen, R.id.et_bank_code, "THIRALTR")
        tap(screen.findViewById(R.id.btn_next))
        // The record appears in the gateway's list only after the last Next has been handled.
        idleUntil { saved("Furnitori ABC") != null }

        assertEquals("AL47212110090000000235698741", saved("Furnitori ABC")!!.get("iban").asString)
    }

    @Test
    fun listsEveryBeneficiaryAndFindsThemByName() {
        val dashboard = paymentsTab()
        val list = dashboard.findViewById<RecyclerView>(R.id.rv_all_beneficiaries)
        idleUntil { list.childCount >= 2 }
        // Each row as high as its content, so both are on the screen.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Besnik Krasniqi", "Qira Shtepie")))
        // A row taller than half the window would push the second row off the screen.
        assertTrue(list.getChildAt(0).height < dashboard.window.decorView.height / 2)
        val search = dashboard.findViewById<View>(R.id.search_bar_with_buttons)
        enter(search, "Qira")
        // Filtering is applied after typing, so the wait is for Besnik to drop out before
        // asserting.
        idleUntil { "Besnik Krasniqi" !in texts(list) }
        assertTrue(texts(list).toString(), "Qira Shtepie" in texts(list) && "Besnik Krasniqi" !in texts(list))
        // The second query must bring Besnik back and drop Qira, so the list follows the latest
        // text.
        enter(search, "Besnik")
        idleUntil { "Besnik Krasniqi" in texts(list) }
        assertTrue(texts(list).toString(), "Besnik Krasniqi" in texts(list))
        assertFalse(texts(list).toString(), "Qira Shtepie" in texts(list))
    }

    private fun details(name: String): BeneficiaryDetailsActivity {
        val dashboard = paymentsTab()
        // The row is found by its shown name anywhere in the dashboard window.
        tap(dashboard.window.decorView, name)
        val screen = open(BeneficiaryDetailsActivity::class.java, nextStarted()!!)
        idle(1_500)
        return screen
    }

    @Test
    fun editsTheNicknameOfASavedBeneficiary() {
        val screen = details("Qira Shtepie")
        tap(screen.findViewById(R.id.btn_update_beneficiary))
        val edit = open(BeneficiaryActivity::class.java, nextStarted()!!)
        idle(1_500)
        field(edit, R.id.et_nickname, "Qiraja")
        tap(edit.findViewById(R.id.btn_next))
        idleUntil { edit.findViewById<View>(R.id.et_street) != null }
        tap(edit.findViewById(R.id.btn_next))
        idleUntil { edit.findViewById<View>(R.id.et_bank_code) != null }
        // Editing passes through the same bank step, so a bank code is typed again.
        field(edit, R.id.et_bank_code, "DYTEALTR")
        tap(edit.findViewById(R.id.btn_next))
        // The record is still found by its name, so only the nickname has changed.
        idleUntil { saved("Qira Shtepie")?.get("nickname")?.asString == "Qiraja" }

        assertEquals("Qiraja", saved("Qira Shtepie")!!.get("nickname").asString)
    }

    @Test
    fun deletesASavedBeneficiary() {
        val screen = details("Besnik Krasniqi")
        // The transfers with this beneficiary's account are listed.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("Paga Nentor"))
        tap(screen.findViewById(R.id.btn_delete_beneficiary))
        idle(1_000)
        // Confirms the delete prompt opened by the button above.
        tap(screen.findViewById(R.id.btn_confirm))
        idleUntil { saved("Besnik Krasniqi") == null }

        assertNull(saved("Besnik Krasniqi"))
    }

    @Test
    fun aRowShownAfterAnInternationalOneIsEnabledWhenTheIdHasExpired() {
        // The customer record is changed in place, so the finally block sets idExpired back to
        // false for the tests that follow.
        val customer = gateway!!.state.list("customers").first { it.get("customerNumber").asString == "1000001" }
        customer.addProperty("idExpired", true)
        try {
            val dashboard = signedInDashboard()
            // The adapter is taken from Koin's global context once the signed-in dashboard has
            // started.
            val adapter = GlobalContext.get().get<BeneficiaryListAdapter>()
            // The two items differ only in id and in their detail's isInternational flag, which
            // the copy below sets on the international one.
            val domestic = BeneficiaryItem("B1", "1000001", "AL35202111090000000001234567", "Qira Shtepie", null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, ProfileImageView.User("Qira Shtepie", "", ProfileImageView.Gender.UNDEFINED),
                listOf(BeneficiaryDetail("AL35202111090000000001234567", "", false, false, "1000001")),
                null, null, null, null, null, null, ImagePath(null, null, null, null), false, false)
            val international = domestic.copy(id = "B2", detail = listOf(domestic.detail[0].copy(isInternational = true)))
            // The international item is at position 0 and the domestic one at position 1, matching
            // the binds below.
            adapter.submitList(listOf(international, domestic))
            // One row view, as the list reuses it: bound to the international row, then to the domestic one.
            val row = adapter.onCreateViewHolder(FrameLayout(dashboard), 0)
            val name = row.itemView.findViewById<TextView>(R.id.tv_name)
            val colour = name.currentTextColor
            // Bound to the international row while the ID has expired, the row view is disabled.
            adapter.onBindViewHolder(row, 0)
            assertFalse(row.itemView.isEnabled)
            // Rebinding the same view to the domestic row must enable it again and restore the
            // colour read before the first bind.
            adapter.onBindViewHolder(row, 1)

            assertTrue(row.itemView.isEnabled)
            assertEquals(colour, name.currentTextColor)
        } finally {
            customer.addProperty("idExpired", false)
        }
    }
}
