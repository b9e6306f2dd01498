/*
 * Registers a contacts provider holding two phone-book entries. It then goes from the dashboard
 * through the transfer-to-mobile registration into My network and adds a contact from the phone
 * book. The registration's result is handed back to the dashboard by hand, and the test builds My
 * network from the intent the dashboard then starts. The gateway must store a contact from owner
 * 1000001 to customer 1000007 with status code 1, and none nicknamed Arben Hoxha.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register.TransferToMobileRegistrationActivity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import stubs.gateway.int
import stubs.gateway.str

/**
 * My network from the dashboard: the registration for transfers to mobile the app asks for first, then
 * "Add from contact list" reads the phone book; a contact who is a registered customer is added at once.
 */
@RunWith(RobolectricTestRunner::class)
class MyNetworkTest : OverviewScreenTest() {

    /** The device's phone book, as the contacts app keeps it. */
    class PhoneBook(private vararg val entries: Pair<String, String>) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns all entries whatever the uri, projection or selection. Each pair is
         * name to number, so the row swaps them to fit the column order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)).apply { entries.forEach { addRow(arrayOf(it.second, it.first)) } }
        /**
         * Type lookups and writes do nothing, because only queries are used.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aRegisteredCustomerFromThePhoneBookIsAdded() {
        // Registered before the dashboard opens, so the phone book is in place for any contacts
        // query the app makes.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, PhoneBook("Ana Basha" to "069 901 2345", "Arben Hoxha" to "+355 68 111 2222"))
        val dashboard = openDashboard()
        tap(dashboard.findViewById(R.id.btn_my_network))
        val registration = startedBy(dashboard, TransferToMobileRegistrationActivity::class.java)
        tap(registration.findViewById(R.id.app_btn_register))
        idle(1_000)
        tap(registration.findViewById(R.id.app_btn_primary))
        idleUntil { registration.isFinishing }
        // The registration's result code and data are passed to the dashboard here, which is what
        // leads it to start My network.
        shadowOf(dashboard).receiveResult(registration.intent, shadowOf(registration).resultCode, shadowOf(registration).resultIntent)
        idle(1_000)
        val started = generateSequence { nextStarted() }.first { it.component?.className == MyNetworkActivity::class.java.name }
        val network = Robolectric.buildActivity(MyNetworkActivity::class.java, started).setup().get().also { idle(2_000) }

        tap(network.findViewById(R.id.btn_add_from_contact_list))
        // Grants the permission the screen has just requested before it reads the phone book.
        allowRequestedPermissions(network)
        idleUntil { "Arben Hoxha" in shownTexts(network) }
        val rows = network.findViewById<RecyclerView>(R.id.rv_items)
        // Only Ana Basha is selected; Arben Hoxha is shown but left out, which the last assertion
        // relies on.
        click(clickableAround(rows, "Ana Basha")!!)
        tap(network.findViewById(R.id.btn_add_to_list))
        // Kept as a lambda so that each call rereads the gateway's contacts.
        val added = { gateway!!.state.list("contacts").firstOrNull { it.str("owner") == "1000001" && it.str("customerNumber") == "1000007" } }
        idleUntil { added() != null }

        assertEquals(1, added()!!.int("statusCode"))
        assertEquals(null, gateway!!.state.list("contacts").firstOrNull { it.str("nickname") == "Arben Hoxha" })
    }
}
