/*
 * Binding adapters: the amountTitleKey and currencyTitleKey layout attributes pass their string
 * unchanged to setAmountTitle and setCurrencyTitle.
 */
@file:JvmName("BalanceInputViewKt")

package al.com.bkt.mobile.uicomponents.balanceinputview

import androidx.databinding.BindingAdapter

@BindingAdapter("amountTitleKey")
fun BalanceInputView.setAmountTitleKey(resKey: String) {
    setAmountTitle(resKey)
}

@BindingAdapter("currencyTitleKey")
fun BalanceInputView.setCurrencyTitleKey(resKey: String) {
    setCurrencyTitle(resKey)
}
