/*
 * Extension functions and data-binding adapters for views: they toggle visibility and enabled
 * state, show or hide the soft keyboard, route clicks through SafeClickListener with an optional
 * zoom animation, and build rounded shadow backgrounds. The shadow builders turn shadowRadius plus
 * dropXY into one padding size, inset every layer of a LayerDrawable by it, and then set the
 * view's padding so content stays inside the drawn body. On API 28 and later the shadows come from
 * Paint.setShadowLayer. Below that, a solid, offset shape layer stands in for the shadow. Adapters
 * marked requireAll are chosen by data binding only when all of their attributes are set in the
 * layout.
 */
@file:JvmName("ViewKt")

package al.com.bkt.mobile.extensions

import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SafeClickListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BindingAdapter

@BindingAdapter(
    requireAll = true,
    value = [
        "singleShadowCornerRadius",
        "singleShadowShadowRadius",
        "singleShadowShadowColor",
        "singleShadowDropXY"
    ]
)
/**
 * Delegates with both flags false, so the layers are inset only on the right and bottom, and the
 * view's padding becomes 0, 0, paddingSize, paddingSize whatever it was before.
 */
fun View.addDropShadow(
    cornerRadius: Float,
    shadowRadius: Float,
    shadowColor: Int,
    dropXY: Float,
) {
    addDropShadow(cornerRadius, shadowRadius, shadowColor, dropXY, false, false)
}

/**
 * The block runs from onAnimationEnd, so the click action waits until the zoom animation has
 * finished, not when the view is tapped.
 */
fun View.buttonAnimation(block: (View) -> Unit) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.button_zoom_in_out)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            block(this@buttonAnimation)
        }

        override fun onAnimationRepeat(animation: Animation?) {}

    })
    startAnimation(animation)
}

private fun dispatchSafeClick(onSafeClick: (View) -> Unit, view: View) {
    onSafeClick(view)
}

@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(useAnimation: Boolean = false, block: (T) -> Unit) = setSafeOnClickListener { view ->
    if (useAnimation) {
        // The lambda parameter is the view itself, so the unchecked cast back to T holds because
        // the listener was set on this T.
        view.buttonAnimation { block(it as T) }
    } else {
        block(view as T)
    }
}

// Callers also pass the listener alone, by position or as listener = ...
fun <T : View> T.click(listener: (T) -> Unit) = click(false, listener)

/**
 * False maps to GONE, not INVISIBLE, so a hidden view gives up its layout space.
 */
@BindingAdapter("isVisible")
fun View.isVisible(isVisible: Boolean) {
    if (isVisible) visible() else gone()
}

/**
 * A view holds one click listener, so this replaces any listener set earlier, including one from
 * another click call.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        dispatchSafeClick(onSafeClick, it)
    }
    setOnClickListener(safeClickListener)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * toggleSoftInput toggles, so calling this while the keyboard is already shown can hide it
 * instead.
 */
fun View.showKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun View.hideKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

@BindingAdapter(
    requireAll = true,
    value = [
        "dualShadowCornerRadius",
        "dualShadowShadowRadius",
        "dualShadowTopLeftColor",
        "dualShadowBottomRightColor",
        "dualShadowDropXY",
        "dualShadowBackgroundColor",
        "dualShadowPreNineBackgroundColor"
    ]
)
/**
 * Example: shadowRadius 8 and dropXY 4 give paddingSize 12, and the same cornerRadius fills all
 * eight entries, an x and y radius for each of the four corners. On API 28 and later both bodies
 * share one inset, and the second layer is drawn over the first. Only the up-left shadow of one
 * layer and the down-right shadow of the other show past the body.
 */
