/*
 * Renders one payment card as a view: it inflates a card layout, reads display flags from XML
 * attributes once in init, then fills the number, holder, expiry, bonus text, images and block
 * status from a CardItem passed to setCardInfo. The last CardItem is kept so the copy action and
 * the cardType, isBlocked and bonusPoint getters can read it, while the other getters read back
 * what the views currently show. A mode attribute of 1 turns the card into an entry form: it hides
 * the copy, bonus, block and contactless elements and shows a CardNumberInputField, and later
 * calls check that mode.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.loadBackgroundImage
import al.com.bkt.mobile.extensions.loadImage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import al.com.bkt.localization.R as LocalizationR

class DebitCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener {

    private val contactlessIcon: ImageView
    private val blockedIcon: ImageView
    private val cardNumberText: TextView
    private val holderNameText: TextView
    private val validThruText: TextView
    private val blockedInfoText: TextView
    private val container: ConstraintLayout
    private val bonusBarText: TextView
    private val copyIcon: ImageView
    private val cardNumberInputField: CardNumberInputField
    private val backgroundContainer: ConstraintLayout
    private val logoTopRightImage: ImageView

    /**
     * These flags and mode are read once from attributes, stay fixed for the view's lifetime, and
     * are checked again by setCardInfo.
     */
    private val showBlockedStatus: Boolean
    private val showBonusBar: Boolean
    private val mode: Int

    /**
     * This is null until setCardInfo runs; until then the copy action copies an empty string and
     * the card-backed getters return null.
     */
    private var cardItem: CardItem? = null

    init {
        inflate(context, R.layout.view_debit_card, this)

        // Bottom padding with clipToPadding off leaves a strip under the card that child views may
        // still draw into.
        setPadding(0, 0, 0, context.dimenPixelSize(R.dimen.space_medium))
        clipToPadding = false

        contactlessIcon = findViewById(R.id.iv_contactless)
        blockedIcon = findViewById(R.id.iv_blocked)
        cardNumberText = findViewById(R.id.tv_card_number)
        holderNameText = findViewById(R.id.tv_holder_name)
        validThruText = findViewById(R.id.tv_valid_thru)
        blockedInfoText = findViewById(R.id.tv_blocked_info)
        container = findViewById(R.id.rl_container)
        bonusBarText = findViewById(R.id.tv_bonus_bar)
        copyIcon = findViewById(R.id.iv_copy)
        copyIcon.setOnClickListener(this)

        cardNumberInputField = findViewById(R.id.card_number_input)
        backgroundContainer = findViewById(R.id.cl_background_container)
        logoTopRightImage = findViewById(R.id.iv_logo_top_right)

        // The TypedArray is recycled at the end of init, so every attribute read has to happen
        // before that call.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DebitCardView)
        showBlockedStatus =
            attributes.getBoolean(R.styleable.DebitCardView_showBlockedStatus, true)
        if (!showBlockedStatus) {
            blockedIcon.isVisible = false
            blockedInfoText.isVisible = false
        }

        showBonusBar = attributes.getBoolean(R.styleable.DebitCardView_showBonusBar, true)
        if (showBonusBar) {
            bonusBarText.isVisible = true
        }

        mode =  attributes.getInteger(R.styleable.DebitCardView_mode, 0)

        // In mode 1 a fixed masked prefix stays as static text, and the input field is shown and
        // activated next to it.
        if (mode == 1){
            copyIcon.isVisible = false
            bonusBarText.isVisible = false
            blockedIcon.isVisible = false
            blockedInfoText.isVisible = false

            contactlessIcon.isVisible = false
            cardNumberText.text = "**** **** **"
            cardNumberInputField.isVisible = true
            cardNumberInputField.activate()
        }
        attributes.recycle()
    }

    val validThru: String?
        get() = validThruText.text.toString()

    val cardType: CardType?
        get() = cardItem?.cardType

    val isBlocked: Boolean?
        get() = cardItem?.isBlocked

    /**
     * This reports the icon's visibility, which setCardInfo sets from the card and mode 1 hides.
     */
    val isContactless: Boolean?
        get() = contactlessIcon.isVisible

    /**
     * This returns the displayed text, possibly masked and grouped, not the raw number that the
     * copy action puts on the clipboard.
     */
    val cardNumber: String?
        get() = cardNumberText.text.toString()

    val cardNumberInput: String
        get() = cardNumberInputField.getCurrentInput()

    val holderName: String?
        get() = holderNameText.text.toString()

    fun bonusPoint(): Double? = cardItem?.bonusPoint

    /**
     * The call goes through the copy icon's click listener, so copying runs in onClick; the
     * Boolean from performClick is returned.
     */
    fun copyCardNumber() = copyIcon.performClick()

    override fun onClick(v: View?) {
        // The id check limits the copy action to clicks that come from the copy icon.
        if (v?.id == R.id.iv_copy) {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                context.localizedText(LocalizationR.string.card_number_label),
                cardItem?.cardNumber ?: ""
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, context.localizedText(LocalizationR.string.card_number_copy_info), Toast.LENGTH_SHORT).show()
        }
    }

    fun setBackgroundImage(path: String?) {
        path?.let { backgroundContainer.loadBackgroundImage(it) }
    }

    fun setCardInfo(card: CardItem) {
        cardItem = card

        // maskMiddle replaces indices 6 to 11 before grouping, so 1234567890123456 becomes
        // 123456******3456 and is then shown as four groups of four.
        if (card.maskNumber) {
            val maskedCardNumber = card.cardNumber.maskMiddle()
            // With only a context argument, Kotlin picks the one-parameter formatCardNumber over
            // the overload with a defaulted type, so only 16-character numbers are grouped and
            // others show unchanged.
            cardNumberText.text = maskedCardNumber.formatCardNumber(context)
        } else {
            cardNumberText.text = card.cardNumber.formatCardNumber(context)
        }

        holderNameText.text = card.holderName
        validThruText.text = card.validThru
        bonusBarText.text = card.bonusPoint.formatBonusText(context)

        card.smallImagePath?.let { logoTopRightImage.loadImage(it) }
        card.bigImagePath?.let { backgroundContainer.loadBackgroundImage(it) }

        contactlessIcon.isVisible = card.isContactless

        // In mode 1 the copy icon stays hidden even when the card allows copying.
        copyIcon.isVisible = card.copyNumber && mode != 1
        // With blocked status off, or in mode 1, the icon, info text and dimming below are never applied.
        if (!showBlockedStatus || mode == 1) return

        blockedIcon.isVisible = true

        // A blocked card dims the container, bonus bar and background to half opacity. The else
        // branch restores full opacity and clears the info text, because the same view may have
        // shown a blocked card before.
        if (card.isBlocked) {
            blockedIcon.setImageResource(R.drawable.ic_blocked)
            blockedIcon.setBackgroundResource(R.drawable.bg_circle_red)
            blockedIcon.isVisible = true

            blockedInfoText.text = card.blockInfoText
            blockedInfoText.isVisible = true
            container.alpha = 0.5f
            bonusBarText.alpha = 0.5f
            backgroundContainer.alpha = 0.5f

        } else {
            blockedIcon.setImageResource(R.drawable.ic_tick)
            blockedIcon.setBackgroundResource(R.drawable.bg_circle_green)

            blockedInfoText.text = ""
            blockedInfoText.isVisible = false
            container.alpha = 1.0f
            bonusBarText.alpha = 1.0f
            backgroundContainer.alpha = 1.0f

        }
    }

    fun setCardNumberInput(input: String){
        // Input is ignored outside mode 1, where the input field is not shown.
        if (mode == 1){
            cardNumberInputField.setInput(input)
        }
    }

    fun setInputAndTextCardNumberColor(color: Int){
        // The color argument is a colour resource id: the text view gets it resolved through
        // context.color, and the input field receives the id itself.
        cardNumberText.setTextColor(context.color(color))
        cardNumberInputField.setInputColor(color)
    }

    companion object
}
