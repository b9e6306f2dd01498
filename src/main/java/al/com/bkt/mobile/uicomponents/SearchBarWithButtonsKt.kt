/*
 * Binding adapters that let layouts set a localized hint by key and toggle the progress spinner.
 */
@file:JvmName("SearchBarWithButtonsKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import androidx.databinding.BindingAdapter

@BindingAdapter("localizedHintText")
fun SearchBarWithButtons.localizedHintText(resKey: String) {
    setHint(context.localizedText(resKey = resKey))
}

@BindingAdapter("setProgress")
fun SearchBarWithButtons.setProgress(show: Boolean) {
    showProgress(show)
}
