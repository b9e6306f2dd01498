/*
 * Holds the education payment choices as one Parcelable value so it can be passed between Android
 * components.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.data.model.payment.education.University
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EducationPaymentReviewItem(
    val university: University,
    val faculty: Faculty,
    val service: Service,
    val account: Account,
    val studentName: String,
    val studentId: String,
    val date: String,
    val amount: Amount,
    val details: String?,
) : Parcelable
