package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The overview's account rows from the gateway's accounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverviewAccountMappingTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun anAccountRowNeedsCurrencyAndBalanceAndShowsTheLocalBalanceOnlyWhenItDiffers() {
        val strings = StringProvider(app)
        assertNull(Account(number = "1", currency = null, availableBalance = 10.0).mapToAccountItem(strings))
        assertNull(Account(number = "1", currency = "EUR", availableBalance = null).mapToAccountItem(strings))

        val same = Account(number = "1", currency = "ALL", availableBalance = 1500.0, balanceLocalCurrency = 1500.0).mapToAccountItem(strings)!!
        assertEquals(Amount(1500.0, "ALL"), same.mainAmount)
        assertNull(same.representAmount)

        val euro = Account(number = "2", currency = "EUR", availableBalance = 100.0, balanceLocalCurrency = 10000.0,
            overdraftLimitLocalCurrency = 500.0, overdraftUsedAmount = 20.0).mapToAccountItem(strings)!!
        assertEquals(Amount(10000.0, strings.localCurrency), euro.representAmount)
        assertEquals(500.0, euro.overDraftLimit!!, 0.0)
        assertEquals(20.0, euro.overdraftUsedAmount!!, 0.0)
    }
}
