/*
 * Parcelable choice of semi-auth method: either smart FNP carrying its FnpType, or soft OTP.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SemiAuthType: Parcelable {
    data class SmartFnp(val fnpType: FnpType): SemiAuthType()
    object SoftOtp: SemiAuthType()
}
