/*
 * Loads bill-payment service categories and biller institutions for a registration screen,
 * publishes them through LiveData, and filters the loaded billers for search. getServiceCategories
 * comes first. When its call succeeds, it publishes the categories and then starts
 * getInstitutions. That call builds one list with a mobile group and an other group, each behind a
 * header. searchBillers works only on the list getInstitutions published. Both network methods
 * report through the inherited progress, confirmation, approval and error LiveData, and they route
 * failures the same way.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.data.model.payment.bill.BillInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.InstitutionCategories
import al.com.bkt.mobile.data.model.payment.bill.InstitutionCategoriesResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.Biller
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.CustomerInformationSourceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.ProviderInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.ProviderType
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Takes the repository used for both network calls, and the string provider that supplies header
 * labels and localized source names.
 */
class RegisterBillerSelectionViewModel(
    private val repository: BillRepository,
    private val stringProvider: StringProvider
) :
    BaseViewModel() {
    private val serviceCategoriesData = MutableLiveData<List<InstitutionCategories>>()
    val serviceCategoriesLiveData: LiveData<List<InstitutionCategories>>
        get() = serviceCategoriesData

    private val billInstitutionData = MutableLiveData<List<Biller>>()
    val billInstitutionLiveData: LiveData<List<Biller>>
        get() = billInstitutionData

    private val searchBillersData = MutableLiveData<List<Biller>>()
    val searchBillersLiveData: LiveData<List<Biller>>
        get() = searchBillersData

    /**
     * Set only in the non-empty branch of searchBillers, so observers only ever receive true from
     * this class.
     */
    private val toggleSearchResultData = SingleLiveEvent<Boolean>()
    val toggleSearchResultEvent: LiveData<Boolean>
        get() = toggleSearchResultData

    /**
     * Holds the last query passed to searchBillers, even when no biller list is loaded yet; it is
     * public and writable.
     */
    var cachedQuery = ""
    fun getServiceCategories(
        institutionType: InstitutionType
    ) {
        // Progress is set true before the call and cleared in finally, so it resets on success,
        // error response or thrown exception.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getServiceCategories()
                // Confirmation and approval are checked before the status code, so a flagged
                // response goes to those LiveData even with a 2xx code. Otherwise "200" becomes
                // 200 and counts as success. A null code becomes 0 and falls to the error branch,
                // and a non-numeric code throws and reaches the catch block.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // 2xx and 3xx response codes count as success
                    (response.responseCode?.toInt()
                        ?: 0) in 200 until 400 -> {
                        (response.response!! as InstitutionCategoriesResponse).run {
                            serviceCategoriesData.value = serviceCategories
                            // Institutions are requested only after categories succeed, in a
                            // second coroutine with its own progress and error handling.
                            getInstitutions(institutionType)
                        }
                    }
                    else -> {
                        // Any code outside 200 to 399 that is not flagged for confirmation or
                        // approval ends here.
                        setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                // For an HttpException the error body is converted to a base response and checked
                // for confirmation and approval like a normal response. If conversion yields null,
                // the exception itself is handled.
                when (ex) {
                    is HttpException -> {
                        val errorResponse = ex.toBaseResponse()
                        if (errorResponse != null) {
                            when {
                                checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                                checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                                else -> handleError(errorResponse)
                            }
                        } else {
                            handleError(ex)
                        }
                    }
                    else -> handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun getInstitutions(
        institutionType: InstitutionType
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The institution type code filters the request, and the second argument is passed
                // as null.
                val response =
                    repository.getBillInstitutions(
                        institutionType.code,
                        null
                    )
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // 2xx and 3xx response codes count as success
                    (response.responseCode?.toInt()
                        ?: 0) in 200 until 400 -> {
                        (response.response!! as BillInstitutionResponse).run {
                            // The result keeps this order: mobile header, mobile institutions,
                            // other header, other institutions. For example, categories MOBILE, X
                            // and Y give mobile header, the MOBILE institution, other header, then
                            // X and Y. The match against ProviderType.MOBILE.code ignores case.
                            val billers = mutableListOf<Biller>()
                            this.billInstitutions.filter {
                                it.serviceCategory.equals(
                                    ProviderType.MOBILE.code, true
                                )
                            }
                                .map {
                                    // The label text is localized from shortName, falling back to
                                    // serviceCategory when shortName is empty. paymentStartDay and
                                    // paymentEndDay are converted with toInt into
                                    // ProviderInformation.
                                    BillerInstitution(
                                        it.id,
                                        it.name,
                                        it.imagePath,
                                        stringProvider.getLocalizedText(
                                            CustomerInformationSourceType.valueOfStringKey(
                                                it.shortName.ifEmpty {
                                                    it.serviceCategory
                                                }
                                            )
                                        ),
                                        it.customerInformations,
                                        ProviderInformation(
                                            it.paymentStartDay.toInt(),
                                            it.paymentEndDay.toInt()
                                        ),
                                        it.extraFields
                                    )
                                }.run {
                                    // A group with no institutions gets no header, so an empty
                                    // response publishes an empty list.
                                    if (isNotEmpty()) {
                                        billers.add(BillerHeader(stringProvider.mobileProviders))
                                        billers.addAll(this)
                                    }
                                }
                            // This filter is the exact complement of the first one, so every
                            // institution lands in exactly one group.
                            this.billInstitutions.filter {
                                it.serviceCategory.equals(
                                    ProviderType.MOBILE.code, true
                                ).not()
                            }
                                .map {
                                    BillerInstitution(
                                        it.id,
                                        it.name,
                                        it.imagePath,
                                        stringProvider.getLocalizedText(
                                            CustomerInformationSourceType.valueOfStringKey(
                                                it.shortName.ifEmpty {
                                                    it.serviceCategory
                                                }
                                            )
                                        ),
                                        it.customerInformations,
                                        ProviderInformation(
                                            it.paymentStartDay.toInt(),
                                            it.paymentEndDay.toInt()
                                        ),
                                        it.extraFields
                                    )
                                }.run {
                                    if (isNotEmpty()) {
                                        billers.add(BillerHeader(stringProvider.otherProviders))
                                        billers.addAll(this)
                                    }
                                }
                            // Published once, after both groups are built; searchBillers reads
                            // this value.
                            billInstitutionData.value = billers
                        }
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                when (ex) {
                    is HttpException -> {
                        val errorResponse = ex.toBaseResponse()
                        if (errorResponse != null) {
                            when {
                                checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                                checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                                else -> handleError(errorResponse)
                            }
                        } else {
                            handleError(ex)
                        }
                    }
                    else -> handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun searchBillers(
        query: String
    ) {
        // The query is stored before the null check, so it is kept even when nothing is filtered.
        cachedQuery = query
        // Before getInstitutions publishes a list, the call changes nothing but cachedQuery.
        if (billInstitutionLiveData.value != null) {
            if (query.isEmpty()) {
                // An empty query restores the full grouped list, headers included, and fires no
                // toggle event.
                searchBillersData.value = billInstitutionLiveData.value
            } else {
                val billers = mutableListOf<Biller>()
                // A non-empty query yields a single found-providers header followed by matches.
                // The header is added even when nothing matches.
                billers.add(BillerHeader(stringProvider.foundProviders))
                // filterIsInstance drops the mobile and other headers, so only institutions are
                // searched.
                billers.addAll(billInstitutionLiveData.value!!.filterIsInstance<BillerInstitution>()
                    .filter {
                        // Case-insensitive substring match on the institution name; for example,
                        // "tel" matches "Telecom". cachedQuery equals query at this point.
                        it.institutionName.contains(cachedQuery, true)
                    })
                // The query is known to be non-empty here, so this always emits true before the
                // results are published.
                toggleSearchResultData.value = query.isNotEmpty()
                searchBillersData.value = billers
            }
        }
    }
}
