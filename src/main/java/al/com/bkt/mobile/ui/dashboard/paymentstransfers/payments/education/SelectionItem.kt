package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education

import androidx.annotation.DrawableRes

/**
 * One row of the university, faculty and service lists; the drawables stand in while imageUrl
 * loads and when it fails.
 */
data class SelectionItem(
    val id: String,
    val name: String,
    val description: String?,
    val imageUrl: String?,
    @DrawableRes val loadingImageDrawable: Int? = null,
    @DrawableRes val errorImageDrawable: Int? = null
)
