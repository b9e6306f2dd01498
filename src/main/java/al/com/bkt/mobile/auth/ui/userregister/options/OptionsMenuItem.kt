/*
 * Immutable model for one entry in the registration options menu, optionally tied to a scope and
 * id.
 */
package al.com.bkt.mobile.auth.ui.userregister.options

import al.com.bkt.mobile.auth.util.Scope
import android.graphics.drawable.Drawable

data class OptionsMenuItem(
        val scope: Scope?,
        val title: String,
        val icon: Drawable,
        val description: String,
        val id: Int? = null
)
