/*
 * Drives AccountRepositoryImpl, plus SavingAccountInterestRepositoryImpl for the rate lookup, over
 * services built by the base class's service, and reads refusals as HTTP statuses through status.
 * The savings test reads an account class first because the interest lookup and the creation
 * request both carry it. Within each test, later calls see what earlier ones changed: the opened
 * account is listed by getAccounts with its opening balance, and a rename is read back through
 * getAccountDetail.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.account.AccountUpdateRequest
import al.com.bkt.mobile.data.model.account.CreateSavingsAccountRequest
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.network.service.AccountService
import al.com.bkt.mobile.network.service.SavingAccountInterestService
import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The customer's accounts through AccountRepositoryImpl against the gateway stand-in: opening a
 * savings account, renaming an account and statements, and what the gateway refuses of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRepositoryTest : StandInGatewayTest() {

    /**
     * Funds the savings account from 1100001 at branch 001 in lek. Only the amount varies between
     * calls, so each call probes a single limit.
     */
    private fun savings(amount: Double) = SavingsAccount(
        "Kursimi", null, AccountModel("1100001", 0, "Llogari rrjedhese", "", branch = "001"),
        Currency("ALL", "Lek"), amount, null, "SAV_ALL_STD", null
    )

    @Test
    fun aSavingsAccountNeedsTheClassMinimumAndAFundingAccountThatCoversIt() = runBlocking {
        val accounts = AccountRepositoryImpl(service(AccountService::class.java))
        val interest = SavingAccountInterestRepositoryImpl(service(SavingAccountInterestService::class.java))
        // Takes the first class offered for lek and reuses its code in the interest lookup and the
        // creation request, so both refer to the same class.
        val accountClass = accounts.getAccountClasses("ALL").response!!.accountClasses.first().accountClass!!
        assertEquals("1.5", interest.getInterest("ALL", accountClass).response!!.interestRate)

        // Below the class minimum, and beyond the funding account's available balance.
        assertEquals(400, status { accounts.validateMinimumAmount(savings(5000.0)) })
        assertEquals(400, status { accounts.validateMinimumAmount(savings(10_000_000.0)) })
        // 20000 lies between the two refused amounts and within the balance, so the check passes
        // without drawing on the overdraft.
        assertEquals(false, accounts.validateMinimumAmount(savings(20000.0)).response!!.overdraftUsed)

        // The copy below changes only the amount, so its refusal comes from the 10,000,000 amount
        // alone and not from any other field.
        val request = CreateSavingsAccountRequest("Kursimi", "ALL", false, null, null, null, null, "1100001", "001", 20000.0, accountClass)
        assertEquals(400, status { accounts.createSavingsAccount(request.copy(amount = 10_000_000.0)) })
        val opened = accounts.createSavingsAccount(request).response!!
        // The new account is found by the number creation returned, and its balance must equal the
        // funded 20000.
        val listed = accounts.getAccounts().response!!.accounts.first { it.number == opened.number }
        assertEquals(20000.0, listed.balance!!, 0.001)
    }

    @Test
    fun onlyOwnAccountsAreRenamedAndStatementsNeedAnOrderedPeriod() = runBlocking {
        val accounts = AccountRepositoryImpl(service(AccountService::class.java))

        // 1200001 is not one of this customer's accounts, so the rename is expected to fail with
        // 404 rather than be applied.
        assertEquals(404, status { accounts.updateAccount(AccountUpdateRequest("001", "1200001", "Mine", null)) })
        // A description of only a space is refused with 400.
        assertEquals(400, status { accounts.updateAccount(AccountUpdateRequest("001", "1100001", " ", null)) })
        // The accepted rename is read back through getAccountDetail to show that it was stored.
        assertTrue(accounts.updateAccount(AccountUpdateRequest("001", "1100001", "Kryesore", "home")).response!!.updated)
        assertEquals("Kryesore", accounts.getAccountDetail("1100001", "001").response!!.description)

        // A start date after the end date is refused; the same two dates in order give a non-empty
        // report.
        assertEquals(400, status { accounts.getAccountStatementReport("1100001", "001", "2026-12-01", "2026-11-01") })
        assertTrue(accounts.getAccountStatementReport("1100001", "001", "2026-11-01", "2026-12-01").response!!.content.isNotEmpty())
        // The call to getSavingsAccountReport for 1100001 is expected to fail with 404.
        assertEquals(404, status { accounts.getSavingsAccountReport("1100001") })
    }
}
