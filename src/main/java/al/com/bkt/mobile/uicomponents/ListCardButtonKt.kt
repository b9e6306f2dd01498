/*
 * Data binding adapters for ListCardButton. One resolves a localization key into titleText; the
 * other sets valueText without localization.
 */
@file:JvmName("ListCardButtonKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["localizedText"])
fun ListCardButton.localizedText(resKey: String) {
    titleText = context.localizedText(resKey = resKey)
}

@BindingAdapter(value = ["value"])
fun ListCardButton.setValue(value: String) {
    valueText = value
}
