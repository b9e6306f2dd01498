/*
 * A card view that shows two labelled money amounts, an overdraft progress bar, an info text and
 * an optional linked card image. The init block inflates the layout, binds the child views and
 * then feeds the styled XML attributes through the same public setters that callers use later.
 * Amounts pass through formatMoneyValue, which bolds only the first amount. The card image
 * container scales up while pressed and, on release, fires cardInfoClickCallback after a short
 * delay. setLinkedCard can also route clicks on the whole view to that same callback.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImageWithCornerRadius
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.visible

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.label.KeyValueLabel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

@SuppressLint("ClickableViewAccessibility")
class CreditInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Bound by findViewById in init before any setter runs there, because the setters called from
     * init dereference these fields.
     */
    private lateinit var firstKeyValue: KeyValueLabel
    private lateinit var secondKeyValue: KeyValueLabel
    private lateinit var overdraftProgress: ProgressBar
    private lateinit var infoTextView: MaterialTextView
    private lateinit var linkedCardImage: ImageView
    private lateinit var cardImageContainer: LinearLayout

    /**
     * Defaults to a no-op. The click listeners read this property at click time, so assigning it
     * after construction still takes effect.
     */
    var cardInfoClickCallback: () -> Unit = {}

    /**
     * When isBold is true, the bold span covers the whole formatted string from 0 to length.
     * SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not to text
     * inserted at its end.
     */
    private fun formatMoneyValue(value: Double, currency: String, isBold: Boolean = true): SpannableString {
        return value.toMoneyFormatExponentResize(
            context,
            currency,
            0.58f
        ).apply {
            if (isBold) setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The first amount uses the default isBold = true, while setSecondKeyValue passes false.
     */
    fun setFirstKeyValue(value: Double, currency: String) {
        firstKeyValue.setValueText(formatMoneyValue(value, currency))
    }

    /**
     * A null title is shown as an empty key text.
     */
    fun setFirstTitle(title: String?) {
        firstKeyValue.setKeyText(title.orEmpty())
    }

    fun setInfo(info: String?) {
        infoTextView.text = info.orEmpty()
    }

    fun setInfoVisibility(isVisible: Boolean) {
        if (isVisible) infoTextView.visible() else infoTextView.gone()
    }

    fun setLinkedCard(iconUrl: String?) {
        // A null or empty URL hides both the image and its container. It does not clear a
        // view-level click listener set by an earlier call with a URL.
        if (iconUrl == null || iconUrl.isEmpty()) {
            linkedCardImage.gone()
            cardImageContainer.gone()
        } else {
            // This styles the whole view, not the container, with eight arguments; init styles the
            // container with seven.
            setShadowAndCornerRadius(
                resources.getDimension(R.dimen.space_large),
                resources.getDimension(R.dimen.space_small),
                context.color(R.color.silver_transparent_shadow_color),
                context.color(R.color.silver_transparent_shadow_color),
                resources.getDimension(R.dimen.space_medium),
                context.color(R.color.white),
                context.color(R.color.silver_transparent_shadow_color),
                resources.getColor(R.color.light_blue)
            )
            linkedCardImage.loadImageWithCornerRadius(
                iconUrl,
                context.dimenPixelSize(R.dimen.space_small)
            )
            linkedCardImage.visible()
            cardImageContainer.visible()
            // A click anywhere on the view now reaches the same callback as the container.
            setOnClickListener { cardInfoClickCallback.invoke() }
        }
    }

    /**
     * The 100 ms delay matches the 100 ms scale-restore animation started on ACTION_UP, so the
     * click fires once the container is back to normal size.
     */
    private fun performDelayedContainerClick() {
        CoroutineScope(Dispatchers.Main).async {
            delay(100L)
            cardImageContainer.performClick()
        }
    }

    init {
        inflate(context, R.layout.view_credit_info, this)
        setBackgroundResource(R.drawable.bg_white_rounded)
        firstKeyValue = findViewById(R.id.kv_first)
        secondKeyValue = findViewById(R.id.kv_second)
        overdraftProgress = findViewById(R.id.overdraft_progress)
        infoTextView = findViewById(R.id.tv_info)
        linkedCardImage = findViewById(R.id.img_linked_card)
        cardImageContainer = findViewById(R.id.ll_card_image_container)
        // Missing attributes fall back to 0 for the values, an empty string for the currencies and
        // 100 for the percent. The typed array is recycled after the apply block.
        context.obtainStyledAttributes(attributeSet, R.styleable.CreditInfoView).apply {
            setFirstTitle(getString(R.styleable.CreditInfoView_firstTitle))
            setFirstKeyValue(
                getFloat(R.styleable.CreditInfoView_firstValue, 0f).toDouble(),
                getString(R.styleable.CreditInfoView_firstCurrency).orEmpty()
            )
            setSecondTitle(getString(R.styleable.CreditInfoView_secondTitle))
            setSecondKeyValue(
                getFloat(R.styleable.CreditInfoView_secondValue, 0f).toDouble(),
                getString(R.styleable.CreditInfoView_secondCurrency).orEmpty()
            )
            // animate = false sets the initial progress directly instead of animating it from the
            // bar's current value.
            setOverdraftPercent(getInteger(R.styleable.CreditInfoView_overdraftPercent, 100), false)
            setInfo(getString(R.styleable.CreditInfoView_infoText))
            cardImageContainer.setShadowAndCornerRadius(
                resources.getDimension(R.dimen.space_medium),
                resources.getDimension(R.dimen.space_medium),
                context.color(R.color.white_transparent_shadow_color),
                context.color(R.color.silver_transparent_shadow_color),
                resources.getDimension(R.dimen.space_medium),
                context.color(R.color.dusty_white),
                context.color(R.color.white)
            )
        }.recycle()
        cardImageContainer.setOnClickListener {
            cardInfoClickCallback.invoke()
        }
        // Every event returns true, so the container's own click detection never sees the gesture.
        // Its click comes only from performDelayedContainerClick, and it fires on any ACTION_UP,
        // even if the finger has moved away.
        cardImageContainer.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Grows the container to 105% over 100 ms as press feedback.
                MotionEvent.ACTION_DOWN -> {
                    cardImageContainer.animate().scaleX(1.05f).scaleY(1.05f).setDuration(100).start()
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // Restore the scale, then trigger the click once the animation is done
                    cardImageContainer.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                    performDelayedContainerClick()
                    true
                }

                // A cancelled gesture restores the scale without triggering a click.
                MotionEvent.ACTION_CANCEL -> {
                    cardImageContainer.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                    true
                }

                else -> true
            }
        }
    }

    /**
     * A null value counts as 100 on both paths. For example, from progress 40 to value 70, the bar
     * waits 300 ms and then eases out to 70 over 600 ms.
     */
    fun setOverdraftPercent(value: Int?, animate: Boolean = true) {
        if (animate) {
            val overdraftInterpolator = AnimationUtils.loadInterpolator(
                context,
                R.anim.interpolator_ease_out
            )
            val progressAnimator = ValueAnimator.ofInt(overdraftProgress.progress, value ?: 100)
            progressAnimator.apply {
                startDelay = 300
                duration = 600
                interpolator = overdraftInterpolator
                // Each animation frame writes the interpolated Int straight into the bar.
                addUpdateListener { animation -> overdraftProgress.progress = (animation.animatedValue as Int) }
            }
            progressAnimator.start()
        } else {
            overdraftProgress.progress = value ?: 100
        }
    }

    fun setProgressVisibility(isVisible: Boolean) {
        // gone() removes the bar from layout entirely, rather than just hiding it.
        if (isVisible) overdraftProgress.visible() else overdraftProgress.gone()
    }

    fun setSecondKeyValue(value: Double, currency: String) {
        secondKeyValue.setValueText(formatMoneyValue(value, currency, false))
    }

    fun setSecondKeyVisibility(isVisible: Boolean) {
        if (isVisible) secondKeyValue.visible() else secondKeyValue.gone()
    }

    fun setSecondTitle(title: String?) {
        secondKeyValue.setKeyText(title.orEmpty())
    }

    /**
     * With false nothing changes, so an existing background stays. With true the view gets the
     * container's style values plus an eighth colour argument.
     */
    fun setShadow(useRipple: Boolean) {
        if (useRipple) {
            setShadowAndCornerRadius(
                resources.getDimension(R.dimen.space_medium),
                resources.getDimension(R.dimen.space_medium),
                context.color(R.color.white_transparent_shadow_color),
                context.color(R.color.silver_transparent_shadow_color),
                resources.getDimension(R.dimen.space_medium),
                context.color(R.color.dusty_white),
                context.color(R.color.white),
                context.color(R.color.light_blue)
            )
        }
    }

    companion object
}
