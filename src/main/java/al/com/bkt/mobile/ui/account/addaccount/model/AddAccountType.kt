package al.com.bkt.mobile.ui.account.addaccount.model

/**
 * Kind of account being opened. ROBO is a current account in the local currency only.
 */
enum class AddAccountType {
    CURRENT,
    SAVINGS,
    ROBO
}