fun View.setShadowAndCornerRadius(
    cornerRadius: Float,
    shadowRadius: Float,
    topLeftColor: Int,
    bottomRightColor: Int,
    dropXY: Float,
    backgroundColor: Int,
    preNineBackgroundColor: Int,
) {
    val radius = FloatArray(8)
    for (i in 0 until 8) {
        radius[i] = cornerRadius
    }
    val paddingSize = (shadowRadius + dropXY).toInt()
    val topLeftShapeDrawable = ShapeDrawable()
    val bottomRightShapeDrawable = ShapeDrawable()
    applyShadowLayers(
        topLeftShapeDrawable,
        bottomRightShapeDrawable,
        shadowRadius,
        topLeftColor,
        bottomRightColor,
        dropXY,
        backgroundColor,
        preNineBackgroundColor,
        radius
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        background = LayerDrawable(arrayOf(topLeftShapeDrawable, bottomRightShapeDrawable)).apply {
            setLayerInset(0, paddingSize, paddingSize, paddingSize, paddingSize)
            setLayerInset(1, paddingSize, paddingSize, paddingSize, paddingSize)
        }
    } else {
        // Below API 28 the order is reversed: the bottom-right layer, filled with the shadow
        // color, is drawn first and pushed down-right by space. With paddingSize 12 and space 4
        // its insets are 16, 16, 8, 8, so an edge of it shows beside the top layer.
        val space = context.dimenPixelSize(R.dimen.space_small)
        background = LayerDrawable(arrayOf(bottomRightShapeDrawable, topLeftShapeDrawable)).apply {
            setLayerInset(0,
                paddingSize + space,
                paddingSize + space,
                paddingSize - space,
                paddingSize - space,
            )
            setLayerInset(1, paddingSize, paddingSize, paddingSize, paddingSize)
        }
    }

    // Existing padding is overwritten on all four sides so the content lines up with the layer
    // insets.
    setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
}

@BindingAdapter(
    requireAll = true,
    value = [
        "dualShadowCornerRadius",
        "dualShadowShadowRadius",
        "dualShadowTopLeftColor",
        "dualShadowBottomRightColor",
        "dualShadowDropXY",
        "dualShadowBackgroundColor",
        "dualShadowPreNineBackgroundColor",
        "useRippleEffectColor"
    ]
)
/**
 * The same layers as the adapter above, plus a ripple layer drawn last so it sits over the body.
 */
fun View.setShadowAndCornerRadius(
    cornerRadius: Float,
    shadowRadius: Float,
    topLeftColor: Int,
    bottomRightColor: Int,
    dropXY: Float,
    backgroundColor: Int,
    preNineBackgroundColor: Int,
    rippleEffectColor: Int
) {
    val radius = FloatArray(8)
    for (i in 0 until 8) {
        radius[i] = cornerRadius
    }
    val paddingSize = (shadowRadius + dropXY).toInt()
    val topLeftShapeDrawable = ShapeDrawable()
    val bottomRightShapeDrawable = ShapeDrawable()
    applyShadowLayers(
        topLeftShapeDrawable,
        bottomRightShapeDrawable,
        shadowRadius,
        topLeftColor,
        bottomRightColor,
        dropXY,
        backgroundColor,
        preNineBackgroundColor,
        radius
    )

    val colorStateList = ColorStateList.valueOf(rippleEffectColor)

    // Reusing the same radius array for the ripple mask keeps the ripple inside the rounded
    // corners. The ripple has no content drawable, so only the mask bounds it.
    val shape = RoundRectShape(radius, null, null)
    val shapeDrawable = ShapeDrawable(shape)
    val rippleDrawable = RippleDrawable(
        colorStateList,
        null,
        shapeDrawable
    )

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val layerDrawable = LayerDrawable(
            arrayOf(
                topLeftShapeDrawable,
                bottomRightShapeDrawable,
                rippleDrawable
            )
        ).apply {
            setLayerInset(0, paddingSize, paddingSize, paddingSize, paddingSize)
            setLayerInset(1, paddingSize, paddingSize, paddingSize, paddingSize)
            setLayerInset(2, paddingSize, paddingSize, paddingSize, paddingSize)
        }
        background = layerDrawable
    } else {
        val space = context.dimenPixelSize(R.dimen.space_small)
        val layerDrawable = LayerDrawable(
            arrayOf(
                bottomRightShapeDrawable,
                topLeftShapeDrawable,
                rippleDrawable
            )
        ).apply {
            setLayerInset(
                0,
                paddingSize + space,
                paddingSize + space,
                paddingSize - space,
                paddingSize - space
            )
            setLayerInset(1, paddingSize, paddingSize, paddingSize, paddingSize)
            setLayerInset(2, paddingSize, paddingSize, paddingSize, paddingSize)
        }
        background = layerDrawable
    }

    setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
}

