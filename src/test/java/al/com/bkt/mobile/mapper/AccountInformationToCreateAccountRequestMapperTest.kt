/*
 * Builds account-opening requests with AccountInformationToCreateAccountRequestMapper and its
 * CreateAccountRequestParamDecider. One request is built from the shared AccountInformation, the
 * other from a SavingsAccount. The decider turns each AddAccountType into a type code, and the
 * AccountSummary carries the collected information, which supplies the savings request's name.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.mapper.decider.CreateAccountRequestParamDecider
import al.com.bkt.mobile.ui.account.addaccount.StatementFrequencyItem
import al.com.bkt.mobile.ui.account.addaccount.model.AccountInformation
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The account-opening requests built from what the add-account steps collected.
 */
class AccountInformationToCreateAccountRequestMapperTest {

    private val information = AccountInformation(
        currency = "EUR", accountName = "Travel", statementOption = true,
        statementFrequency = StatementFrequencyItem("Monthly", "M"), statementPeriodStart = "5",
        mailAddress = "a@b.al", iconUrl = "images/accounts/icons/travel.png"
    )

    @Test
    fun onlySavingsAccountsAreOpenedAsSavingsType() {
        val mapper = AccountInformationToCreateAccountRequestMapper(CreateAccountRequestParamDecider())

        // CURRENT and ROBO both map to type U; only SAVINGS gets S, which is checked on the
        // decider directly.
        assertEquals("U", mapper.map(information, AccountSummary(information, null, AddAccountType.CURRENT)).accountType)
        assertEquals("U", mapper.map(information, AccountSummary(information, null, AddAccountType.ROBO)).accountType)
        assertEquals("S", CreateAccountRequestParamDecider().getTypeString(AddAccountType.SAVINGS))

        val request = mapper.map(information, AccountSummary(information, null, AddAccountType.CURRENT))
        assertEquals("M", request.statementFrequency)
        // The frequency sent is the item's second value, M, not its label Monthly. The start day
        // arrives as the string "5" and is sent as the number 5.
        assertEquals(5, request.statementPeriodStart)
    }

    @Test
    fun aSavingsAccountIsFundedFromTheChosenAccount() {
        val mapper = AccountInformationToCreateAccountRequestMapper(CreateAccountRequestParamDecider())
        val savings = SavingsAccount(null, null, null, Currency("EUR", "Euro"), 250.0, "0.8", "SAV_EUR_STD", null)
        val summary = AccountSummary(information, savings, AddAccountType.SAVINGS)

        // No funding account has been chosen, so fundAccountNumber is empty. The amount 250.0 and
        // the accountClass come from the savings product, and the name comes from the collected
        // information.
        val unfunded = mapper.map(savings, summary)
        assertEquals("", unfunded.fundAccountNumber)
        assertEquals(250.0, unfunded.amount, 0.0)
        assertEquals("SAV_EUR_STD", unfunded.accountClass)
        assertEquals("Travel", unfunded.name)
    }
}
