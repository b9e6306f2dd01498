/*
 * Data binding adapter that treats the bound string as a localization key and shows the resolved
 * text.
 */
@file:JvmName("AppCheckboxWithoutClickKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import androidx.databinding.BindingAdapter

@BindingAdapter("localizedText")
fun AppCheckboxWithoutClick.setLocalizedText(text: String) {
    setText(context.localizedText(resKey = text))
}
