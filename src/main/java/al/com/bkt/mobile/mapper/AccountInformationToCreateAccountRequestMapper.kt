package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.account.CreateAccountRequest
import al.com.bkt.mobile.data.model.account.CreateSavingsAccountRequest
import al.com.bkt.mobile.mapper.decider.CreateAccountRequestParamDecider
import al.com.bkt.mobile.ui.account.addaccount.model.AccountInformation
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount

/**
 * Builds the account-opening requests from what the add-account steps collected; the account type
 * comes from the decider and the icon goes by the chosen icon's address.
 */
class AccountInformationToCreateAccountRequestMapper(
    private val requestParamDecider: CreateAccountRequestParamDecider
) {

    fun map(accountInformation: AccountInformation, accountSummary: AccountSummary): CreateAccountRequest =
        with(accountInformation) {
            CreateAccountRequest(
                name = accountName,
                currency = currency,
                accountType = requestParamDecider.getTypeString(accountSummary.type),
                statementOption = statementOption,
                statementFrequency = statementFrequency?.code,
                statementPeriodStart = statementPeriodStart?.toIntOrNull(),
                statementEmail = mailAddress,
                iconName = iconUrl
            )
        }

    /**
     * The account name, currency, statement choice and icon come from the summary's information
     * step; the funding account, amount and class from the savings steps.
     */
    fun map(savingsAccount: SavingsAccount, accountSummary: AccountSummary): CreateSavingsAccountRequest =
        with(accountSummary.accountInformation) {
            CreateSavingsAccountRequest(
                name = accountName,
                currency = currency,
                statementOption = statementOption,
                statementFrequency = statementFrequency?.code,
                statementPeriodStart = statementPeriodStart?.toIntOrNull(),
                statementEmail = mailAddress,
                iconName = iconUrl,
                fundAccountNumber = savingsAccount.selectedAccount?.number.orEmpty(),
                fundAccountBranch = savingsAccount.selectedAccount?.branch.orEmpty(),
                amount = savingsAccount.amount,
                accountClass = savingsAccount.accountClass
            )
        }
}
