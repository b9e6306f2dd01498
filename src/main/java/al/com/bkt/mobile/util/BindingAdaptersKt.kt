/*
 * Data binding adapters that let layout XML attributes set text, images, colors, dates and amounts
 * on platform, Material, Lottie and custom views. The JvmName fixes the Java class name that
 * generated binding code calls. Generated binding code calls each function whenever its bound
 * expression changes, and no function keeps state between calls. The localized adapters pass the
 * attribute value as a key to localizedText and put the result into one slot of the target view.
 * An attribute name reused on different view types is resolved by the receiver type. The
 * sign-aware amount adapters format the absolute value and add the sign themselves.
 */
@file:JvmName("BindingAdaptersKt")

package al.com.bkt.mobile.util

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getCurrentLocale
import al.com.bkt.mobile.extensions.getMonthsForDefaultLocale
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.uicomponents.AppKeyValueView
import al.com.bkt.mobile.uicomponents.BudgetCardItemView
import al.com.bkt.mobile.uicomponents.CardKeyValueInfoView
import al.com.bkt.mobile.uicomponents.CreditInfoView
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.statusinfoview.StatusInfoView
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.seldalia.uicomponents.label.KeyValueLabel
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Animates a view's alpha value to the provided [alpha] value.
 */
@BindingAdapter("animatedAlpha")
fun View.animatedAlpha(alpha: Float) {
    // The animator starts on its own and the call returns at once. A later call retargets alpha
    // from wherever the view currently is.
    animate().alpha(alpha)
}

@BindingAdapter("formatAsIban")
fun TextView.formatAsIban(formatAsIban: Boolean) {
    // Runs only on non-empty text. Whitespace is removed, then a
    // space goes after every 4 word characters, so "AL472121" becomes "AL47 2121 ".
    if (formatAsIban && text.isNotEmpty()) {
        text = text.replace(Regex("\\s+"), "").replace(Regex("(\\w{4})"), "$1 ")
    }
}

