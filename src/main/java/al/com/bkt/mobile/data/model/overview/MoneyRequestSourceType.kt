package al.com.bkt.mobile.data.model.overview

/**
 * Where a pending money request comes from; constant names are the server's action values.
 */
enum class MoneyRequestSourceType {
    MONEY_REQUEST,
    SPLIT_BILL
}
