/*
 * A navigation bar view that inflates one of three layouts chosen by a styled `type` attribute,
 * then looks up its title, buttons, subtitle, title icon and animation views by id. Constructor
 * attributes go through the same public setters that callers use later, so XML and code set the
 * bar the same way. Views that a layout may lack are held as nullable, and setters touching them
 * do nothing when they are absent. As a `NavController` destination listener, it sets the title
 * from each new destination's label. Button clicks run lambdas stored through the setters, and the
 * left and right buttons fall back to back navigation when no lambda is set.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView

import kotlin.jvm.JvmOverloads

class CustomizedNavigationBar : ConstraintLayout, NavController.OnDestinationChangedListener {

    /**
     * A null left or right action means a click triggers the activity's back dispatcher, while a
     * null secondary action makes its click do nothing.
     */
    private var leftButtonAction: (() -> Unit)? = null
    private var rightButtonAction: (() -> Unit)? = null
    private var rightSecondaryButtonAction: (() -> Unit)? = null

    /**
     * The lateinit views are looked up in every layout; the nullable ones are used only through
     * safe calls because some layouts may not contain them.
     */
    private lateinit var titleView: MaterialTextView
    private lateinit var leftButton: ImageButton
    private lateinit var rightButton: ImageButton
    private var titleIconView: ImageView? = null
    private var titleIconContainer: FrameLayout? = null
    private var subtitleView: MaterialTextView? = null
    private var rightSecondaryButton: ImageButton? = null
    private var animationView: LottieAnimationView? = null

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomizedNavigationBar)
        // The stored integer is compared with `Type` ordinals, so reordering the enum changes
        // which layout a given attribute value selects.
        val type = styledAttrs.getInt(R.styleable.CustomizedNavigationBar_type, 0)

        if (type == CustomizedNavigationBar.Type.ONE_LINE.ordinal) {
            inflate(context, R.layout.view_customized_navigation_bar, this)
        } else if (type == CustomizedNavigationBar.Type.TWO_LINE.ordinal) {
            inflate(context, R.layout.view_customized_navigation_bar_two_line, this)
        } else if (type == CustomizedNavigationBar.Type.ONE_LINE_WITH_ANIMATION.ordinal) {
            inflate(context, R.layout.view_customized_navigation_bar_one_line_animation, this)
        }

        // Lets the system apply window-inset padding to this view, keeping its content clear of
        // the system bars.
        fitsSystemWindows = true

        // The lookups must follow inflation, because the child views exist only once the layout
        // has been added to this view.
        titleView = findViewById(R.id.tv_title)
        leftButton = findViewById(R.id.btn_left)
        rightButton = findViewById(R.id.btn_right)
        titleIconView = findViewById(R.id.iv_title_icon)
        titleIconContainer = findViewById(R.id.fl_title_icon_container)
        subtitleView = findViewById(R.id.tv_subtitle)
        rightSecondaryButton = findViewById(R.id.btn_right_secondary)
        animationView = findViewById(R.id.animation_view)

        // The title attribute is passed to `localizedText` as a key, whereas the subtitle
        // attribute is shown as literal text.
        setTitleText(context.localizedText(resKey = styledAttrs.getString(R.styleable.CustomizedNavigationBar_title)))
        setSubtitleText(styledAttrs.getString(R.styleable.CustomizedNavigationBar_subtitle))
        setLeftIcon(styledAttrs.getDrawable(R.styleable.CustomizedNavigationBar_leftIcon))
        setRightIcon(styledAttrs.getDrawable(R.styleable.CustomizedNavigationBar_rightIcon))

        setTitleIcon(
            styledAttrs.getDrawable(R.styleable.CustomizedNavigationBar_titleIcon),
            styledAttrs.getDrawable(R.styleable.CustomizedNavigationBar_titleIconBg),
            styledAttrs.getColor(R.styleable.CustomizedNavigationBar_titleIconShadow, 0)
        )

        // A color of 0 means the attribute was absent, and `setItemTint` skips 0, so the layout's
        // own colors stay in place.
        setItemTint(styledAttrs.getColor(R.styleable.CustomizedNavigationBar_itemTint, 0))

        setRightSecondaryIcon(styledAttrs.getDrawable(R.styleable.CustomizedNavigationBar_rightSecondaryIcon))
        // The asset file name used when no animation attribute is given.
        setAnimation(styledAttrs.getString(R.styleable.CustomizedNavigationBar_animation) ?: "ill-hooray.json")

        // Every attribute is read before this line, since a `TypedArray` cannot be read after it
        // is recycled.
        styledAttrs.recycle()

        leftButton.click {
            // The back fallback casts the context, so the view must sit in an `AppCompatActivity`
            // whenever no left action is set.
            leftButtonAction?.invoke() ?: (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        }

        rightButton.click { rightButtonAction?.invoke() ?: (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed() }

        rightSecondaryButton?.click { rightSecondaryButtonAction?.invoke() }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The destination label is used as a localization key, just like the XML title.
        setTitleText(context.localizedText(resKey = destination.label?.toString()))
    }

    fun setLeftIcon(drawable: Drawable?) {
        leftButton.setImageDrawable(drawable)
    }

    fun setLeftButtonAction(leftButtonAction: () -> Unit) {
        this.leftButtonAction = leftButtonAction
    }

    /**
     * A null drawable hides the button with `gone`, so it takes no layout space, and a non-null
     * drawable shows it.
     */
    fun setRightIcon(drawable: Drawable?) {
        if (drawable == null) {
            rightButton.gone()
        } else {
            rightButton.setImageDrawable(drawable)
            rightButton.visible()
        }
    }

    /**
     * Passing null restores the back-navigation fallback for the right button.
     */
    fun setRightButtonAction(rightButtonAction: (() -> Unit)?) {
        this.rightButtonAction = rightButtonAction
    }

    /**
     * Only the title, left button and right button are tinted; the subtitle and secondary button
     * keep their colors.
     */
    fun setItemTint(color: Int) {
        if (color == 0) return
        titleView.setTextColor(color)
        leftButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        rightButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Null or empty text leaves the subtitle exactly as it was, so a subtitle already shown is
     * never hidden here.
     */
    fun setSubtitleText(title: CharSequence?) {
        title?.let {
            if (it.isNotEmpty()) {
                subtitleView?.visible()
                subtitleView?.text = it
            }
        }
    }

    fun setTitleText(title: CharSequence?) {
        // Newlines become spaces, so "Account\nDetails" shows as "Account Details"; a null title
        // clears the text.
        titleView.text = title?.toString()?.replace("\n", " ")
    }

    /**
     * Loads the icon from a URL with an optional placeholder, then applies the background and
     * shadow in the same way as the drawable overload.
     */
    fun setTitleIcon(
        url: String, urlForError: String? = null, placeholder: Drawable? = null, bgDrawable: Drawable?, shadowColor: Int?
    ) {

        if (urlForError != null) {
            titleIconView?.loadImage(url = url, placeholder = placeholder)
        } else {
            titleIconView?.loadImage(url = url, placeholder = placeholder)
        }

        // Set Bg
        bgDrawable?.let { titleIconContainer?.setBackground(it) }

        // Set shadow color
        shadowColor?.let {
            // The shadow radius and the x/y drop offset both use `space_medium`, and the corner
            // radius uses `space_large`.
            val margin = context.dimen(R.dimen.space_medium)
            titleIconContainer?.addDropShadow(
                cornerRadius = context.dimen(R.dimen.space_large),
                shadowRadius = margin,
                shadowColor = it,
                dropXY = margin
            )
        }
    }

    /**
     * Used by the constructor; a null drawable clears the icon image.
     */
    fun setTitleIcon(
        drawable: Drawable?, bgDrawable: Drawable?, shadowColor: Int?
    ) {
        // Image
        titleIconView?.setImageDrawable(drawable)

        // Set Bg
        bgDrawable?.let { titleIconContainer?.setBackground(it) }

        // Set shadow color
        shadowColor?.let {
            // The constructor passes `getColor(..., 0)`, which is never null, so on that path the
            // drop shadow is added even with color 0.
            val margin = context.dimen(R.dimen.space_medium)
            titleIconContainer?.addDropShadow(
                cornerRadius = context.dimen(R.dimen.space_large),
                shadowRadius = margin,
                shadowColor = it,
                dropXY = margin
            )
        }
    }


    fun setRightSecondaryButtonAction(rightSecondaryButtonAction: () -> Unit) {
        this.rightSecondaryButtonAction = rightSecondaryButtonAction
    }

    /**
     * A null icon hides the secondary button with `gone`, and a non-null icon shows it.
     */
    fun setRightSecondaryIcon(icon: Drawable?) {
        icon?.let {
            rightSecondaryButton?.setImageDrawable(it)
            rightSecondaryButton?.visible()
        } ?: rightSecondaryButton?.gone()
    }

    /**
     * The file name is passed to Lottie's `setAnimation` as an asset name; nothing happens when
     * the layout has no animation view.
     */
    fun setAnimation(animationFile: String) {
        animationView?.setAnimation(animationFile)
    }

    /**
     * The declaration order sets the ordinals that the constructor matches against the `type`
     * attribute: 0 is one line, 1 is two lines and 2 is one line with an animation.
     */
    enum class Type {
        ONE_LINE,
        TWO_LINE,
        ONE_LINE_WITH_ANIMATION
    }
}
