package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One insurer's offer for the entered parameters; price is the premium in currency.
 */
@Parcelize
data class Quote(
    val id: String,
    val company: String,
    val companyId: String,
    val productCode: String,
    val currency: String,
    val description: String,
    val name: String,
    val offerId: String,
    val price: Double,
    val productDescription: String,
    val imagePath: String,
    val companyIconPath: String?,
    val smallCompanyIconPath: String?,
    val mediumCompanyIconPath: String?,
    val bigCompanyIconPath: String?
) : Parcelable {

    /** What the offer detail's description tab shows. */
    val longDescription: String
        get() = productDescription

    /** What the offer detail's coverage tab shows. */
    val coverage: String
        get() = description
}
