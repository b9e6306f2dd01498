/*
 * Immutable record of one insurance policy, with its amount, dates, identifiers and
 * issuing-company details, made Parcelable so an instance can be passed between Android
 * components.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Insurance(
    val active: Boolean,
    val amount: Double,
    val clientIdentifier: String,
    val code: String,
    val company: String,
    val contentType: String?,
    val coverage: String?,
    val currency: String,
    val endDate: String,
    val hasContent: Boolean,
    val id: String,
    val imagePath: String,
    val name: String,
    val offerName: String,
    val productName: String,
    val serialNumber: String,
    val shortDescription: String?,
    val ssn: String,
    val startDate: String,
    val subcategoryCode: String,
    val offerId: String?,
    val companyId: String?,
    val companyIconPath: String?,
    val smallCompanyIconPath: String?,
    val mediumCompanyIconPath: String?,
    val bigCompanyIconPath: String?
) : Parcelable
