/*
 * Binding adapter for localizedTitleText that looks up the string for the given key and sets it as
 * the group title.
 */
@file:JvmName("RadioButtonsGroupViewKt")

package al.com.bkt.mobile.uicomponents.radiobuttonsgroupview

import al.com.bkt.localization.localizedText
import androidx.databinding.BindingAdapter

@BindingAdapter("localizedTitleText")
fun RadioButtonsGroupView.localizedTitleText(resKey: String) {
    setTitle(context.localizedText(resKey = resKey))
}
