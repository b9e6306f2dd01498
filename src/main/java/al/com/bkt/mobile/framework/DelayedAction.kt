/*
 * Waits delayMillis on the view model's coroutine scope, then runs the action only if condition
 * still holds.
 */
package al.com.bkt.mobile.framework

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun BaseViewModel.delayedAction(
    delayMillis: Long,
    condition: () -> Boolean,
    action: suspend () -> Any?,
) {
    coroutineScope.launch(exceptionHandler) {
        delay(delayMillis)
        if (condition()) {
            action()
        }
    }
}
