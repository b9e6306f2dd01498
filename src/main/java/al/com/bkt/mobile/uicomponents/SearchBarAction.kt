/*
 * Builds one square icon button on demand. The constructor only stores the icon resource and click
 * handler, and inflate creates the ImageView and assigns it to view. view stays null until inflate
 * runs, so callers must inflate before they can add the view to a layout.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.setSafeOnClickListener

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

class SearchBarAction(
    val icon: Int,
    val clickListener: (View) -> Unit
) {

    var view: ImageView? = null

    fun inflate(context: Context) {

        val actionView = ImageView(context)
            .apply {
                // Sets width and height to the same dimension, and a start margin separates the
                // button from the one before it.
                layoutParams = (LinearLayout.LayoutParams(
                    context.dimenPixelSize(R.dimen.space_xxlarge),
                    context.dimenPixelSize(R.dimen.space_xxlarge)
                ) as ViewGroup.MarginLayoutParams)
                    .apply {

                        marginStart = context.dimenPixelSize(R.dimen.space_large)
                    }

                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageDrawable(context.drawable(icon))
                setSafeOnClickListener { clickListener(it) }
            }

        // Each call replaces view with a new ImageView, and any earlier view is no longer
        // referenced here.
        view = actionView
    }
}
