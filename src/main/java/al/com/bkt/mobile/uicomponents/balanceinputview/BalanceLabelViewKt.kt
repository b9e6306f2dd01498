/*
 * Lets layouts set a BalanceLabelView's amount title through the amountTitleKey attribute.
 */
@file:JvmName("BalanceLabelViewKt")

package al.com.bkt.mobile.uicomponents.balanceinputview

import androidx.databinding.BindingAdapter

@BindingAdapter("amountTitleKey")
fun BalanceLabelView.setAmountTitleKey(resKey: String) {
    setAmountTitle(resKey)
}
