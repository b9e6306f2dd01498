/*
 * Data-binding adapters let layout XML set properties on AppTextField. The localized attributes
 * look up a resource key with localizedText and pass the resulting text to the field. The other
 * adapters forward their value straight to the field's setters. Two ViewGroup helpers save all
 * children's hierarchy state into one SparseArray and restore it from that array.
 */
@file:JvmName("AppTextFieldKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup

import androidx.core.view.children
import androidx.databinding.BindingAdapter

@BindingAdapter("localizedBottomInfoText")
fun AppTextField.localizedBottomInfoText(resKey: String) {
    setBottomInformationText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextField.localizedSecondaryTitleText(resKey: String) {
    setSecondaryTitleText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedTitleText")
fun AppTextField.localizedTitleText(resKey: String) {
    setTitleText(context.localizedText(resKey = resKey))
}

/**
 * Every child writes into the same array, keyed by view id, so two children with the same id
 * overwrite each other's state. Restoring needs an array that was built by this method on the same
 * hierarchy.
 */
fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> { // A new SparseArray to hold the view states
    val childViewStates = SparseArray<Parcelable>()
    // Iterate through all the children and save their view states
    for (child in children) child.saveHierarchyState(childViewStates)
    return childViewStates
}

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) { // Iterate through all the children and restore their view states
    for (child in children) child.restoreHierarchyState(childViewStates)
}

@BindingAdapter("allowedChars")
fun AppTextField.setAllowedChars(charSet: String) {
    setAllowedCharset(charSet)
}

@BindingAdapter("format")
fun AppTextField.setFormat(type: AppTextField.InputTypes) {
    setInputType(type)
}

@BindingAdapter("endIconType")
fun AppTextField.setIconType(endIconType: Int) {
    setEndIconType(endIconType)
}

@BindingAdapter("uppercase")
fun AppTextField.setUppercase(value: Boolean) {
    // Binding true adds the uppercase filter and binding false removes it, so rebinding turns the
    // filter on or off.
    if (value)
        addFilter(AppTextField.InputFilters.FILTER_UPPERCASE)
    else
        removeFilter(AppTextField.InputFilters.FILTER_UPPERCASE)
}

@BindingAdapter("titleVisibility")
fun AppTextField.titleVisibility(value: Boolean) {
    setTitleVisibility(value)
}
