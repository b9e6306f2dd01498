@file:JvmName("AccountPickerKt")

package al.com.bkt.mobile.uicomponents.accountpicker

import androidx.databinding.BindingAdapter

/**
 * While loading the picker shows its spinner; afterwards the spinner goes.
 */
@BindingAdapter("showLoading")
fun AccountPicker.showLoading(loading: Boolean?) {
    if (loading == true) startLoading() else hideProgress()
}
