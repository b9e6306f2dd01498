package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A registered instant-payment address and the account it is linked to.
 */
@Parcelize
data class InstantPaymentAccount(
    val easyAddressRefCode: String?,
    val accountType: InstantPaymentAccountType,
    val registrationValueType: RegistrationValue,
    val registrationValue: String,
    val iban: String?,
    val linkedAccountDescription: String,
    val linkedAccountAvailableBalance: Double,
    val linkedAccountCurrency: String,
    val linkedAccountImage: String?
) : Parcelable
