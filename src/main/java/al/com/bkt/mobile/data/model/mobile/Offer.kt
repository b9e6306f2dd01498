package al.com.bkt.mobile.data.model.mobile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A package an institution offers; the two vars are filled from the discount lookup.
 */
@Parcelize
data class Offer(
    val packageCode: String,
    val packageName: String,
    val packageDescription: String?,
    val packagePrice: Double,
    val packageCurrency: String,
    var packagePriceWithDiscount: Double = 0.0,
    var hasDiscount: Boolean = false
) : Parcelable
