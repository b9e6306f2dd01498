/*
 * Callback that receives each event of type T.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

interface EventListener<T> {
    fun onEvent(event: T)
}
