/*
 * Parcelable holder for the single ipsAgreement flag.
 */
package al.com.bkt.mobile.auth.util.customeridprovider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementInformation(
    val ipsAgreement: Boolean
) :Parcelable {
}
