package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new transfer to an IBAN never saved as a beneficiary: the transfers menu's other-banks or
 * international list, New transfer, the IBAN and name typed, Next; for abroad the address and the
 * bank's details; then currency, amount, details (and for abroad purpose, classifications and the
 * terms), Next and Confirm. The stand-in debits the account and records the transfer to that IBAN.
 */
@RunWith(RobolectricTestRunner::class)
class NewTransferTest : GatewayScreenTest() {

    @get:Rule
    val cutOff = beforeTheCutOff()

    private fun field(screen: FragmentActivity, id: Int, text: String) {
        tap(screen.findViewById<View>(id).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(id), text)
    }

    /** Opens the picker behind [id] and taps the row showing [text] (when null, the first row, under the title). */
    private fun pick(screen: FragmentActivity, id: Int, text: String? = null) {
        click(screen.findViewById(id))
        idle(500)
        val sheet = dialogs(screen.supportFragmentManager).last { it.isShown }
        tap(sheet, text ?: texts(sheet).filter { it.isNotBlank() }[1])
        idle(500)
    }

    private fun startNewTransfer(menuItem: Int, iban: String, name: String): NewTransferActivity {
        SignedIn.signIn(gateway!!)
        val menu = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(menu.findViewById<View>(menuItem))
        idle(1_500)
        tap(menu.findViewById(R.id.btn_new_transfer))
        val screen = open(NewTransferActivity::class.java, nextStarted()!!)
        field(screen, R.id.et_iban, iban)
        field(screen, R.id.et_name, name)
        tap(screen.findViewById(R.id.btn_next))
        idle(1_500)
        return screen
    }

    /** The debit account's balance drop once the transfer to [iban] is recorded. */
    private fun sendAndConfirm(screen: FragmentActivity, iban: String, details: String): Double {
        val before = gateway!!.state.account("1100001")!!.get("balance").asDouble
        field(screen, R.id.edt_details, details)
        idle(1_000)
        click(screen.findViewById(R.id.btn_next))
        idle(1_000)
        click(screen.findViewById(R.id.btn_confirm))
        val sent = { gateway!!.state.list("transactions").firstOrNull { it.get("counterpartyIban")?.asString == iban } }
        idleUntil { sent() != null }
        return before - gateway!!.state.account("1100001")!!.get("balance").asDouble
    }

    @Test
    fun sendsToAnotherAlbanianBank() {
        val screen = startNewTransfer(R.id.btn_to_domestic, "AL47212110090000000235698741", "Furnitori ABC")
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("Furnitori ABC"))
        pick(screen, R.id.cp_currency, "ALL (Lek)")
        type(screen.findViewById(R.id.balance_input_component), "4000")

        // The amount and the 100 ALL fee for another bank.
        assertEquals(4100.0, sendAndConfirm(screen, "AL47212110090000000235698741", "Fatura 12"), 0.001)
        // The success screen keeps the flow's title (the toolbar read "null" there).
        idleUntil { screen.findNavController(R.id.fragment_container).currentDestination?.id == R.id.transferToBankAccountSuccessFragment }
        assertTrue(texts(screen.findViewById(R.id.toolbar)).toString(), "Transfer to bank account" in texts(screen.findViewById(R.id.toolbar)))
    }

    @Test
    fun sendsAbroadOnceTheAddressIsComplete() {
        val screen = startNewTransfer(R.id.btn_to_international, "DE89370400440532013000", "Hans Muller")
        field(screen, R.id.et_street, "Hauptstrasse 1")
        field(screen, R.id.et_city, "Berlin")
        field(screen, R.id.et_zip_code, "10115")
        tap(screen.findViewById(R.id.btn_next))
        // The mobile number is required for a beneficiary abroad.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("Fill required fields"))
        dialogsGone(screen)
        field(screen, R.id.et_mobile_no, "4915112345678")
        tap(screen.findViewById<View>(R.id.et_street).findViewById(UiComponentsR.id.et_input))
        tap(screen.findViewById(R.id.btn_next))
        idle(1_000)
        tap(screen.findViewById(R.id.btn_next))
        idle(1_500)

        pick(screen, R.id.cp_currency, "EUR (Euro)")
        type(screen.findViewById(R.id.balance_input_component), "150")
        pick(screen, R.id.cv_transfer_purpose)
        pick(screen, R.id.cv_transfer_purpose_subcategory)
        pick(screen, R.id.cv_customer_classification)
        click(screen.findViewById(R.id.cb_international_transfer_terms_conditions))
        approveInViewer(screen, nextStarted()!!)
        idle(500)

        // 150 EUR at the bank's rate (the 14,760.00 ALL shown under the amount) and the 100 ALL fee.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("14,760.00 ALL"))
        assertEquals(14860.0, sendAndConfirm(screen, "DE89370400440532013000", "Invoice 7"), 0.001)
    }

    @Test
    fun aCustomerWithNoAccountToSendToIsNotShownAsFound() {
        // Drita Leka's only account becomes a savings account: the look-up finds her with no account to send to.
        gateway!!.state.account("1300001")!!.addProperty("type", "SAVING")
        SignedIn.signIn(gateway!!)
        val menu = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(menu.findViewById<View>(R.id.btn_to_bkt))
        idle(1_500)
        tap(menu.findViewById(R.id.btn_new_transfer))
        idle(1_000)
        val sheet = dialogs(menu.supportFragmentManager).last { it.isShown }
        tap(views(sheet.findViewById(R.id.et_search)).first { it is EditText })
        type(sheet.findViewById(R.id.et_search), "+355693456789")
        tap(sheet.findViewById(R.id.btn_validate_client))
        val error = sheet.findViewById<View>(R.id.tv_error)
        idleUntil { error.isShown }

        assertTrue(texts(sheet).toString(), error.isShown)
    }
}
