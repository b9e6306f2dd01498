/*
 * A parcelable pairing of an SSN string and its validation response, passed to the customs amount
 * step.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount

import al.com.bkt.mobile.data.model.payment.custom.ValidateSSNResponse

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomsAmountViewData(
  val ssn: String,
  val validateResponse: ValidateSSNResponse
) : Parcelable
