/*
 * Shows treasury institutions in two lists: a paged, searchable list of all institutions and a
 * list of the most frequently used ones. Tapping an item in either list opens the liabilities
 * screen for it. bindViewModel wires both adapters, a load-state listener, the search bar and the
 * retry buttons, then starts the first load through observeMostFrequent. loadInstitutions keeps
 * one collector job, so each new query or retry cancels the previous paging stream first.
 * Authorization errors from paging are forwarded to the view model's errorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import org.koin.android.ext.android.inject
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.TransactionLoadStateAdapter
import al.com.bkt.mobile.databinding.FragmentTreasuryInstitutionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.PaginatedTreasuryInstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentInstitutionsFragment : BaseFragment<TreasuryPaymentInstitutionsViewModel, FragmentTreasuryInstitutionsBinding>() {

    private val paginatedAdapter: PaginatedTreasuryInstitutionsAdapter by inject()

    private val mostFrequentAdapter: TreasuryMostFrequentInstitutionsAdapter by inject()

    private var loadInstitutionsJob: Job? = null

    /**
     * The empty default is used by the first load and by the retry button, while searches pass the
     * typed text.
     */
    private fun loadInstitutions(query: String = "") {
        // Cancelling first stops an older query's stream from pushing pages into the shared
        // adapter after a newer search has started.
        loadInstitutionsJob?.cancel()
        loadInstitutionsJob = lifecycleScope.launchWhenCreated {
            // collectLatest cancels an unfinished submitData when the flow emits new paging data.
            // Each call cancels the previous collector.
            vModel().getTreasuryInstitutions(query).collectLatest {
                paginatedAdapter.submitData(it)
            }
        }
    }

    /**
     * Besides observing the most-frequent list and its error state, this also starts the first
     * all-institutions load.
     */
    private fun observeMostFrequent(model: TreasuryPaymentInstitutionsViewModel, dataBinding: FragmentTreasuryInstitutionsBinding) {
        loadInstitutions()
        observe(model.mostFrequentInstitutions) { list ->
            mostFrequentAdapter.submitList(list)
        }
        observe(model.mostFrequentErrorViewStateLiveData) {
            dataBinding.mostFrequentErrorViewState = it
        }
    }

    override fun bindViewModel(model: TreasuryPaymentInstitutionsViewModel, dataBinding: FragmentTreasuryInstitutionsBinding) {
        dataBinding.vm = model

        dataBinding.nonBlockingProgressAllInstitutions.visible()

        // withLoadStateFooter returns a combined adapter with a load-state footer, which the
        // RecyclerView shows, while listeners are still set on paginatedAdapter itself.
        paginatedAdapter.withLoadStateFooter(TransactionLoadStateAdapter()).also { adapter ->

            dataBinding.rvAllInstitutions.adapter = adapter

            dataBinding.rvMostFrequentInstitutions.adapter = mostFrequentAdapter

            paginatedAdapter.addLoadStateListener {
                // The first error found wins in the order prepend, append, refresh, so if append
                // and refresh both fail, the append error is shown.
                val error = when {
                    it.prepend is LoadState.Error -> it.prepend as LoadState.Error
                    it.append is LoadState.Error -> it.append as LoadState.Error
                    it.refresh is LoadState.Error -> it.refresh as LoadState.Error
                    else -> null
                }
                // On error the list and progress are hidden and the error view is bound, and the
                // return skips the empty and loaded handling below.
                error?.let {
                    dataBinding.allInstitutionsErrorViewState = ErrorViewState(null, it.error)
                    dataBinding.rvAllInstitutions.gone()
                    dataBinding.nonBlockingProgressAllInstitutions.gone()
                    it.error.isAuthorizationException()?.let { authorizationError ->
                        model.errorLiveData.value = authorizationError
                    }
                    return@addLoadStateListener
                }

                // Any state without an error clears the error view, shows the list again and hides
                // the empty text until a finished refresh decides.
                dataBinding.allInstitutionsErrorViewState = ErrorViewState(null, null)

                if (dataBinding.rvAllInstitutions.visibility != View.VISIBLE) {
                    dataBinding.rvAllInstitutions.visible()
                }

                dataBinding.tvNoInstitutions.gone()

                // Only a finished refresh chooses between the empty and loaded layouts; for
                // example, a search with no matches leaves itemCount at 0, so the no-institutions
                // text shows instead of the list. The search bar is shown only once a refresh
                // returns at least one item.
                if (it.refresh is  LoadState.NotLoading) {
                    if (paginatedAdapter.itemCount < 1) {
                        dataBinding.tvNoInstitutions.visible()
                        dataBinding.rvAllInstitutions.gone()
                    } else {
                        dataBinding.tvNoInstitutions.gone()
                        dataBinding.rvAllInstitutions.visible()
                        dataBinding.searchBar.visible()
                    }
                    dataBinding.nonBlockingProgressAllInstitutions.gone()
                }
            }

            paginatedAdapter.setItemClickListener {
                navigateToLiabilities(it)
            }
            mostFrequentAdapter.setItemClickListener {
                navigateToLiabilities(it)
            }
            // The search bar reports text only after the user stops typing, and each result
            // restarts paging with that query.
            dataBinding.searchBar.setSearchListenerUserStoppedWriting {
                loadInstitutions(query = it)
            }
        }

        // This retry reloads with no query, so earlier search text is not applied again.
        dataBinding.allInstitutionsLayoutError.tvTryAgain.click { loadInstitutions() }
        dataBinding.mostFrequentLayoutError.tvTryAgain.click { model.getMostFrequentInstitutionList() }
        observeMostFrequent(model, dataBinding)
    }

    private fun navigateToLiabilities(item: TreasuryInstitutionsItem) {
        // The tapped item is passed as the navigation argument to the liabilities destination.
        val action = TreasuryPaymentInstitutionsFragmentDirections.actionInstitutionsToLiabilities(item)
        findNavController().navigate(action)
    }

    override fun getLayoutId(): Int = R.layout.fragment_treasury_institutions

    override fun getViewModel(): Lazy<TreasuryPaymentInstitutionsViewModel> = this.viewModel<TreasuryPaymentInstitutionsViewModel>()
}
