package al.com.bkt.mobile.base.menu

import al.com.bkt.mobile.util.Scope
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * One menu entry; an item with a [scope] is shown only when the user has that right.
 */
data class MenuItem(
    val scope: Scope?,
    val title: String,
    @DrawableRes val icon: Int,
    @IdRes val id: Int? = null
)
