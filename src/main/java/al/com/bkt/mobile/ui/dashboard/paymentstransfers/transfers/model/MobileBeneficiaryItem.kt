package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A mobile-number beneficiary as the transfer and money-request screens show and pass it.
 * statusCode holds a MobileBeneficiaryStatus code. Its list rows have viewType 3.
 */
@Parcelize
data class MobileBeneficiaryItem(
    val id: String?,
    val customerNumber: String?,
    val phoneNumber: String?,
    val user: ProfileImageView.User,
    val statusCode: Int?,
    val status: String?,
    val registered: Boolean? = null,
    val imagePath: ImagePath
) : Beneficiary(3), Parcelable
