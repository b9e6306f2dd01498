/*
 * Holds a placeholder's title, description and optional illustration string; animationProgress is
 * its only mutable field, and _id plus a fixed integer go to PlaceHolderView.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class IllustrationPlaceholder(
    var animationProgress: Float,
    val illustration: String?,
    val title: String,
    val description: String,
    val _id: String,
) : PlaceHolderView(_id,1002)
