package al.com.bkt.mobile.auth.ui.smartFnp

/**
 * The kinds of smart FNP registration; requests carry the constant's name.
 */
enum class FnpType {
    NONE,
    SMART_FNP_LOGIN,
    SMART_FNP_QR_PAYMENT,
    SMART_FNP_AR_CREDIT
}
