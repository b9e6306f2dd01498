/*
 * Holds company filter entries and sort options together as one Parcelable value for the insurance
 * offers filters.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceOffersFilterItem(
    val companies: List<CompanyFilterItem>,
    val sortOptions: List<SortItem>
) : Parcelable
