/*
 * Holds a credit card applicant's name, email and employment details, where every field except
 * firstName and lastName may be null.
 */
package al.com.bkt.mobile.data.model.card.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for passing instances between Android components.
 */
@Parcelize
data class CreditCardCustomerInformation(
	val currentJobDuration: Int?,
	val totalWorkTimeCreditCard: Int?,
	val email: String?,
	val employment: String?,
	val firstName: String,
	val job: String?,
	val lastName: String,
	val occupation: String?,
	val workAddressFirst: String?,
	val workAddressSecond: String?,
	val workCity: String?,
	val workCountry: String?,
) : Parcelable
