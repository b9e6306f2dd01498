package al.com.bkt.mobile.uicomponents

import android.graphics.drawable.Drawable

/**
 * selected and branchCode are mutable, and AppMenuButtons flips selected whenever its selection
 * changes.
 */
data class AppMenuButton(
    val id: String,
    val drawable: Drawable?,
    var selected: Boolean = false,
    var branchCode: String? = null,
    val url: String? = null,
    val secondaryUrl: String? = null
)
