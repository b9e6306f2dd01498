package al.com.bkt.mobile.data.model.pension.newpension

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pension plan (offer) of a pension company.
 */
@Parcelize
data class PensionOffer(
    val offerId: String,
    val offerName: String,
    val offerImage: String,
    val companyId: String,
    val companyName: String,
    val companyImage: String,
    val description: String,
    val minimumAmount: String,
    val currency: String
) : Parcelable {

    /** The same images under the names the pension screens read them by. */
    val companyImagePath: String
        get() = companyImage

    val offerImagePath: String
        get() = offerImage

    /** The offer's texts for its detail tabs; the offer carries one description, shown in both. */
    val coverage: String
        get() = description

    val offerLongDescription: String
        get() = description
}
