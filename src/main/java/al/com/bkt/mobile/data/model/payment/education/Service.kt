/*
 * A payable tuition service, Parcelable so it can be passed between screens.
 */
package al.com.bkt.mobile.data.model.payment.education

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Service(
    val serviceId: String,
    val serviceDescription: String
) : Parcelable
