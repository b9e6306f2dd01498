package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.Insured
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterItem

/**
 * State of the pre-login insurance offers screen.
 *
 * [insuranceOffers] is the list shown (after filter, search and sort); [filters] is the last
 * applied filter, null until the user applies one; [insured] and [vehicle] arrive from the
 * customer or vehicle lookup, later than the offers.
 */
data class PublicInsuranceOffersUiState(
    val insuranceOffers: List<Quote> = emptyList(),
    val filters: InsuranceOffersFilterItem? = null,
    val insured: Insured? = null,
    val vehicle: VehicleDetailInfo? = null,
    val paymentDomain: InsurancePaymentDomain? = null,
    val companyFilterList: List<CompanyFilterItem> = emptyList()
) {
    /** The vehicle found for the entered plate and VIN, if any. */
    val vehicleDetail: VehicleDetailInfo?
        get() = vehicle

    /** The applied filter, as the screen reads it to tint the filter icon and list the chips. */
    val insuranceOffersFilterItem: InsuranceOffersFilterItem?
        get() = filters

    /** The sort option of the applied filter; null before any filter is applied. */
    val selectedSortOption: SortItem?
        get() = filters?.sortOptions?.firstOrNull { it.isSelected }
}
