/*
 * Shows a profile picture as either a loaded image or coloured initials, using an image view and a
 * text view inflated from a layout. In init, styled attributes set the placeholder text size and
 * the circle flag. Every later background choice in setNameColors, setAccountImage and
 * setTintForDisable branches on that flag. Assigning user or calling setAccountImage decides
 * between loading a URL and drawing initials. setTintForDisable greys out whichever mode is
 * showing, telling them apart only by whether nameText holds text.
 */
package al.com.bkt.mobile.uicomponents.profileimageview

import al.com.bkt.mobile.extensions.clearGlide
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.currentLocale
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.loadUserImage
import al.com.bkt.mobile.uicomponents.R

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlinx.parcelize.Parcelize

class ProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The setter renders right away. An empty imageUrl gives gender-coloured initials, and any
     * other value is loaded over a white circle. Assigning null stores null but leaves the current
     * picture on screen.
     */
    var user: User? = null
        set(value) {
            field = value
            value?.let {
                if (it.imageUrl.isEmpty()) {
                    setInitials(it.name.trim())
                    setNameColors(it.gender)
                } else {
                    imageView.loadImage(it.imageUrl)
                    imageView.background = context.drawable(R.drawable.bg_circle_white)
                }
            }
        }

    private val imageView: ImageView
    private val nameText: TextView

    /**
     * Defaults to true. It picks oval drawables (true) or flat background colours (false) for both
     * the initials and the image background.
     */
    private var circle: Boolean = true

    enum class Gender(val genderInt: Int) {
        MALE(1), FEMALE(2), UNDEFINED(0);

        companion object {
            /**
             * Any code other than 1 or 2, such as 0 or 7, maps to UNDEFINED.
             */
            fun fromInt(gender: Int): Gender {
                return when (gender) {
                    1 -> MALE
                    2 -> FEMALE
                    else -> UNDEFINED
                }
            }
        }
    }

    @Parcelize
    data class User(val name: String, var imageUrl: String, val gender: Gender) : Parcelable

    init {
        inflate(context, R.layout.view_profile_image, this)

        imageView = findViewById(R.id.img_user_profile)
        nameText = findViewById(R.id.txt_user_name)
        // With no attrs, as when the view is built in code, circle stays true and the text size
        // stays at the layout default.
        attrs?.let { readAttributes(it) }
    }

    // Shows the first letters of the first and last words of the name
    private fun setInitials(name: String?) {
        if (name.isNullOrEmpty()) return

        // For example, "john smith" gives "js" and "anna" gives "j", which is uppercased below to
        // "JS" and "A". Only the first character of the first and last words is used, so middle
        // names are skipped.
        val words = name.split(" ")

        val placeholder = StringBuilder().apply {
            if (words.first().isEmpty()) {
                nameText.text = ""
                // Because apply is inline, this return exits setInitials itself and skips the
                // assignment below.
                return
            } else {
                append(words.first()[0])
                if (words.size > 1) {
                    append(words.last()[0])
                }
            }
        }

        nameText.text = placeholder.toString().uppercase(currentLocale)
    }

    private fun readAttributes(attrs: AttributeSet) {
        with(context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView)) {
            val textSize = getDimension(
                R.styleable.ProfileImageView_placeholderTextSize,
                context.dimen(R.dimen.text_large_body)
            )

            circle = getBoolean(R.styleable.ProfileImageView_circle, true)

            // getDimension already yields pixels, so the PX unit stops the size from being scaled
            // a second time.
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // The typed array is recycled only after every attribute has been read from it.
            recycle()
        }
    }

    private fun setNameColors(gender: Gender) {
        when (gender) {
            // UNDEFINED shares the male palette.
            Gender.MALE, Gender.UNDEFINED -> {
                if (circle) {
                    nameText.background = context.drawable(R.drawable.bg_duck_egg_blue_oval)
                } else {
                    nameText.setBackgroundColor(context.color(R.color.duck_egg_blue))
                }
                nameText.setTextColor(context.color(R.color.nice_blue))
            }
            Gender.FEMALE -> {
                if (circle) {
                    nameText.background = context.drawable(R.drawable.bg_rose_oval)
                } else {
                    nameText.setBackgroundColor(context.color(R.color.rose))
                }
                nameText.setTextColor(context.color(R.color.light_red))
            }
        }
    }

    fun loadImage(url: String) {
        imageView.loadImage(url)
    }

    fun setAccountImage(
        imageUrl: String?,
        placeHolder: Drawable?,
        token: String? = null,
        user: User? = null
    ) {
        // Clears the text, the text background, any pending Glide load and any colour filter, so
        // nothing from an earlier call shows through.
        nameText.background = null
        nameText.text = null
        imageView.clearGlide()
        imageView.clearColorFilter()
        val padding = resources.getDimensionPixelSize(R.dimen.space_small)
        imageView.setPadding(padding, padding, padding, padding)
        // With no URL, a null user gives the placeholder drawable and a non-null user gives
        // initials.
        if (imageUrl.isNullOrEmpty()) {
            if (user == null) {
                imageView.setImageDrawable(placeHolder)
            } else {
                setInitials(user.name.trim())
                setNameColors(user.gender)
            }
        } else {
            // URLs containing "/avatar" are tinted cherry over a white circle when circle is true.
            if (imageUrl.contains("/avatar")) {
                if (circle) background = ContextCompat.getDrawable(context, R.drawable.bg_circle_white)
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.cherry))
                imageView.loadImage(imageUrl, placeHolder)
            } else {
                // With a token, the padding is removed and loading goes through loadUserImage,
                // which also receives the circle flag.
                if (token != null) {
                    imageView.setPadding(0, 0, 0, 0)
                    imageView.loadUserImage(imageUrl, token, placeHolder, circle)
                } else {
                    if (circle) background = ContextCompat.getDrawable(context, R.drawable.bg_circle_white)
                    imageView.loadImage(imageUrl, placeHolder)
                }
            }
        }
    }

    fun setImageDrawable(drawableID: Int) {
        imageView.setImageDrawable(context.drawable(drawableID))
    }

    fun setImageDrawable(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

    /**
     * Empty text means image mode, so the image is tinted grey with SRC_IN. Otherwise the initials
     * are recoloured grey.
     */
    fun setTintForDisable() {
        if (nameText.text.isNullOrEmpty()) {
            imageView.setColorFilter(
                ContextCompat.getColor(context, R.color.disabled_grey),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            if (circle) {
                nameText.background = context.drawable(R.drawable.bg_duck_egg_disabled_oval)
            } else {
                nameText.setBackgroundColor(context.color(R.color.disabled_grey))
            }
            nameText.setTextColor(context.color(R.color.soft_black))
        }
    }
}
