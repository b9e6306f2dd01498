/*
 * Holds the state for the treasury institutions screen. It loads a "most frequent" institution
 * list when the view model is created and whenever it is asked again, and publishes that list
 * through LiveData alongside ObservableBoolean flags for loading, section visibility and
 * emptiness. Failures go to a dedicated error view state, or to the base class's error and
 * confirmation LiveData. Search is a separate path: each call rebuilds the paging source and pager
 * for the term and returns a flow of mapped pages.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutionsResponse
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.TreasuryInstitutionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.TreasuryInstitutionsPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import retrofit2.HttpException

class TreasuryPaymentInstitutionsViewModel(
    private val treasuryInstitutionsPagingRepository: TreasuryInstitutionsPagingRepository,
    private val treasuryPaymentRepository: TreasuryPaymentRepository,
    private val treasuryMapper: TreasuryInstitutionItemMapper
) : BaseViewModel() {
    /**
     * Written only on a successful response, after mapping, and exposed read-only as
     * mostFrequentInstitutions.
     */
    private val mutableInstitutions = MutableLiveData<List<TreasuryInstitutionsItem>>()
    val mostFrequentInstitutions: LiveData<List<TreasuryInstitutionsItem>> = mutableInstitutions

    /**
     * A success writes ErrorViewState(null, null), so observers can clear an error shown by an
     * earlier attempt.
     */
    private val mutableErrorViewState = MutableLiveData<ErrorViewState>()
    val mostFrequentErrorViewStateLiveData: LiveData<ErrorViewState> = mutableErrorViewState

    /**
     * Set only on a successful response, true when its institutions list is empty; failed calls
     * leave the previous value in place.
     */
    val mostFrequentIsEmpty: ObservableBoolean = ObservableBoolean(false)
    val mostFrequentSectionIsVisible: ObservableBoolean = ObservableBoolean(false)
    /**
     * Raised at the start of each fetch and lowered on every outcome except the 401/412 branch and
     * the confirmation branch, where it stays true.
     */
    val mostFrequentProgressLoading: ObservableBoolean = ObservableBoolean(false)

    /**
     * The fetch starts as soon as the view model is built, so the loading flag can already be true
     * when the view first binds.
     */
    init {
        getMostFrequentInstitutionList()
    }

    /**
     * Launches the request in the base class coroutine scope and maps the result to one of the
     * state updates below; every exception is caught.
     */
    fun getMostFrequentInstitutionList() {
        coroutineScope.launch {
            try {
                mostFrequentProgressLoading.set(true)
                val response = treasuryPaymentRepository.getMostFrequentInstitutions()

                // A missing response code is handled like a failing one; codes 200 to 399 count as
                // success, so 302 succeeds while 404 falls to the else branch.
                if (response.responseCode != null) {
                    if (response.responseCode!! in 200..399) {
                        // If the payload is absent or of another type, the resulting exception
                        // lands in the catch block's non-HTTP branch.
                        val authorityBanks = response.response!! as TreasuryInstitutionsResponse

                        mostFrequentProgressLoading.set(false)
                        mostFrequentSectionIsVisible.set(true)

                        mostFrequentIsEmpty.set(authorityBanks.institutions.isEmpty())

                        mutableInstitutions.value = treasuryMapper.listMap(authorityBanks.institutions)

                        mostFrequentProgressLoading.set(false)
                        mostFrequentSectionIsVisible.set(true)

                        mutableErrorViewState.value = ErrorViewState(null, null)
                    } else {
                        mostFrequentProgressLoading.set(false)
                        mostFrequentSectionIsVisible.set(true)

                        mutableErrorViewState.value = ErrorViewState(response, null)
                    }
                } else {
                    mostFrequentProgressLoading.set(false)
                    mostFrequentSectionIsVisible.set(true)

                    mutableErrorViewState.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are reported as authorization errors
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = e.message(),
                            errorCode = e.code(),
                            securityError = true
                        )
                    } else {
                        // For other HTTP codes the error body is converted to a response;
                        // checkForConfirmation decides whether it goes to confirmationLiveData
                        // instead of the error view state.
                        val response = e.toBaseResponse()

                        if (response != null) {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                mostFrequentProgressLoading.set(false)
                                mostFrequentSectionIsVisible.set(true)

                                mutableErrorViewState.value = ErrorViewState(response, e)
                            }
                        } else {
                            mostFrequentProgressLoading.set(false)
                            mostFrequentSectionIsVisible.set(true)

                            // No response could be built from the error, so only the exception is
                            // reported.
                            mutableErrorViewState.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    mostFrequentProgressLoading.set(false)
                    mostFrequentSectionIsVisible.set(true)

                    // Non-HTTP failures, including exceptions thrown inside the success branch,
                    // are reported with the throwable alone.
                    mutableErrorViewState.value = ErrorViewState(null, e)
                }
            }
        }
    }

    /**
     * Each call opens a new search scope, rebuilds the source for the term, then builds the pager,
     * and checks that the pager exists before using it.
     */
    fun getTreasuryInstitutions(searchTerm: String): Flow<PagingData<TreasuryInstitutionsItem>> {
        val scope = newSearchScope()
        treasuryInstitutionsPagingRepository.createSource(searchTerm)
        treasuryInstitutionsPagingRepository.createPager()

        return if (treasuryInstitutionsPagingRepository.isPagerInitialized()) {
            // Paging results are cached in a child of viewModelScope tied to this term, so they
            // outlive configuration changes until the next search, and they are mapped to display
            // items after the cache.
            treasuryInstitutionsPagingRepository.treasuryInstitutionsPager.flow
                .cachedIn(scope)
                .map { pagingData -> pagingData.map { treasuryMapper.map(it) } }
        } else {
            // With no pager, the returned flow completes at once without emitting any PagingData.
            emptyFlow()
        }
    }
}
