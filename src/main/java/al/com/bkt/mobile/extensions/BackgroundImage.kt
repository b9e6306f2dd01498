/*
 * Loads an image URL with Glide into any View's background, through a CustomViewTarget bound to
 * that view and its lifecycle.
 */
package al.com.bkt.mobile.extensions

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image at [url] as this view's background.
 */
fun View.loadBackgroundImage(url: String) {
    Glide.with(this).load(url).into(object : CustomViewTarget<View, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }

        // A failed load keeps the current background.
        override fun onLoadFailed(errorDrawable: Drawable?) {}

        // Drops the loaded drawable when Glide clears the request.
        override fun onResourceCleared(placeholder: Drawable?) {
            view.background = placeholder
        }
    })
}
