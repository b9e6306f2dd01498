package al.com.bkt.mobile.ui.deposit.model

/**
 * Which side of a transfer an account list is for, as the accounts service expects it.
 */
enum class AccountIndicator(val code: String) {
    FROM("FROM"),
    TO("TO")
}
