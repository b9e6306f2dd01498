/*
 * Data-binding adapters let layout XML set properties on AppTextFieldSearchBox, mirroring the
 * AppTextField adapters without format or endIconType. The attribute names are the same as those
 * on AppTextField, and data binding picks the adapter by the receiver type. The localized
 * attributes resolve a resource key through localizedText before setting the text. The save and
 * restore helpers keep every child's hierarchy state in one shared SparseArray.
 */
@file:JvmName("AppTextFieldSearchBoxKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import android.os.Parcelable
import android.util.SparseArray

import androidx.core.view.children
import androidx.databinding.BindingAdapter

@BindingAdapter("localizedBottomInfoText")
fun AppTextFieldSearchBox.localizedBottomInfoText(resKey: String) {
    setBottomInformationText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextFieldSearchBox.localizedSecondaryTitleText(resKey: String) {
    setSecondaryTitleText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedTitleText")
fun AppTextFieldSearchBox.localizedTitleText(resKey: String) {
    setTitleText(context.localizedText(resKey = resKey))
}

/**
 * Iterating children works here because the search box is used as a ViewGroup. All children share
 * one array keyed by view id, so duplicate ids overwrite each other.
 */
fun AppTextFieldSearchBox.saveChildViewStates(): SparseArray<Parcelable> { // A new SparseArray to hold the view states
    val childViewStates = SparseArray<Parcelable>()
    // Iterate through all the children and save their view states
    for (child in children) child.saveHierarchyState(childViewStates)
    return childViewStates
}

fun AppTextFieldSearchBox.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) { // Iterate through all the children and restore their view states
    for (child in children) child.restoreHierarchyState(childViewStates)
}

@BindingAdapter("allowedChars")
fun AppTextFieldSearchBox.setAllowedChars(charSet: String) {
    setAllowedCharset(charSet)
}

@BindingAdapter("uppercase")
fun AppTextFieldSearchBox.setUppercase(value: Boolean) {
    // True adds the uppercase filter and false removes it.
    if (value)
        addFilter(AppTextFieldSearchBox.InputFilters.FILTER_UPPERCASE)
    else
        removeFilter(AppTextFieldSearchBox.InputFilters.FILTER_UPPERCASE)
}

@BindingAdapter("titleVisibility")
fun AppTextFieldSearchBox.titleVisibility(value: Boolean) {
    setTitleVisibility(value)
}
