/*
 * Binding adapters that route XML binding attributes to AppCardButton's setters.
 * localizedTitleText resolves its value as a localization key, while buttonTitle sets the text
 * unchanged.
 */
@file:JvmName("AppCardButtonKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import androidx.databinding.BindingAdapter

@BindingAdapter("localizedTitleText")
fun AppCardButton.localizedTitleText(resKey: String) {
    setTitleText(context.localizedText(resKey = resKey))
}

@BindingAdapter("buttonIcon")
fun AppCardButton.setButtonIcon(resId: Int) {
    setIcon(resId)
}

@BindingAdapter("buttonIconUrl")
fun AppCardButton.setButtonIconUrl(url: String?) {
    setIconFromUrl(url)
}

@BindingAdapter("buttonTitle")
fun AppCardButton.setButtonTitle(title: String) {
    setTitleText(title)
}
