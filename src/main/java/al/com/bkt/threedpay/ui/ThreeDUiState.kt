/*
 * Snapshot of the payment screen: the HTML page to show and whether loading.
 */
package al.com.bkt.threedpay.ui

data class ThreeDUiState(
    val html: String? = null,
    val isLoading: Boolean = false,
)
