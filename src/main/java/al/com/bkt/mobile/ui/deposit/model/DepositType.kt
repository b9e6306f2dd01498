package al.com.bkt.mobile.ui.deposit.model

/**
 * A deposit opened for a product or until a chosen maturity date; depositType is the value the
 * deposit services take.
 */
enum class DepositType(val depositType: String) {
    PRODUCT("PRODUCT"),
    MATURITY("MATURITY")
}
