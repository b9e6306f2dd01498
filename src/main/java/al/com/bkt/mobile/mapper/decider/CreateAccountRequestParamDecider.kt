package al.com.bkt.mobile.mapper.decider

import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType

/**
 * Decides the account type the account services take for an add-account flow: "S" for savings
 * accounts, "U" (current) for current and robo accounts.
 */
class CreateAccountRequestParamDecider {

    fun getTypeString(type: AddAccountType): String =
        if (type == AddAccountType.SAVINGS) SAVINGS_ACCOUNT_TYPE else CURRENT_ACCOUNT_TYPE

    companion object {
        const val CURRENT_ACCOUNT_TYPE = "U"
        const val SAVINGS_ACCOUNT_TYPE = "S"
    }
}
