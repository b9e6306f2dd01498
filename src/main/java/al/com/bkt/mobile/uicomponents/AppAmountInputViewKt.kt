@file:JvmName("AppAmountInputViewKt")

package al.com.bkt.mobile.uicomponents

import androidx.databinding.BindingAdapter

/**
 * A locked field shows its amount but cannot be edited.
 */
@BindingAdapter("locked")
fun AppAmountInputView.setLocked(locked: Boolean) {
    setInputEnable(!locked)
}

/**
 * A null amount leaves the field as it is.
 */
@BindingAdapter("amount")
fun AppAmountInputView.setAmount(amount: Double?) {
    amount?.let { setAmount(it) }
}
