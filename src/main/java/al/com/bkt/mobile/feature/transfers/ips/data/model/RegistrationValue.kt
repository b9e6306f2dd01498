package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable

/**
 * The value an address is registered under, as one text.
 */
sealed class RegistrationValue(val value: String) : Parcelable
