/*
 * Parcelable holder for a Ria transfer's sender, order and amount details; @Parcelize generates
 * the Parcel code so it can pass between screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RiaTransferDetailDomain(
    val transRefId: String,
    val senderFullName: String,
    val senderMobileNumber: String,
    val senderCountry: String,
    val senderCity: String,
    val senderOrderId: String,
    val senderOrderDate: String,
    val amount: Double,
    val currency: String,
    val details: String
) : Parcelable