@BindingAdapter("localizedFirstTitleText")
fun CreditInfoView.localizedFirstTitleText(resKey: String) {
    setFirstTitle(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedFirstValueText")
fun BudgetCardItemView.localizedFirstValueText(resKey: String) {
    setFirstValueText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedKeyText")
fun KeyValueLabel.localizedKeyText(resKey: String) {
    setKeyText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedSecondTitleText")
fun CreditInfoView.localizedSecondTitleText(resKey: String) {
    setSecondTitle(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedSecondValueText")
fun BudgetCardItemView.localizedSecondValueText(resKey: String) {
    setSecondValueText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedText")
fun StatusInfoView.localizedText(resKey: String) {
    setDescription(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedTitleText")
fun CustomizedNavigationBar.localizedTitleText(resKey: String) {
    setTitleText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedValueText")
fun KeyValueLabel.localizedValueText(resKey: String) {
    setValueText(context.localizedText(resKey = resKey))
}

@BindingAdapter("amount", "currency", requireAll = true)
fun KeyValueLabel.setAmount(amount: Double, currency: String) {
    // Both attributes must be bound. The sign of the amount is kept and left to toMoneyFormat.
    setValueText(amount.toMoneyFormat(context, currency))
}

@BindingAdapter("animation")
fun LottieAnimationView.setAnimationFile(fileName: String) {
    setAnimation(fileName)
}

@BindingAdapter("android:background")
fun View.setBackgroundViaBinding(res: Int) {
    // Overrides android:background only for integer values, which are treated as drawable resource
    // ids.
    background = context.drawable(res)
}

@BindingAdapter("date")
@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun TextView.setDay(date: String) {
    // A string that does not match this pattern throws ParseException to the binding code, unlike
    // setFormattedDate, which swallows failures. The output "dd MMM" gives a two-digit day and a
    // short month name.
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm", getCurrentLocale()).parse(date)?.let { date ->
        val targetFormat = SimpleDateFormat("dd MMM", getMonthsForDefaultLocale())
        text = targetFormat.format(date)
    }
}

@BindingAdapter("dynamicIcon")
fun MaterialButton.setDynamicIcon(@DrawableRes resourceId: Int) {
    setIconResource(resourceId)
}

@BindingAdapter("date", "inputFormat", "outputFormat")
@SuppressLint("SimpleDateFormat")
fun TextView.setFormattedDate(date: String, inputFormat: String, outputFormat: String) {
    // Any exception, from a bad pattern or unparseable input, is printed and leaves the text
    // empty. A null parse result sets the text to null.
    text = try {
        val inputFormat = SimpleDateFormat(inputFormat, getCurrentLocale())
        val outputFormat = SimpleDateFormat(outputFormat, getMonthsForDefaultLocale())

        val date = inputFormat.parse(date)
        date?.let {
            outputFormat.format(it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * This adapter and setImageResource share android:src. Data binding chooses between them by the
 * bound value's type, Bitmap or Int.
 */
@BindingAdapter("android:src")
fun setImageBitmap(imageView: ImageView, bitmap: Bitmap) {
    imageView.setImageBitmap(bitmap)
}

@BindingAdapter("srcRes")
fun ImageView.setImageRes(res: Int?) {
    // A null id leaves whatever image is already shown.
    res?.let {
        setImageDrawable(context.drawable(it))
    }
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, url: String?) {
    // Passing SIZE_ORIGINAL makes Glide decode at the source dimensions instead of downsampling to
    // the view's size.
    Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
        .into(imageView)
}

@BindingAdapter(
    value = ["imageUrlCircular", "urlPlaceholder"],
    requireAll = false
)
fun setImageUrlCircular(
    imageView: ImageView,
    url: String?,
    placeholder: Drawable?
) {
    imageView.loadCircleImage(url, placeholder)
}

@BindingAdapter("imageUrlWithRedColorFilter")
fun setImageUrlWithRedColorFilter(imageView: ImageView, url: String?) {
    setImageUrl(imageView, url)
    // The white circle is the view background, so it stays visible behind a transparent or
    // not-yet-loaded image.
    imageView.background = imageView.context.drawable(R.drawable.bg_circle_white)
    // The filter belongs to the ImageView, so it also tints the drawable Glide sets later.
    // MULTIPLY darkens each pixel toward cherry, and white areas become pure cherry.
    imageView.setColorFilter(
        ContextCompat.getColor(imageView.context, R.color.cherry),
        PorterDuff.Mode.MULTIPLY
    )
}

@BindingAdapter("keyText")
fun KeyValueLabel.setKeyText(text: String?) {
    // Null is turned into an empty string so the label clears instead of keeping stale text.
    setKeyText(text ?: "")
}

@BindingAdapter("setProgressColor")
fun LinearProgressIndicator.setProgressColor(selectedType: Boolean) {
    // True selects sick_green and false selects orangish.
    if (selectedType)
        setIndicatorColor(context.color(R.color.sick_green))
    else
        setIndicatorColor(context.color(R.color.orangish))
}

@BindingAdapter("amount", "currency")
fun KeyValueLabel.setSignedAmount(amount: Double, currency: String?) {
    // The sign is dropped, so -20.0 and 20.0 display the same. A null currency is passed as an
    // empty string.
    val newAmount = amount.absoluteValue
    setValueText(newAmount.toMoneyFormat(context, currency ?: ""))
}

@BindingAdapter("signedAmount", "signedCurrency")
fun KeyValueLabel.setSignedValueAmount(amount: Double, currency: String?) {
    val newAmount = amount.absoluteValue.toMoneyFormat(context, currency ?: "")

    // Zero counts as non-negative. For example, -12.5 formats 12.5, prefixes "-" and colors it
    // dark_indigo, while 0.0 gets "+" and mossy_green. The span covers the whole string, sign
    // included.
    val amountColoredSpan = if (amount < 0) {
        SpannableString("-$newAmount")
            .apply {
                setSpan(
                    ForegroundColorSpan(context.color(R.color.dark_indigo)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    } else {
        SpannableString("+$newAmount")
            .apply {
                setSpan(
                    ForegroundColorSpan(context.color(R.color.mossy_green)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    // The label receives a Spannable, so the color travels with the text.
    setValueText(amountColoredSpan)
}

@BindingAdapter("srcDrawable")
fun ImageView.setSrcDrawable(res: Drawable?) {
    // A null drawable leaves the current image in place.
    res?.let {
        setImageDrawable(res)
    }
}

@BindingAdapter("statePercent")
fun TextView.setStatePercent(percent: Float) {
    // Exactly zero falls through to the neutral branch, without a sign and with a half-transparent
    // color.
    when {
        percent > 0f -> {
            setTextColor(context.color(R.color.mossy_green))
            text = "+ ${context.getString(al.com.bkt.localization.R.string.state_percent_format, percent)}%"
        }

        percent < 0f -> {
            setTextColor(context.color(R.color.lipstick))
            // abs() keeps the formatted number positive, so -3.5 shows the explicit "- " prefix
            // once instead of a doubled minus sign.
            text = "- ${context.getString(al.com.bkt.localization.R.string.state_percent_format, abs(percent))}%"
        }

        else -> {
            setTextColor(context.color(R.color.dark_indigo_transparent_50))
            text = "${context.getString(al.com.bkt.localization.R.string.state_percent_format, percent)}%"
        }
    }
}

@BindingAdapter("valueText")
fun KeyValueLabel.setValueText(text: String?) {
    // Null becomes an empty string, which clears the value side of the label.
    setValueText(text ?: "")
}

@BindingAdapter("shadow")
fun CreditInfoView.shadow(isShadow: Boolean) {
    setShadow(isShadow)
}

@BindingAdapter("localizedFirstTitleText")
fun BudgetCardItemView.localizedFirstTitleText(resKey: String) {
    // Same localizedFirstTitleText attribute as the CreditInfoView adapter. Here the key fills the
    // BudgetCardItemView first title.
    setFirstTitleText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedKeyText")
fun CardKeyValueInfoView.localizedKeyText(resKey: String) {
    // On CardKeyValueInfoView the localized key text goes into the title slot.
    setTitle(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedSecondTitleText")
fun BudgetCardItemView.localizedSecondTitleText(resKey: String) {
    setSecondTitleText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedTitleText")
fun StatusInfoView.localizedTitleText(resKey: String) {
    // The StatusInfoView title uses localizedTitleText, and its description uses the localizedText
    // attribute.
    setTitle(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedKeyText")
fun AppKeyValueView.localizedKeyText(resKey: String) {
    setKeyText(context.localizedText(resKey = resKey))
}
