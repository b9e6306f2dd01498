/*
 * One insurance company option in the offers filter; it is parcelable and has a mutable selected
 * flag that starts false.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyFilterItem(
    val _id:String,
    val _name:String,
    val url:String,
    var selected:Boolean = false
):Filter(_id, _name), Parcelable
