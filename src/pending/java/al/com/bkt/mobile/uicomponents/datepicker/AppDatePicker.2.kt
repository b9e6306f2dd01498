package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.localization.localizedText

import androidx.databinding.BindingAdapter

/**
 * Sets the picker hint from a localization key rather than a plain string resource.
 */
@BindingAdapter("localizedHintText")
fun AppDatePicker.localizedHintText(resKey: String) {
    hintText = context.localizedText(key = resKey)
}

/**
 * Sets the picker title from a localization key rather than a plain string resource.
 */
@BindingAdapter("localizedTitleText")
fun AppDatePicker.localizedTitleText(resKey: String) {
    titleText = context.localizedText(key = resKey)
}
