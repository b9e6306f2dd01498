/*
 * Checks two mappings from the gateway's Account model, run with a plain Application under
 * Robolectric. mapToAccountItem returns null for an account with no currency or no balance. It
 * sets the local-currency amount only when that differs from the account's own.
 * AccountMapper.listMap turns accounts into picker entries: the icon follows the account type, and
 * missing fields become empty strings.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.util.DrawableProvider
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
 * The overview's account rows and the account pickers' entries from the gateway's accounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverviewAccountMappingTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun anAccountRowNeedsCurrencyAndBalanceAndShowsTheLocalBalanceOnlyWhenItDiffers() {
        val strings = StringProvider(app)
        // A null currency, or a null balance on the next line, makes the mapper return null
        // instead of a row.
        assertNull(Account(number = "1", currency = null, availableBalance = 10.0).mapToAccountItem(strings))
        assertNull(Account(number = "1", currency = "EUR", availableBalance = null).mapToAccountItem(strings))

        // With equal balances, the main amount is 1,500 ALL and there is no represent amount.
        val same = Account(number = "1", currency = "ALL", availableBalance = 1500.0, balanceLocalCurrency = 1500.0).mapToAccountItem(strings)!!
        assertEquals(Amount(1500.0, "ALL"), same.mainAmount)
        assertNull(same.representAmount)

        val euro = Account(number = "2", currency = "EUR", availableBalance = 100.0, balanceLocalCurrency = 10000.0,
            overdraftLimitLocalCurrency = 500.0, overdraftUsedAmount = 20.0).mapToAccountItem(strings)!!
        // A EUR account with 10,000 in local currency shows that figure under the provider's local
        // currency, and the overdraft figures pass through unchanged.
        assertEquals(Amount(10000.0, strings.localCurrency), euro.representAmount)
        assertEquals(500.0, euro.overDraftLimit!!, 0.0)
        assertEquals(20.0, euro.overdraftUsedAmount!!, 0.0)
    }

    @Test
    fun aPickerEntryShowsTheAvailableBalanceAndAnIconByAccountType() {
        val strings = StringProvider(app)
        val mapper = AccountMapper(strings, DrawableProvider(app))
        val entries = mapper.listMap(
            listOf(
                Account(number = "1100001", branch = "001", currency = "EUR", type = "S", description = "Savings",
                    availableBalance = 250.0, mediumIconUrl = "m.png"),
                Account(number = null, currency = "ALL", type = null, availableBalance = null)
            )
        )

        val savings = entries[0]
        assertEquals(listOf("1100001", "Savings", "001", "m.png"), listOf(savings.number, savings.description, savings.branch, savings.iconUrl))
        // The expected text comes from the same StringProvider call, so the test does not depend
        // on its wording.
        assertEquals(strings.getAvailableAmount(250.0, "EUR"), savings.availableBalance)
        assertEquals(R.drawable.ic_saving_red_32dp, savings.icon)
        // Without a type the icon is the current account's; without a balance nothing is shown.
        val bare = entries[1]
        assertEquals(R.drawable.ic_salary_red_32dp, bare.icon)
        assertEquals(listOf("", "", ""), listOf(bare.number, bare.description, bare.availableBalance))
    }
}
