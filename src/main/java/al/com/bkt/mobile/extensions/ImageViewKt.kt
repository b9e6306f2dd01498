/*
 * Extension functions that start Glide image loads into ImageView targets, with variants for
 * circle or rounded-corner cropping, placeholders, error images and Authorization bearer headers
 * attached through GlideUrl. Each one builds a single request chain from Glide.with(context) and
 * ends with into(this), so a later load on the same view replaces the earlier one, and clearGlide
 * cancels it. Listener variants report results through optional callbacks. The avatar loader also
 * restyles background and padding, and flags its ImageProvider when the fetch fails.
 */
package al.com.bkt.mobile.extensions

import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

/**
 * Cancels any pending Glide load for this view and lets Glide release what it held for it.
 */
fun ImageView.clearGlide() {
    Glide.with(context).clear(this)
}

/**
 * GlideUrl calls the lambda that wraps this whenever it is asked for headers; a token of abc
 * yields Authorization: Bearer abc.
 */
private fun createBearerHeaders(token: String): Map<String, String> =
    mapOf("Authorization" to "Bearer $token")

private fun passThroughHeaders(headers: Map<String, String>): Map<String, String> =
    headers

private fun createStreamBearerHeaders(token: String): Map<String, String> =
    mapOf("Authorization" to "Bearer $token")

/**
 * Styling depends on input. An empty url skips Glide and shows the default user icon on the
 * gradient with _32sdp padding. A token means a photo drawn edge to edge with no background or
 * padding. Without a token the gradient stays and the padding comes from avatarPadding, which goes
 * through dimenPixelSize like R.dimen._32sdp, so it is a dimension resource id, not pixels.
 * onFinished runs when the request succeeds or fails, but not on the empty-url path.
 */
fun ProfileImageViewWithDropShadow.loadAndCache(
    url: String,
    token: String?,
    cornerRadius: Int,
    avatarPadding: Int,
    imageProvider: ImageProvider,
    onFinished: (() -> Unit)? = null,
) {
    if (url.isEmpty()) {
        this.background = this.context.drawable(R.drawable.bg_language_icon_gradient)
        val iconPadding = context.dimenPixelSize(R.dimen._32sdp)
        this.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        this.setImageResource(R.drawable.ic_user_white_16dp)
    } else {
        val glideUrl = if (token != null) {
            this.background = null
            this.setPadding(0, 0, 0, 0)
            GlideUrl(url) { createBearerHeaders(token) }
        } else {
            this.background = this.context.drawable(R.drawable.bg_language_icon_gradient)
            val padding = this.context.dimenPixelSize(avatarPadding)
            this.setPadding(padding, padding, padding, padding)
            GlideUrl(url)
        }

        // On failure the listener restores the same icon styling as the empty-url branch, so a
        // broken url looks like a missing one.
        Glide.with(this.context)
            .load(glideUrl)
            .listener(object : RequestListener<Drawable> {
                // Any failure marks the provider for reload and shows the default icon. Returning
                // true keeps Glide from running its own failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    onFinished?.invoke()
                    imageProvider.setNeedReload()

                    this@loadAndCache.background =
                        context.drawable(R.drawable.bg_language_icon_gradient)
                    val pad = context.dimenPixelSize(R.dimen._32sdp)
                    this@loadAndCache.setPadding(pad, pad, pad, pad)
                    this@loadAndCache.setImageResource(R.drawable.ic_user_white_16dp)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    onFinished?.invoke()
                    // False lets Glide put the drawable into this view as usual.
                    return false
                }
            }).fitCenter()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
            .into(this)
    }
}

fun ImageView.loadCircleImage(
    url: String?,
    placeholder: Drawable? = null
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .circleCrop()
        .into(this)
}

/**
 * Either drawable may be null; error replaces the placeholder only when the load fails.
 */
fun ImageView.loadImage(url: String, placeholder: Drawable? = null, error: Drawable? = null) {
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(error)
        .into(this)
}

fun ImageView.loadImageWithCornerRadius(
    url: String?,
    cornerRadius: Int
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .transform(RoundedCorners(cornerRadius))
        .into(this)
}

/**
 * scaleType runs before RoundedCorners, so the corners are cut on the already scaled bitmap. For
 * example, CenterCrop with radius 16 rounds the visible crop. onFinished runs on a failed load, or
 * when building the request throws, such as when Glide.with rejects a destroyed activity.
 */
fun ImageView.loadImageWithCornerRadiusAndScaleType(
    url: String? = null,
    cornerRadius: Int,
    scaleType: BitmapTransformation,
    onFinished: (() -> Unit)? = null,
) {
    try {
        Glide.with(context)
            .load(url)
            .transform(
                scaleType,
                RoundedCorners(cornerRadius),
            ).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    onFinished?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }
            })
            .into(this)
    } catch (e: Exception) {
        onFinished?.invoke()
    }
}

fun ImageView.loadImageWithHeader(
    url: String,
    headers: Map<String, String>,
    placeholder: Drawable? = null,
    isCircle: Boolean = true
) {
    val glideUrl = GlideUrl(url) { passThroughHeaders(headers) }

    // Builder calls return the builder, so request is reassigned to keep each optional step; the
    // placeholder is set only when one is given.
    var request = Glide.with(context).load(glideUrl)
    if (isCircle) request = request.circleCrop()
    if (placeholder != null) request = request.placeholder(placeholder)
    request.into(this)
}

fun ImageView.loadStreamImageWithCornerRadiusWithHeader(
    url: String?,
    token: String?,
    cornerRadius: Int,
    scaleType: BitmapTransformation? = null,
    onFinished: (() -> Unit)? = null,
) {
    // A null, empty or whitespace-only token sends the request with no Authorization header.
    val glideUrl = if (!token.isNullOrBlank()) {
        GlideUrl(url) { createStreamBearerHeaders(token) }
    } else {
        GlideUrl(url)
    }

    Glide.with(context)
        .load(glideUrl)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter())
        .transform(
            *listOfNotNull(scaleType, RoundedCorners(cornerRadius)).toTypedArray(),
        ).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                onFinished?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }
        })
        .into(this)
}

fun ImageView.loadUserImage(
    url: String,
    token: String,
    placeholder: Drawable? = null,
    isCircle: Boolean = true
) {
    // Builds the same bearer header as createBearerHeaders inline; the image is circle-cropped
    // unless isCircle is false.
    loadImageWithHeader(
        url = url,
        headers = mapOf("Authorization" to "Bearer $token"),
        placeholder = placeholder,
        isCircle = isCircle
    )
}

fun ImageView.loadCircleImage(
    url: String?,
    urlForError: String,
    placeholder: Drawable? = null
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(Glide.with(context).load(urlForError).placeholder(placeholder))
        .circleCrop()
        .into(this)
}

fun ImageView.loadImage(
    url: String,
    placeholder: Drawable? = null,
) {
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

fun ImageView.loadImage(
    url: String,
    placeholder: Drawable? = null,
    onResult: ((Boolean) -> Unit)?
) {
    Glide.with(context)
        .load(url)
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onResult?.invoke(false)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onResult?.invoke(true)
                return false
            }
        })
        .placeholder(placeholder)
        .into(this)
}
