/*
 * Bundles all inputs of a digital loan application into one immutable value; Parcelize generates
 * the Parcelable code, so it can travel inside an Android Bundle or Intent.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalLoanRequest(
    val type: String,
    val amount: Double,
    val tenorInMonths: Int,
    val salary: Double,
    val currency: String,
    val residentialStatus: String,
    val civilStatus: String,
    val numberOfKids: Int,
    val education: String,
    val workDuration: Int,
    val workingSector: String,
    val jobTitle: String,
    val firstInstallmentDay: Int
): Parcelable
