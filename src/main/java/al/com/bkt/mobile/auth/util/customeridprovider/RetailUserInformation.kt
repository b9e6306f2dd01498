/*
 * Groups a retail customer's personal, address and agreement details into one Parcelable value;
 * all three parts are required and non-null.
 */
package al.com.bkt.mobile.auth.util.customeridprovider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetailUserInformation(
    val personalInformation: PersonalInformation,
    val addressInformation: AddressInformation,
    val agreementInformation: AgreementInformation,
) : Parcelable
