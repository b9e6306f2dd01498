/*
 * Parcelable wrapper around the company filter list, so the whole filter set can travel inside a
 * fragment's arguments Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PensionFilterItem(
    val companies: List<CompanyFilterItem>
) : Parcelable
