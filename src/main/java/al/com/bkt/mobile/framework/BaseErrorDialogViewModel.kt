/*
 * Holds the error that BaseErrorDialog reads from its arguments.
 */
package al.com.bkt.mobile.framework

import androidx.lifecycle.ViewModel

class BaseErrorDialogViewModel : ViewModel() {
    var baseError: BaseError? = null
}
