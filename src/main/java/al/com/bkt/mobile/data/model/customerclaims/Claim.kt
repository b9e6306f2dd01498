package al.com.bkt.mobile.data.model.customerclaims

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A complaint or request the customer filed. creationDate is yyyy-MM-dd, creationDateTime the full
 * time stamp; allowFeedback tells whether he may still add a message.
 */
@Parcelize
data class Claim(
    val caseId: String,
    val caseStatus: String?,
    val caseStatusCode: String?,
    val category: String,
    val categoryCode: String?,
    val creationDate: String,
    val creationDateTime: String?,
    val creationTime: String?,
    val customerNumber: String?,
    val description: String?,
    val allowFeedback: Boolean
) : Parcelable
