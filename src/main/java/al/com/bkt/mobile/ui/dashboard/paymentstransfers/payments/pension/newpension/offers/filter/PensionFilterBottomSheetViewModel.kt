/*
 * Holds the filter set for the pension offer filter sheet; setFilters must run before filters or
 * isAnyCompanySelected is read, since filters is lateinit.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter

import al.com.bkt.mobile.framework.BaseViewModel

class PensionFilterBottomSheetViewModel : BaseViewModel() {

    lateinit var filters: PensionFilterItem
        private set

    fun isAnyCompanySelected() = filters.companies.any { it.selected }

    fun setFilters(filterItem: PensionFilterItem) {
        this.filters = filterItem
    }
}
