/*
 * Builds a card-style button as a ConstraintLayout. It inflates its own layout and keeps its
 * background, title and icon children. Title and icon come from XML attributes, and the title
 * attribute is treated as a localization key. Setters let code or data binding change the title
 * and icon later, and every click listener is wrapped in SafeClickListener.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.google.android.material.textview.MaterialTextView

class AppCardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val backgroundView: View
    private val titleView: MaterialTextView
    private val iconView: ImageView

    init {
        // Inflating with this as the root attaches the layout's children directly, so the
        // findViewById calls below resolve within this view.
        View.inflate(context, R.layout.view_app_card_button, this)
        backgroundView = findViewById(R.id.background)
        titleView = findViewById(R.id.tv_title)
        iconView = findViewById(R.id.iv_icon)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppCardButton)

        // A missing buttonTitle attribute becomes an empty key, which is still passed through
        // localizedText.
        setTitleText(
            context.localizedText(
                resKey = typedArray.getString(R.styleable.AppCardButton_buttonTitle).orEmpty()
            )
        )

        // The icon is changed only when the attribute is present; otherwise the layout's own icon
        // stays.
        typedArray.getDrawable(R.styleable.AppCardButton_buttonIcon)?.run {
            iconView.setImageDrawable(this)
        }

        backgroundView.setShadowAndCornerRadius(
            resources.getDimension(R.dimen.space_large),
            resources.getDimension(R.dimen.space_medium),
            context.color(R.color.white_transparent_shadow_color),
            context.color(R.color.silver_transparent_shadow_color),
            resources.getDimension(R.dimen.space_medium),
            context.color(R.color.dusty_white),
            context.color(R.color.white),
            context.color(R.color.light_blue))

        // Recycled after the title and icon attributes have been read.
        typedArray.recycle()
    }

    fun getTitleText() = titleView.text.toString()

    /**
     * Sets the text as given with no localization, unlike the title read from XML.
     */
    fun setTitleText(value: String) {
        titleView.text = value
    }

    fun setIcon(resId: Int) {
        iconView.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    /**
     * Glide loads the image at its original size instead of scaling it to the ImageView's
     * dimensions.
     */
    fun setIconFromUrl(url: String?) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().override(SIZE_ORIGINAL))
            .into(iconView)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(SafeClickListener(l))
    }
}
