package al.com.bkt.mobile.ui.applications

/**
 * A section whose applications are loading.
 */
data class MyApplicationLoadingItem(val isLoading: Boolean) : MyApplicationItem(1005)