@BindingAdapter(
    requireAll = true,
    value = [
        "singleShadowCornerRadius",
        "singleShadowShadowRadius",
        "singleShadowShadowColor",
        "singleShadowDropXY",
        "useTopLeftPaddingForLayerInset",
        "addAndroidPadding"
    ]
)
fun View.addDropShadow(
    cornerRadius: Float,
    shadowRadius: Float,
    shadowColor: Int,
    dropXY: Float,
    useTopLeftPaddingForLayerInset: Boolean,
    addAndroidPadding: Boolean,
) {
    val radius = FloatArray(8)
    for (i in 0 until 8) {
        radius[i] = cornerRadius
    }
    val paddingSize = (shadowRadius + dropXY).toInt()
    val shapeDrawable = ShapeDrawable().apply {
        paint.color = shadowColor
        // Below API 28 no shadow layer is set, so this shape is just a rounded block in
        // shadowColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) paint.setShadowLayer(
            shadowRadius, dropXY, dropXY, shadowColor
        )
    }
    shapeDrawable.shape = RoundRectShape(radius, null, null)

    // The shadow is drawn beneath any existing background
    val shapeDrawables = if (background != null) {
        // An existing background is kept as the upper layer, so it shares the insets applied
        // below.
        LayerDrawable(arrayOf<Drawable>(shapeDrawable, background))
    } else {
        LayerDrawable(arrayOf(shapeDrawable))
    }
    shapeDrawables.apply {
        // Each layer is inset by paddingSize on the right and bottom. On the left and top it is
        // inset by the view's current padding only when useTopLeftPaddingForLayerInset is set, and
        // by 0 otherwise.
        repeat(numberOfLayers) { setLayerInset(it,
            if (useTopLeftPaddingForLayerInset) paddingLeft else 0,
            if (useTopLeftPaddingForLayerInset) paddingTop else 0, paddingSize, paddingSize)
        }
    }

    background = shapeDrawables

    // These locals shadow the View properties but read them before setPadding runs, so they hold
    // the old padding. Example: with padding 10 on every side and paddingSize 12,
    // addAndroidPadding true gives 10, 10, 22, 22, and both flags false gives 0, 0, 12, 12.
    val paddingLeft = if (useTopLeftPaddingForLayerInset || addAndroidPadding) paddingLeft else 0
    val paddingTop = if (useTopLeftPaddingForLayerInset || addAndroidPadding) paddingTop else 0
    val paddingRight = if (addAndroidPadding) paddingRight else 0
    val paddingBottom = if (addAndroidPadding) paddingBottom else 0

    setPadding(
        paddingLeft, paddingTop, paddingRight + paddingSize, paddingBottom + paddingSize)
}

/**
 * The value is in pixels and is truncated toward zero. Assigning layoutParams back, rather than
 * only mutating them, makes the view request a new layout.
 */
@BindingAdapter("layout_height")
fun setLayoutHeight(view: View, height: Float) {
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}

/**
 * On API 28 and later both bodies take backgroundColor and cast shadows in opposite directions.
 * Below that, no shadow is drawn: the top-left layer uses preNineBackgroundColor as the body, and
 * the bottom-right layer is filled with the shadow color.
 */
private fun applyShadowLayers(
    topLeftShapeDrawable: ShapeDrawable,
    bottomRightShapeDrawable: ShapeDrawable,
    shadowRadius: Float,
    topLeftShadowColor: Int,
    bottomRightShadowColor: Int,
    dropXY: Float,
    backgroundColor: Int,
    preNineBackgroundColor: Int,
    radius: FloatArray
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        topLeftShapeDrawable.paint.color = backgroundColor
        topLeftShapeDrawable.paint.setShadowLayer(shadowRadius, -1 * dropXY, -1 * dropXY,
            topLeftShadowColor
        )
        bottomRightShapeDrawable.paint.color = backgroundColor
        bottomRightShapeDrawable.paint.setShadowLayer(shadowRadius, dropXY, dropXY, bottomRightShadowColor)
    } else {
        topLeftShapeDrawable.paint.color = preNineBackgroundColor
        bottomRightShapeDrawable.paint.color = bottomRightShadowColor
    }
    topLeftShapeDrawable.shape = RoundRectShape(radius, null, null)
    bottomRightShapeDrawable.shape = RoundRectShape(radius, null, null)
}

/**
 * Fading in takes 600 ms and fading out 200 ms. The transition targets only this view, so sibling
 * changes in the container are not animated.
 */
fun View.startVisibilityAnimation(containerView: ViewGroup, visible: Boolean) {
    val transition: Transition = Fade()
    if (visible) {
        transition.duration = 600
    } else {
        transition.duration = 200
    }
    transition.addTarget(this)

    // This must come before the visibility change so the transition records the starting state.
    // Hiding sets GONE, matching the isVisible adapter.
    TransitionManager.beginDelayedTransition(containerView, transition)
    visibility = if (visible) View.VISIBLE else View.GONE
}
