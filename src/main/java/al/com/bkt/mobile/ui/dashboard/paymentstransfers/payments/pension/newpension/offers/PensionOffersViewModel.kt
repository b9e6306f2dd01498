/*
 * Fetches pension offers from the repository, keeps the full list and publishes a company-filtered
 * view of it through LiveData. Company filter items are built from the fetched offers and kept
 * across reloads unless the number of companies changes. Filtering, removing a filter and
 * searching all read allOffers, so they show nothing until getPensionOffers has succeeded at least
 * once. Failures go to offersErrorLiveData, HTTP 401 and 412 go to errorLiveData as security
 * errors, and confirmation responses go to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers

import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter.PensionFilterItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PensionOffersViewModel(private val pensionRepository: PensionRepository) : BaseViewModel() {

    private val offersData: MutableLiveData<List<PensionOffer>> = MutableLiveData()
    val offersLiveData: LiveData<List<PensionOffer>> get() = offersData

    private val offersErrorData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val offersErrorLiveData: LiveData<ErrorViewState> get() = offersErrorData

    private val filterAppliedData: MutableLiveData<PensionFilterItem> = MutableLiveData()
    val filterAppliedEvent: LiveData<PensionFilterItem> get() = filterAppliedData

    /**
     * Unfiltered copy of the last successful response; every filter and search result is derived
     * from it.
     */
    private val allOffers: ArrayList<PensionOffer> = ArrayList()
    /**
     * One entry per distinct company name, all selected when first built; pensionFilter starts out
     * built from this list.
     */
    private val companyFilters: ArrayList<CompanyFilterItem> = ArrayList()

    /**
     * Replaced only through setFilter; a later reload keeps whatever filter was set.
     */
    var pensionFilter: PensionFilterItem = PensionFilterItem(companyFilters)
        private set

    val loadingState = ObservableBoolean(false)

    fun getPensionOffers() {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Posts an ErrorViewState with neither response nor error before the request
                // starts.
                offersErrorData.postValue(ErrorViewState(null, null))
                val response = pensionRepository.getOffers()
                // A null response code becomes null, which is not in the range, so the else branch
                // posts the response as an error; for example 200 or 302 pass and 400 does not.
                if (response.responseCode?.toInt() in 200..399) {
                    val offers = response.response as List<PensionOffer>
                    allOffers.clear()
                    allOffers.addAll(offers)

                    val list: ArrayList<CompanyFilterItem> = ArrayList()

                    // Offers are grouped by company name, so two offers from one company give a
                    // single filter item that takes the first offer's id and image.
                    for (company in offers.distinctBy { it.companyName }) {
                        val filterItem = CompanyFilterItem(
                            _id = company.companyId,
                            _name = company.companyName,
                            url = company.companyImagePath,
                            selected = true
                        )
                        list.add(filterItem)
                    }

                    /**
                     * We need to make sure that we don't clear the filter, every time we get pension offers.
                     */
                    if (companyFilters.isEmpty() || companyFilters.size != list.size) {
                        // Rebuilding only when the count differs keeps the user's selections: 3
                        // companies before and after leaves them alone, while 3 becoming 4 resets
                        // every item to selected.
                        companyFilters.clear()
                        companyFilters.addAll(list)
                    }

                    // After a fresh rebuild every company is selected, so this goes through
                    // applyFilter; only a filter with nothing selected posts the raw list.
                    if (isFilterApplied()) {
                        applyFilter(pensionFilter)
                    } else {
                        offersData.postValue(offers)
                    }
                    loadingState.set(false)

                    offersErrorData.postValue(
                        ErrorViewState(
                            null,
                            null
                        ).apply { if (this.isError()) loadingState.set(false) })
                } else {
                    offersErrorData.postValue(
                        ErrorViewState(
                            response,
                            null
                        ).apply { if (this.isError()) loadingState.set(false) })
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = error.message(),
                            errorCode = error.code(),
                            securityError = true
                        )
                        return@launch
                    }
                    val baseResponse = error.toBaseResponse()
                    // A confirmation response stops loading and is handed to confirmationLiveData
                    // rather than shown as an offers error.
                    if (baseResponse?.let { checkForConfirmation(it) } == true) {
                        loadingState.set(false)
                        confirmationLiveData.value = baseResponse
                    } else {
                        offersErrorData.postValue(ErrorViewState(baseResponse, error)
                            .apply { if (this.isError()) loadingState.set(false) })
                    }
                } else
                    offersErrorData.postValue(
                        ErrorViewState(
                            null,
                            error
                        ).apply { if (this.isError()) loadingState.set(false) })
            }
        }
    }

    /**
     * True when at least one company is selected; an empty company list gives false.
     */
    fun isFilterApplied(): Boolean {
        return pensionFilter.companies.any { it.selected }
    }

    /**
     * True when every company is selected, and also for an empty company list.
     */
    fun isFilterInOriginalState(): Boolean {
        return pensionFilter.companies.all { it.selected }
    }

    /**
     * The item is found by equality; if nothing matches, no selection changes, but the offers are
     * still posted again.
     */
    fun removeFilter(filter: CompanyFilterItem) {
        pensionFilter.companies.firstOrNull { item -> item == filter }?.selected = false
        if (!isFilterApplied()) {
            offersData.postValue(allOffers)
            filterAppliedData.postValue(pensionFilter)
        } else
            applyFilter(pensionFilter)
    }

    /**
     * Matches case-insensitively on offer or company name within the selected companies, so an
     * empty query returns every selected company's offers, and no selected company returns an
     * empty list.
     */
    fun searchOffer(query: String) {
        val selectedCompaniesIds = pensionFilter.companies.filter { it.selected }.map { it._id }
        val filteredOffers = allOffers.filter { it.companyId in selectedCompaniesIds }
            .filter {
                it.offerName.contains(query, true) || it.companyName.contains(
                    query,
                    true
                )
            }
        offersData.postValue(filteredOffers)
    }

    fun setFilter(filters: PensionFilterItem) {
        this.pensionFilter = filters
        applyFilter(filters)
    }

    private fun applyFilter(pensionFilterItem: PensionFilterItem) {
        val selectedCompanies =
            pensionFilterItem.companies.filter { it.selected }.map { it._id }
        val filteredOffers = allOffers.filter { it.companyId in selectedCompanies }
        offersData.postValue(filteredOffers)
        // Posts the stored pensionFilter rather than the argument; after setFilter the two are the
        // same.
        filterAppliedData.postValue(pensionFilter)
    }
}
