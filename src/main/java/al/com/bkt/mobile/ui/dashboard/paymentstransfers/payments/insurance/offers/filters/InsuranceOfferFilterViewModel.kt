/*
 * Holds the sheet's filter state. filters is lateinit, so it must be assigned before
 * isAnyCompanySelected is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.mobile.framework.BaseViewModel

class InsuranceOfferFilterViewModel : BaseViewModel() {

    lateinit var filters: InsuranceOffersFilterItem

    fun isAnyCompanySelected():Boolean = filters.companies.any { it.selected }
}
