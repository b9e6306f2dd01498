/*
 * A titled box that shows an icon and a list of key and value rows, built by inflating a layout
 * into this ConstraintLayout. Every constructor calls initViews, which binds the child views and
 * applies any XML title, icon and tint. setTitle treats its argument as a localization key, while
 * setTitleWithoutLocalize shows the text as given. The icon can come from a resource id, a
 * drawable or a URL passed to loadImage.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.loadImage

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.list.KeyValueList

class CardKeyValueInfoView : ConstraintLayout {

    private lateinit var tvTitle: MaterialTextView
    private lateinit var keyValueList: KeyValueList
    private lateinit var imgIcon: ImageView

    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_card_key_value_info, this)
        tvTitle = findViewById(R.id.tv_title)
        keyValueList = findViewById(R.id.keyValueList)
        imgIcon = findViewById(R.id.icon)
        // With no attributes, as in the code-only constructor, the title and icon stay as the
        // layout defines them.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.CardKeyValueInfoView)
            // The XML title goes through setTitle, so it is read as a localization key rather than
            // display text.
            val title = attributes.getText(R.styleable.CardKeyValueInfoView_keyValueInfoViewTitle)
                ?: ""
            setTitle(title.toString())
            val iconDrawable =
                attributes.getDrawable(R.styleable.CardKeyValueInfoView_keyValueInfoViewIcon)
            // hasValue tells whether a tint was given; -1 is only a placeholder default
            val iconTint = attributes.getColor(
                R.styleable.CardKeyValueInfoView_keyValueInfoViewIconTint,
                -1
            )
            if (attributes.hasValue(R.styleable.CardKeyValueInfoView_keyValueInfoViewIconTint)) {
                iconDrawable?.setTint(iconTint)
            }
            iconDrawable?.let {
                setIcon(it)
            }
            // Must come after every read, since the TypedArray cannot be used once recycled.
            attributes.recycle()
        }
    }

    /**
     * ContextCompat.getDrawable throws Resources.NotFoundException for an unknown id.
     */
    fun setIcon(resID: Int) {
        val iconDrawable = ContextCompat.getDrawable(context, resID)
        imgIcon.setImageDrawable(iconDrawable)
    }

    /**
     * Each pair is a key then its value; SpannableString keeps any styling applied by the caller.
     */
    fun setInfo(infoList: List<Pair<SpannableString, SpannableString>>) {
        this.keyValueList.setValues(infoList)
    }

    fun setTitle(key: String) {
        val titleValue = context.localizedText(resKey = key)
        tvTitle.text = titleValue
    }

    fun setTitleWithoutLocalize(title: String) {
        tvTitle.text = title
    }

    fun setIcon(drawable: Drawable) {
        imgIcon.setImageDrawable(drawable)
    }

    fun setIcon(url: String){
        imgIcon.loadImage(url)
    }
}
