/*
 * Holds one money transfer order's sender details, amount, currency, processing status and
 * receiving account as an immutable value that Android components can pass between them.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so every property type,
 * including processedStatus, must be one it can write.
 */
@Parcelize
data class RiaOrderDetailDomain(
    val senderMobileNumber: String,
    val senderFullName: String,
    val senderCountry: String,
    val senderCity: String,
    val senderOrderId: String,
    val senderOrderDate: String,
    val amount: Double,
    val currency: String,
    val details: String,
    val processedStatus: RiaProcessedStatus,
    val accountNumber: String,
    val branch : String
) : Parcelable
