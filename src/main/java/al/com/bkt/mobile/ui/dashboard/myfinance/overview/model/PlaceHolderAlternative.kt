package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

/**
 * Multi-line festivity card. The animation is read as lottieUrl: a URL, or the file name of a
 * bundled animation.
 */
data class PlaceHolderAlternative(
    val festiveId: String,
    val headerTitle: String,
    val message: String,
    val illustration: String?,
) : PlaceHolderView(festiveId, 1003) {
    val lottieUrl: String?
        get() = illustration
}
