/*
 * Shows a selected card as an image, a name, an optional number and an optional key-value list
 * inside a constraint layout. Every constructor inflates the same layout and binds the four child
 * views, so the setters can be called right after construction. setCardData fills every part from
 * a SelectedCardModel, while the single setters each change one part. Showing or hiding the number
 * goes through setCardNumberVisibility, which also moves the name's vertical constraints so the
 * name's placement follows the number's visibility.
 */
package al.com.bkt.mobile.uicomponents.selectedcardview

import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.profileimageview.setUser
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.list.KeyValueList

class SelectedCardView: ConstraintLayout {

    private lateinit var imgCard: ProfileImageView
    private lateinit var tvCardName: MaterialTextView
    private lateinit var tvCardNumber: MaterialTextView
    private lateinit var customInfoList: KeyValueList

    constructor(context: Context) : super(context) {
        // Attaches the layout to this view; the findViewById lookups below depend on it running
        // first, and the same pair of steps is repeated in every constructor.
        View.inflate(context, R.layout.view_selected_card, this)
        imgCard = findViewById(R.id.img_card)
        tvCardName = findViewById(R.id.tv_card_name)
        tvCardNumber = findViewById(R.id.tv_card_number)
        customInfoList = findViewById(R.id.kvl_custom_card_info)

    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        View.inflate(context, R.layout.view_selected_card, this)
        imgCard = findViewById(R.id.img_card)
        tvCardName = findViewById(R.id.tv_card_name)
        tvCardNumber = findViewById(R.id.tv_card_number)
        customInfoList = findViewById(R.id.kvl_custom_card_info)

    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_selected_card, this)
        imgCard = findViewById(R.id.img_card)
        tvCardName = findViewById(R.id.tv_card_name)
        tvCardNumber = findViewById(R.id.tv_card_number)
        customInfoList = findViewById(R.id.kvl_custom_card_info)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.view_selected_card, this)
        imgCard = findViewById(R.id.img_card)
        tvCardName = findViewById(R.id.tv_card_name)
        tvCardNumber = findViewById(R.id.tv_card_number)
        customInfoList = findViewById(R.id.kvl_custom_card_info)
    }

    // Without a card number the name is centered on the image; otherwise it is pinned to the parent top.
    private fun setConstraints(isVisible: Boolean) {
        // Cloning copies the current constraints of this layout's children, so applying the set
        // changes only the name's top and bottom links.
        val set = ConstraintSet()
        set.clone(this)
        if (!isVisible) {
            set.connect(R.id.tv_card_name, TOP, R.id.img_card, TOP, 0);
            set.connect(R.id.tv_card_name, BOTTOM, R.id.img_card, BOTTOM, 0);
        } else {
            set.connect(R.id.tv_card_name, TOP, PARENT_ID, TOP, 0);
            // Clearing the bottom drops the earlier link to the image's bottom, leaving the name
            // anchored by its top only.
            set.clear(R.id.tv_card_name, BOTTOM)
        }

        set.applyTo(this)
    }

    fun setCardData(cardData: SelectedCardModel) {
        setCardName(cardData.cardName)
        // A resource id takes precedence over a URL; when both are null the image keeps whatever
        // it showed before.
        cardData.cardResId?.let { setCardImage(it) } ?: cardData.cardImageUrl?.let {
            imgCard.loadImage(
                it
            )
        }
        cardData.cardNumber?.let {
            setCardNumber(it)
        } ?: setCardNumberVisibility(false)
        // A null list hides the key-value view entirely; any non-null list, even an empty one, is
        // shown.
        cardData.customInfo?.run {
            customInfoList.setValues(this)
            customInfoList.visible()
        } ?: run {
            customInfoList.gone()
        }

    }

    fun setCardImage(@DrawableRes resId: Int) {
        // If the resource does not resolve to a drawable, the current image is left unchanged.
        ContextCompat.getDrawable(context, resId)?.let { imgCard.setImageDrawable(it) }
    }


    fun setCardImage(drawable: Drawable) {
        imgCard.setImageDrawable(drawable)
    }

    fun setCardInfo(cardInfo: List<Pair<String, String>>) {
        // Only the values change; visibility stays as setCardData left it, so a list hidden there
        // remains hidden after this call.
        customInfoList.setValues(cardInfo)
    }

    fun setCardName(name: String) {
        tvCardName.text = name
    }

    fun setCardNumber(number: String) {
        tvCardNumber.text = number
        setCardNumberVisibility(true)
    }

    fun setCardNumberVisibility(isVisible: Boolean) {
        if (isVisible) {
            tvCardNumber.visible()
        } else {
            tvCardNumber.gone()
        }
        // Constraints are rebuilt and applied on every call, even when the visibility is
        // unchanged.
        setConstraints(isVisible)
    }

    fun setUser(user: ProfileImageView.User) {
        imgCard.setUser(user)
    }

}
