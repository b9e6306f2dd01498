package al.com.bkt.mobile.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Gives view models colour values without holding a view.
 */
class ColorProvider(private val context: Context) {
    @ColorInt
    fun resColorToIntColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
