/*
 * Tests the business invoice payment settings screen against the gateway's single "companies"
 * entry. Each test signs in business customer 2000001, or a dashboard identity, and opens the
 * screen by callingIntent. It moves through the screen by tapping visible texts, then checks the
 * company's ibanOption and ibanSettings in gateway state, or the rows shown.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.Json

/**
 * A business customer's invoice payment settings, as the products menu opens them once the business has agreed:
 * Settings, then payments by business code; the business unit ab123cd456 is added on the company's first account, and Finish
 * stores it at the bank in place of the single IBAN for all payments. Transactions lists the invoice payments the
 * company (its identity number, which the dashboard stores after a business sign-in) received.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicePaymentSettingsTest : GatewayScreenTest() {

    @Test
    fun storesTheIbanOfABusinessCode() {
        // The business code is added through a bottom sheet. After Finish, the company must switch
        // to ONE_BY_ONE with exactly one setting, whose IBAN belongs to account 3100001.
        SignedIn.signIn(gateway!!, customerNumber = "2000001")
        val screen = open(InvoicePaymentSettingsActivity::class.java, InvoicePaymentSettingsActivity.callingIntent(app, true))
        tap(screen.window.decorView, "Settings")
        idleUntil { "Accept payments according to business codes" in texts(screen.window.decorView) }
        assertTrue(texts(screen.findViewById(R.id.toolbar)).toString(), "Settings" in texts(screen.findViewById(R.id.toolbar)))
        tap(screen.window.decorView, "Accept payments according to business codes")
        click(screen.findViewById<View>(R.id.tv_add_business_code))
        idle(500)
        val sheet = dialogRoot(screen.supportFragmentManager)!!
        val code = views(sheet.findViewById(R.id.edt_business_code)).first { it is EditText }
        tap(code)
        type(code, "ab123cd456")
        tap(sheet.findViewById(R.id.btn_action))
        idleUntil { texts(screen.findViewById(R.id.rv_business_codes)).any { it.contains("ab123cd456") } }
        tap(screen.findViewById(R.id.btn_finish))
        // single() fails unless the state holds exactly one company. The object is live gateway
        // state, so idleUntil sees it change once Finish is handled.
        val company = gateway!!.state.list("companies").single()
        idleUntil { company.get("ibanOption").asString == "ONE_BY_ONE" }

        assertEquals("ONE_BY_ONE", company.get("ibanOption").asString)
        val store = company.getAsJsonArray("ibanSettings").map { it.asJsonObject }.single()
        assertEquals("ab123cd456", store.get("businessCode").asString)
        assertEquals("AL09205110010000000003100001", store.get("iban").asString)
    }

    @Test
    fun keepsTheStoresWhenAllAreMarkedForDeletion() {
        // The state is changed before sign-in so the screen loads it on opening. The first
        // existing setting is removed, which throws if the array is empty, and two codes are added
        // on the same IBAN.
        val company = gateway!!.state.list("companies").single()
        company.addProperty("ibanOption", "ONE_BY_ONE")
        company.getAsJsonArray("ibanSettings").apply {
            remove(0)
            add(Json.obj("oid" to "IB0001", "iban" to "AL09205110010000000003100001", "businessCode" to "ab123cd456"))
            add(Json.obj("oid" to "IB0002", "iban" to "AL09205110010000000003100001", "businessCode" to "xy987wv654"))
        }
        SignedIn.signIn(gateway!!, customerNumber = "2000001")
        val screen = open(InvoicePaymentSettingsActivity::class.java, InvoicePaymentSettingsActivity.callingIntent(app, true))
        tap(screen.window.decorView, "Settings")
        idleUntil { texts(screen.findViewById(R.id.rv_business_codes)).count { it.contains("ab123cd456") || it.contains("xy987wv654") } == 2 }
        // With exactly two rows, the first and last delete buttons mark both codes. Finish must
        // then show the delete error, and the gateway must keep both entries in their order.
        click(views(screen.findViewById(R.id.rv_business_codes)).filter { it.id == R.id.tv_delete }.first())
        idle(500)
        click(views(screen.findViewById(R.id.rv_business_codes)).filter { it.id == R.id.tv_delete }.last())
        idle(500)
        tap(screen.findViewById(R.id.btn_finish))
        idleUntil { "Store settings delete error" in shownTexts(screen) }

        assertTrue(shownTexts(screen).toString(), "Store settings delete error" in shownTexts(screen))
        assertEquals(listOf("ab123cd456", "xy987wv654"), company.getAsJsonArray("ibanSettings").map { it.asJsonObject.get("businessCode").asString })
    }

    @Test
    fun listsTheInvoicePaymentsTheCompanyReceived() {
        // Signs in the dashboard with the combined "2000001@3000001" identity, which the
        // transactions tab uses to fetch the company's received payments.
        signedInDashboard("2000001@3000001")
        val screen = open(InvoicePaymentSettingsActivity::class.java, InvoicePaymentSettingsActivity.callingIntent(app, true))
        tap(screen.window.decorView, "Transactions")
        idleUntil { "B***** K*******" in texts(screen.window.decorView) }

        val rows = texts(screen.findViewById(R.id.rv_transactions))
        // The amount is formatted with a non-breaking space between thousands, so 1800 appears as
        // "1 800,00".
        assertTrue(rows.toString(), "B***** K*******" in rows && rows.any { it.contains("1\u00A0800,00") })
        // The day header shows the payment's date and time, not the gateway's ISO text; the toolbar names the list.
        assertTrue(rows.toString(), rows.any { Regex("""\d\d\.\d\d\.\d{4} \d\d:\d\d""").matches(it) })
        assertTrue(texts(screen.findViewById(R.id.toolbar)).toString(), "Transactions" in texts(screen.findViewById(R.id.toolbar)))
    }
}
