/*
 * Callback told each time an input of type T changes.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

interface InputListener<T> {
    fun onInputChange(input: T)
}
