/*
 * Wraps a mode string in a parcelable inline value; the private constructor limits instances to
 * the CREATE and UPDATE constants.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add

import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class OperationMode private constructor(val code: String): Parcelable {

    companion object {
        val CREATE = OperationMode("CREATE")
        val UPDATE = OperationMode("UPDATE")
    }
}
