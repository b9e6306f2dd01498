package al.com.bkt.mobile.data.model.investment

/**
 * What an investment fund flow does: enable investing, add to the account (ADDACC), invest or
 * withdraw. The name is sent as the accounts lookup's type.
 */
enum class InvestmentAccountType {
    ENABLE,
    ADDACC,
    INVEST,
    WITHDRAW
}
