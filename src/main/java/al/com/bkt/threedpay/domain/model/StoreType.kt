package al.com.bkt.threedpay.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The virtual POS store model; value is what the 3-D gate reads as "storetype".
 */
@Parcelize
enum class StoreType(val value: String) : Parcelable {
    THREE_D("3d"),
    THREE_D_PAY("3d_pay"),
}
