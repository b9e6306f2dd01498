/*
 * Holds the data needed to confirm a TV payment (institution, numbers, account, product and
 * discount state) as one Parcelable value, so it can travel in navigation arguments to the
 * confirmation screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The confirmation screen uses hasDiscount to choose between the plain product amount and a
 * struck-through amount followed by priceWithDiscount.
 */
@Parcelize
data class TvConfirmationItem(
    val selectedInstitution: MobileRechargeInstitution?,
    val mobileNumber: String,
    val contractNumber: String,
    val selectedAccount: Account?,
    val productInformation: ProductInformation?,
    val hasDiscount: Boolean,
    val priceWithDiscount: Double

) : Parcelable
