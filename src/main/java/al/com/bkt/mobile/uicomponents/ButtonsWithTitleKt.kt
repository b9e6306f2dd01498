/*
 * Data-binding adapters for ButtonsWithTitle: they set the title from a localization key or from
 * literal text, and the icon from a drawable resource.
 */
@file:JvmName("ButtonsWithTitleKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["localizedTitleText"])
fun ButtonsWithTitle.localizedTitleText(resKey: String) {
    this.setTitle(context.localizedText(resKey = resKey))
}

@BindingAdapter(value = ["drawable"])
fun ButtonsWithTitle.setDrawable(@DrawableRes resId: Int) {
    this.setIcon(resId)
}

@BindingAdapter(value = ["text"])
fun ButtonsWithTitle.setText(value: String) {
    this.setTitle(value)
}
