/*
 * Holds one bill's biller, invoice and amount data plus the chosen payment options, and can be
 * written to an Android Parcel through the Parcelable code that Parcelize generates.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the var fields can change after creation; customerName starts empty, overdraftUsed starts
 * false, and the other defaulted fields start as null.
 */
@Parcelize
data class BillDetail(
    val billerLogo: String,
    val billerName: String,
    val billerID: String,
    val otherInfo: List<Pair<String, String>>,
    val overdue: Int,
    var amount: Double,
    val currency: String,
    var paymentAccount: Account? = null,
    var extraDetail: String? = null,
    var transferDate: Long? = null,
    var transferDateText: String? = null,
    var customerName: String = "",
    var overdraftUsed: Boolean = false,
    var customerID: String,
    var serviceID: String?,
    var invoiceNumber: String,
    var invoiceDate: String,
    var isEditable: String?) : Parcelable
