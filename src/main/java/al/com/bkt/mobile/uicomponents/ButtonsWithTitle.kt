/*
 * A compound control made of a MaterialButton and a title text, configured from XML attributes and
 * acting as one clickable unit. Init reads the styleable attributes, treats the text attribute as
 * a localization key, and applies icon, tint, corner radius and button type. The whole view then
 * handles touches itself and mirrors them into the button's pressed state. Click listeners are
 * always wrapped in SafeClickListener, and disable() greys out the icon and title.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.disable

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import kotlin.jvm.JvmOverloads

class ButtonsWithTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    private val button: MaterialButton
    private val titleText: MaterialTextView

    init {
        inflate(context, R.layout.view_buttons_with_title, this)
        // With clipToPadding off, children may draw into this top padding instead of being clipped
        // there.
        setPadding(0, context.dimenPixelSize(R.dimen.space_large), 0, 0)
        clipToPadding = false

        button = findViewById(R.id.button)
        titleText = findViewById(R.id.text)

        // Read before the attributes so that radiusSize falls back to the layout's own radius when
        // the attribute is absent.
        val defaultRadius = button.cornerRadius.toFloat()

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ButtonsWithTitle)
        var text = attributes.getString(R.styleable.ButtonsWithTitle_text)
        val textColor = attributes.getColor(
            R.styleable.ButtonsWithTitle_textColor,
            context.color(R.color.dark_indigo)
        )
        val bgColor = attributes.getColor(
            R.styleable.ButtonsWithTitle_bgColor,
            context.color(R.color.dusty_white)
        )
        val buttonType = attributes.getInteger(
            R.styleable.ButtonsWithTitle_buttonType,
            ButtonsWithTitleType.ELEVATED.code
        )
        val iconRes = attributes.getDrawable(R.styleable.ButtonsWithTitle_iconRes)
        // -1 marks "no tint" and is checked below and in setIconTint.
        val iconResTint = attributes.getResourceId(R.styleable.ButtonsWithTitle_iconResTint, -1)
        val radiusSize = attributes.getDimension(R.styleable.ButtonsWithTitle_radiusSize, defaultRadius)
        val allCaps = attributes.getBoolean(R.styleable.ButtonsWithTitle_allCaps, false)
        // 0 means leave the layout's line setting unchanged.
        val lines = attributes.getInteger(R.styleable.ButtonsWithTitle_lines, 0)

        // Set the properties
        button.icon = iconRes
        button.iconTint = if (iconResTint != -1) {
            ContextCompat.getColorStateList(context, iconResTint)
        } else {
            null
        }
        button.cornerRadius = radiusSize.toInt()
        titleText.isAllCaps = allCaps
        // A missing text attribute becomes an empty key.
        text = context.localizedText(resKey = text.orEmpty())
        titleText.text = text
        titleText.setTextColor(textColor)
        if (lines > 0) {
            titleText.setLines(lines)
        }

        // Codes other than ELEVATED and FLAT leave the button's tint and animator as the layout
        // set them.
        setButtonType(buttonType, bgColor)

        setOnTouchListener(this)

        // Must come after the last read from attributes.
        attributes.recycle()
    }

    /**
     * Passing null goes through the override below, so a SafeClickListener wrapping null is
     * installed. Clicks are still routed through onTouch.
     */
    fun disable() {
        setOnClickListener(null)
        // Receives a colour resource id, which setIconTint resolves to a ColorStateList.
        setIconTint(R.color.disabled_grey)
        button.disable()
        titleText.setTextColor(context.color(R.color.disabled_grey))
        titleText.disable()
    }

    /**
     * DOWN returns true so this view keeps getting the gesture. UP clears the pressed state and
     * calls performClick. Every other action, such as MOVE or CANCEL, also clears the pressed
     * state, so a DOWN, MOVE, UP sequence shows the press only until the first move but still
     * clicks.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                button.isPressed = true
                return true
            }
            MotionEvent.ACTION_UP -> {
                button.isPressed = false
                performClick()
                return false
            }
        }
        button.isPressed = false
        return false
    }

    /**
     * ELEVATED tints the button with bgColor and loads the press animator. FLAT makes it
     * transparent, removes the animator and ignores bgColor.
     */
    fun setButtonType(buttonType: Int, bgColor: Int) {
        when (buttonType) {
            ButtonsWithTitleType.ELEVATED.code -> {
                button.backgroundTintList = ColorStateList.valueOf(bgColor)
                button.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    context, R.animator.anim_button_with_title
                )
            }
            ButtonsWithTitleType.FLAT.code -> {
                button.backgroundTintList = ColorStateList.valueOf(context.color(R.color.transparent))
                button.stateListAnimator = null
            }
        }
    }

    fun setIcon(icon: Drawable?) {
        button.icon = icon
    }

    /**
     * iconTint is a colour resource id. Null and -1 both clear the tint, matching the XML
     * sentinel.
     */
    fun setIconTint(iconTint: Int?) {
        if (iconTint != null && iconTint != -1) {
            button.iconTint = ContextCompat.getColorStateList(context, iconTint)
        } else {
            button.iconTint = null
        }
    }

    /**
     * Every listener, including the null one from disable, is wrapped before it reaches the view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(SafeClickListener(l))
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    /**
     * Resolves the drawable from the view's context, unlike the Drawable overload above.
     */
    fun setIcon(@DrawableRes iconResID: Int) {
        button.icon = ContextCompat.getDrawable(context, iconResID)
    }
}
