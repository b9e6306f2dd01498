/*
 * Lets a layout's initialIndex attribute call select on a GaussianTabView.
 */
@file:JvmName("GaussianTabViewKt")

package al.com.bkt.mobile.uicomponents

import androidx.databinding.BindingAdapter

@BindingAdapter("initialIndex")
fun GaussianTabView.setInitialIndex(index: Int) {
    select(index)
}
