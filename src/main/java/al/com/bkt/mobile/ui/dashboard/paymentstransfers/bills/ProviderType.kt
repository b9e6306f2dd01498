package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

/**
 * Service category of an institution; mobile providers are listed first.
 */
enum class ProviderType(val code: String) {
    MOBILE("MOBILE")
}
