/*
 * Robolectric tests that turn an earlier SubscriptionRecharge into a last-recharged number.
 * SubscriptionRechargeToLastRechargedNumberMapper hands each recharge's amount, date and offer to
 * SubscriptionRechargeToRechargeDateItemMapper. That mapper in turn uses
 * RechargeDateItemParamDecider with the app context and StringProvider, and the test builds this
 * chain by hand from the inside out. setUp creates the context and StringProvider before each test
 * so the mappers can be built.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.mobilerecharge.SubscriptionRecharge
import al.com.bkt.mobile.mapper.decider.RechargeDateItemParamDecider
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The rules of the mappers that turn earlier recharges into the "last recharged" numbers of the
 * top-up and pay-TV screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RechargeMappersTest {

    private lateinit var app: Application
    private lateinit var strings: StringProvider

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        strings = StringProvider(app)
    }

    /**
     * The provider and the subscription number "DB-77001" are fixed. Only type, mobile number,
     * amount, date and offer change between cases.
     */
    private fun recharge(type: String?, mobileNumber: String?, amount: Double?, date: String?, offer: Double?) = SubscriptionRecharge(
        "DIGITALB", type, "DB-77001", mobileNumber, null, null, null, amount, "ALL", date, null, offer
    )

    @Test
    fun lastRechargedNumberTellsPayTvApartAndFallsBackToTheSubscriptionNumber() {
        val dates = SubscriptionRechargeToRechargeDateItemMapper(RechargeDateItemParamDecider(app, strings), app)
        val mapper = SubscriptionRechargeToLastRechargedNumberMapper(dates)

        // A PAYTV recharge with no mobile number has to show the subscription number in place of a
        // phone number.
        val tv = mapper.map(recharge("PAYTV", null, 1200.0, "2026-11-20", null))
        assertTrue(tv.isPayTv)
        assertEquals("DB-77001", tv.mobileNumber)
        assertEquals("", tv.fullName)
        // single() makes the test fail unless exactly one date item is produced per recharge.
        val date = tv.rechargeDates.single()
        assertFalse(date.rechargeOfferFlag)
        assertNull(date.offerAmountText)
        assertEquals(1200.0, date.rechargeAmountDouble, 0.0)
        // clear() zeroes every field before the date is set, so "2026-11-20" is expected as
        // midnight of that day in the default time zone.
        val expected = Calendar.getInstance().apply { clear(); set(2026, Calendar.NOVEMBER, 20) }.timeInMillis
        assertEquals(expected, date.rechargeDateLong)

        // A MOBILE recharge with a real number, no amount, no date and an offer of 200.0 covers
        // the other branch.
        val mobile = mapper.map(recharge("MOBILE", "355691234567", null, null, 200.0))
        assertFalse(mobile.isPayTv)
        assertEquals("355691234567", mobile.mobileNumber)
        // A missing amount and date become zero; an offer amount is shown as money.
        assertEquals(0.0, mobile.rechargeDates.single().rechargeAmountDouble, 0.0)
        assertEquals(0L, mobile.rechargeDates.single().rechargeDateLong)
        // The !! makes the test fail outright if the offer text is null, before the emptiness
        // check runs.
        assertTrue(mobile.rechargeDates.single().offerAmountText!!.isNotEmpty())
    }

}
