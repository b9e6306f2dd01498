package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * UNIREF: the code finds its institution, an amount and a description on today's date, Next (the
 * confirmation shows that date as day.month.year) and Confirm; the stand-in (which refuses a date
 * it can't read) debits the euro account with the description typed.
 */
@RunWith(RobolectricTestRunner::class)
class UnirefPaymentTest : PaymentScreenTest() {

    @Test
    fun paysTheCodeWithTheTypedDescription() {
        startJob(R.id.btn_uniref)
        enter(R.id.et_referance_no, "UNI1234567890123")
        tap(view(R.id.btn_next))
        waitForText("Administrata Tatimore e Kosoves")

        enter(R.id.edt_amount, "50")
        enter(R.id.edt_description, "Tax 2026")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_000)
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        assertEquals(today, (view(R.id.tv_payment_date_txt) as TextView).text.toString())
        tap(view(R.id.btn_confirm))
        idleUntil { balance("1100002") != 2450.75 }

        assertEquals(2450.75 - 50.0, balance("1100002"), 0.001)
        assertEquals("Tax 2026", gateway!!.state.list("transactions").last().get("description").asString)
    }
}
