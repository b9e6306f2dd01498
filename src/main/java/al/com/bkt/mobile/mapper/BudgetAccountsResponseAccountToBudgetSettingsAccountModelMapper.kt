/*
 * Copies budget account responses into the budget settings account model field by field. listMap
 * applies map to each element and keeps the input order, and an empty list gives an empty list.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.budget.accounts.BudgetAccountsResponseAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsAccountModel

/**
 * Every account starts unselected; the settings screen selects the ones the budget already
 * follows. A missing description or currency becomes an empty string.
 */
class BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper :
    Mapper<BudgetAccountsResponseAccount, BudgetSettingsAccountModel> {
    override fun listMap(unmappedList: List<BudgetAccountsResponseAccount>): List<BudgetSettingsAccountModel> =
        unmappedList.map { map(it) }

    override fun map(unmappedObject: BudgetAccountsResponseAccount): BudgetSettingsAccountModel =
        with(unmappedObject) {
            // Only the description and currency get defaults. The customer and account numbers,
            // branch code, balance, type and all three icon addresses are passed through exactly
            // as received, including any nulls the response model allows.
            BudgetSettingsAccountModel(
                customerNumber = customerNumber,
                accountNumber = accountNumber,
                description = description.orEmpty(),
                branchCode = branchCode,
                currency = currency.orEmpty(),
                balance = balance,
                type = type,
                smallIconUrl = smallIconUrl,
                mediumIconUrl = mediumIconUrl,
                bigIconUrl = bigIconUrl
            )
        }
}
