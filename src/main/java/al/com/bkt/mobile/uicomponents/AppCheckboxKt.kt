/*
 * Data binding adapters that map layout attributes onto AppCheckbox setters.
 */
@file:JvmName("AppCheckboxKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import androidx.databinding.BindingAdapter

@BindingAdapter("localizedText")
fun AppCheckbox.localizedText(resKey: String) {
    setText(context.localizedText(resKey = resKey))
}

@BindingAdapter("checked")
fun AppCheckbox.setChecked(checked: Boolean) {
    // Assigns the flag directly: there is no icon swap, no text fade and no listener call, and the
    // disabled state is not checked.
    this.isChecked = checked
}

@BindingAdapter("disabled")
fun AppCheckbox.setDisabled(disabled: Boolean) {
    setDisable(disable = disabled)
}

@BindingAdapter("text")
fun AppCheckbox.text(text: String) {
    setCheckboxText(text)
}

/**
 * Goes through updateCheck, so the icon and text follow the new state and notify decides whether
 * the listener fires.
 */
@BindingAdapter("checked", "notify", requireAll = true)
fun AppCheckbox.updateCheck(checked: Boolean, notify: Boolean) {
    updateCheck(check = checked, withListener = notify)
}
