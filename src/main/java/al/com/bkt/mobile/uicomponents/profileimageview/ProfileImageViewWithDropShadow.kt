/*
 * Displays a profile picture with a drop shadow around it. Assigning imageUrl either shows a
 * padded user icon on a gradient or loads the URL with rounded corners, then adds a shadow whose
 * colour depends on which branch ran. addShadow applies a shadow using colour and dimension
 * resources chosen by the caller.
 */
package al.com.bkt.mobile.uicomponents.profileimageview

import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.loadImageWithCornerRadius
import al.com.bkt.mobile.uicomponents.R

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

class ProfileImageViewWithDropShadow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    var imageUrl: String? = null
        set(value) {
            val shadowColor: Int
            // Null, empty and whitespace-only values all take the placeholder branch. The large
            // padding insets the icon inside the gradient.
            if (value.isNullOrBlank()) {
                setBackgroundResource(R.drawable.bg_profile_image_view_gradient)
                resources.getDimension(R.dimen._28sdp).toInt().apply { setPadding(this, this, this, this) }
                setImageResource(R.drawable.ic_user_white_16dp)
                shadowColor = ContextCompat.getColor(context, R.color.tomato_transparent_25)
            } else {
                // The background and padding are cleared so the loaded image fills the whole view.
                background = null
                setPadding(0, 0, 0, 0)
                loadImageWithCornerRadius(
                    url = value,
                    cornerRadius = resources.getDimension(R.dimen.space_xlarge).toInt()
                )
                shadowColor = ContextCompat.getColor(context, R.color.soft_black)
            }
            // The shadow's corner radius uses the same space_xlarge resource as the image corners,
            // so the shadow follows the rounded shape.
            addDropShadow(
                cornerRadius = resources.getDimension(R.dimen.space_xlarge),
                shadowRadius = resources.getDimension(R.dimen.space_large),
                shadowColor = shadowColor,
                dropXY = resources.getDimension(R.dimen._12sdp),
                useTopLeftPaddingForLayerInset = false,
                true
            )
            field = value
        }

    /**
     * The arguments are resource IDs, which are resolved to a colour and pixel dimensions here,
     * before the call.
     */
    fun addShadow(
        @ColorRes colorRes: Int, @DimenRes cornerRadius: Int = R.dimen.space_xlarge,
        @DimenRes dropXY: Int = R.dimen._8sdp, @DimenRes shadowRadius: Int = R.dimen.space_medium
    ) {
        addDropShadow(
            cornerRadius = resources.getDimension(cornerRadius),
            shadowRadius = resources.getDimension(shadowRadius),
            shadowColor = ContextCompat.getColor(context, colorRes),
            dropXY = resources.getDimension(dropXY),
            useTopLeftPaddingForLayerInset = false,
            true
        )
    }
}
