/*
 * Bundles nullable merchant image paths; @Parcelize generates the Parcelable code so Android
 * components can pass instances.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantImage(
      val merchantDefaultPath: String?,
      val merchantSmallIconPath: String?,
      val merchantMediumIconPath: String?,
      val merchantBigIconPath: String?,

    ):Parcelable
