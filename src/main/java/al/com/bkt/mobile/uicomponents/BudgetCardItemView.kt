/*
 * Builds a card row holding an optional icon, two titles and two values, taken from XML attributes
 * or set later from code. At construction every part left blank or absent is hidden, and the
 * values container is hidden when both values are blank. The later setters reveal a view only for
 * non-blank text and never hide one again. The icon setters are the exception: they hide the icon
 * when there is nothing to show.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView

class BudgetCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from view_card_item right after it is inflated into this view, so they are
     * non-null before any setter runs.
     */
    private var firstTitleView: MaterialTextView
    private var secondTitleView: MaterialTextView
    private var firstValueView: MaterialTextView
    private var secondValueView: MaterialTextView
    private var valuesLayout: LinearLayout
    private var iconView: ImageView

    init {
        inflate(context, R.layout.view_card_item, this)
        setBackgroundResource(R.drawable.bg_white_rounded)

        firstTitleView = findViewById(R.id.tv_first_title)
        secondTitleView = findViewById(R.id.tv_second_title)
        firstValueView = findViewById(R.id.tv_first_value)
        secondValueView = findViewById(R.id.tv_second_value)
        valuesLayout = findViewById(R.id.ll_values)

        iconView = findViewById(R.id.iv_icon)

        // The attribute array must stay open until every read below is done; it is recycled at the
        // end of init.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BudgetCardItemView)

        val iconDrawable = attributes.getDrawable(R.styleable.BudgetCardItemView_iconImage)
        if (iconDrawable != null) {
            iconView.visible()
            iconView.setImageDrawable(iconDrawable)
        } else {
            iconView.gone()
        }

        val firstTitleText = attributes.getString(R.styleable.BudgetCardItemView_firstTitleText)
        val secondTitleText = attributes.getString(R.styleable.BudgetCardItemView_secondTitleText)
        val firstValueText = attributes.getString(R.styleable.BudgetCardItemView_firstValueText)
        val secondValueText = attributes.getString(R.styleable.BudgetCardItemView_secondValueText)

        // Visibility is decided before any text is set, and the first title is never hidden. For
        // example, firstValueText "10" with a blank secondValueText leaves the values container
        // visible, the first value visible and the second value gone.
        updateVisibility(!secondTitleText.isNullOrBlank(), !firstValueText.isNullOrBlank(), !secondValueText.isNullOrBlank())
        // Only non-null attributes replace the layout's own text. Blank but non-null text is still
        // set, even though its view was just hidden.
        if (firstTitleText != null)
            firstTitleView.text = firstTitleText
        if (secondTitleText != null)
            secondTitleView.text = secondTitleText
        if (firstValueText != null)
            firstValueView.text = firstValueText
        if (secondValueText != null)
            secondValueView.text = secondValueText

        // -1 marks a style that was not given, so only supplied styles override the appearance
        // defined in the layout.
        val firstTitleStyle = attributes.getResourceId(R.styleable.BudgetCardItemView_firstTitleStyle, -1)
        val secondTitleStyle = attributes.getResourceId(R.styleable.BudgetCardItemView_secondTitleStyle, -1)
        val firstValueStyle = attributes.getResourceId(R.styleable.BudgetCardItemView_firstValueStyle, -1)
        val secondValueStyle = attributes.getResourceId(R.styleable.BudgetCardItemView_secondValueStyle, -1)

        if (firstTitleStyle != -1)
            TextViewCompat.setTextAppearance(firstTitleView, firstTitleStyle)
        if (secondTitleStyle != -1)
            TextViewCompat.setTextAppearance(secondTitleView, secondTitleStyle)
        if (firstValueStyle != -1)
            TextViewCompat.setTextAppearance(firstValueView, firstValueStyle)
        if (secondValueStyle != -1)
            TextViewCompat.setTextAppearance(secondValueView, secondValueStyle)

        attributes.recycle()
    }

    private fun updateVisibility(isSecondTitleActive: Boolean, isFirstValueActive: Boolean, isSecondValueActive: Boolean) {
        if (isSecondTitleActive)
            secondTitleView.visible()
        else
            secondTitleView.gone()

        // Hiding the container, not just its two children, removes the whole values area when
        // neither value has text.
        if (!isFirstValueActive && !isSecondValueActive)
            valuesLayout.gone()
        else {
            valuesLayout.visible()

            if (isFirstValueActive)
                firstValueView.visible()
            else
                firstValueView.gone()

            if (isSecondValueActive)
                secondValueView.visible()
            else
                secondValueView.gone()
        }
    }

    fun setFirstTitleText(text: String) {
        firstTitleView.text = text
    }

    fun setSecondTitleText(text: String) {
        // Blank text is ignored: it neither clears nor hides a second title that is already shown.
        if (text.isNotBlank()) {
            secondTitleView.visible()
            secondTitleView.text = text
        }
    }

    fun setFirstValueText(text: String) {
        if (text.isNotBlank()) {
            // Needed because init hides the container when both value attributes were blank, and a
            // visible child inside a gone parent would still not appear.
            if (valuesLayout.visibility != VISIBLE)
                valuesLayout.visible()

            firstValueView.visible()
            firstValueView.text = text
        }
    }

    fun setSecondValueText(text: String) {
        if (text.isNotBlank()) {
            if (valuesLayout.visibility != VISIBLE)
                valuesLayout.visible()
            secondValueView.visible()
            secondValueView.text = text
        }
    }

    /**
     * Unlike the text setters, a null drawable hides the icon again.
     */
    fun setIcon(iconDrawable: Drawable?) {
        if (iconDrawable != null) {
            iconView.visible()
            iconView.setImageDrawable(iconDrawable)
        }
        else {
            iconView.gone()
        }
    }

    fun setImageUrl(url: String, placeHolder: Drawable?) {
        // The icon is hidden only when there is neither a URL nor a placeholder. A blank URL with
        // a placeholder still shows the icon and passes both to loadImage.
        if (url.isBlank() && placeHolder == null)
            iconView.gone()
        else {
            iconView.visible()
            iconView.loadImage(url, placeHolder)
        }
    }
}
