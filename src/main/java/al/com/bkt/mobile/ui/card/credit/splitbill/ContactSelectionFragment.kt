/*
 * Shows a paged, searchable contact list for choosing who shares a bill, with a horizontal strip
 * of the contacts already chosen. bindViewModel wires the screen: a load-state listener drives the
 * error, empty and loading views, and selection callbacks from both adapters report to the
 * activity-scoped view model. It then starts an empty-query search. Selection state lives in the
 * view model: the adapters only query it and report changes, and the selection is reset when the
 * fragment is destroyed.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.databinding.FragmentContactSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.credit.splitbill.pagination.ContactSelectionPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.util.StringProvider
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContactSelectionFragment :
    NavigationFragment<SplitBillViewModel, FragmentContactSelectionBinding>() {

    private val navArgs: ContactSelectionFragmentArgs by navArgs()
    private val selectedContactsAdapter: SelectedContactsRecyclerAdapter by inject()
    private val stringProvider: StringProvider by inject()
    private val pagingAdapter: ContactSelectionPagingDataAdapter by inject()
    /**
     * The footer shows paging progress and errors below the rows; this combined adapter, not
     * pagingAdapter itself, is attached to the list.
     */
    private val concatAdapter = pagingAdapter
        .withLoadStateFooter(footer = BeneficiaryLoadStateAdapter())
    /**
     * Holds the running collector so each new search can cancel the previous one.
     */
    private var searchJob: Job? = null
    /**
     * Kept so a repeated bindViewModel removes the old listener first and does not react twice to
     * each load state.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_contact_selection

    override fun getViewModel(): Lazy<SplitBillViewModel> =
        sharedViewModel<SplitBillViewModel>()

    /**
     * The shared view model outlives this fragment, so the selection is cleared here or it would
     * carry into the next visit.
     */
    override fun onDestroy() {
        vModel().resetSelectedContactList()
        super.onDestroy()
    }

    override fun bindViewModel(
        model: SplitBillViewModel,
        dataBinding: FragmentContactSelectionBinding,
    ) {
        handleBackPressed(this) {
            // Mode 0 finishes the whole activity; any other mode returns to the previous
            // destination.
            if (vModel().operationMode == 0) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }
        model.selectedTransactionItem = navArgs.transactionItem
        dataBinding.vm = model
        loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
        // Error states are checked as prepend, then append, then refresh, and the first one found
        // is shown; an append failure shows the error view even when refresh finished normally.
        val listener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            val errorState =
                combinedLoadStates.prepend as? LoadState.Error ?: combinedLoadStates.append as? LoadState.Error
                    ?: combinedLoadStates.refresh as? LoadState.Error
            if (errorState != null) {
                hideLoading()
                dataBinding.contactsErrorViewState =
                    ErrorViewState(null, errorState.error)
                // Only errors that map to an authorization exception are forwarded to
                // errorLiveData.
                errorState.error.isAuthorizationException()?.let { baseException ->
                    model.errorLiveData.value = baseException
                }
            } else {
                dataBinding.contactsErrorViewState =
                    ErrorViewState(null, null)
                if (combinedLoadStates.refresh is LoadState.NotLoading) {
                    hideLoading()
                    // The empty view needs a finished refresh, zero items and an empty search
                    // text, so a search with no matches does not show it.
                    dataBinding.contactsEmptyViewState =
                        pagingAdapter.itemCount <= 0 && dataBinding.searchBarWithButtons.getText().isEmpty()
                }
            }
        }
        loadStateListener = listener
        pagingAdapter.addLoadStateListener(listener)
        // Checked state is read from the view model on each bind, so it survives paging reloads
        // and new searches.
        pagingAdapter.isSelected = model::isContactSelected
        pagingAdapter.setOnSelection { contact, isSelected ->
            model.onContactSelectionChanged(contact, isSelected)
        }

        dataBinding.searchBarWithButtons.setSearchListener {
            searchContacts(query = it)
        }
        dataBinding.layoutErrorBeneficiaries.tvTryAgain.click {
            // Retry clears the query and reloads the full list rather than repeating the failed
            // search.
            dataBinding.searchBarWithButtons.clearText()
            showLoading()
            searchContacts()
        }

        // Removing a chip deselects the contact in the view model, removes its row, and refreshes
        // that contact's checkbox in the paged list.
        selectedContactsAdapter.onDeleteAction = { pos, beneficiary ->
            model.onContactSelectionChanged(beneficiary, false)
            selectedContactsAdapter.notifyItemRemoved(pos)
            pagingAdapter.updateCheckForContact(beneficiary)
        }
        dataBinding.rvContactSelection.adapter = concatAdapter
        dataBinding.rvSelectedContacts.adapter = selectedContactsAdapter
        dataBinding.rvSelectedContacts.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        dataBinding.btnNext.setOnClickListener {
            navigateToReview(model, it)
        }
        dataBinding.tvAddNewContact.setOnClickListener { view ->
            onAddContactClicked(view)
        }

        observeSelectedContacts(model)
        searchContacts()
        showLoading()
    }

    private fun onAddContactClicked(view: View) {

    }

    private fun navigateToReview(model: SplitBillViewModel, view: View) {
        val action = ContactSelectionFragmentDirections
            .actionContactSelectionFragmentToReviewSplitFragment(model.createSplitReviewModel())
        findNavController().navigate(action)
    }

    private fun observeSelectedContacts(model: SplitBillViewModel) {
        observe(model.selectedContactsLiveData) {
            binding.tvSelectedContactTitle.text = stringProvider.getSelectedContacts(it.size)
            selectedContactsAdapter.setItems(it)
        }
    }

    fun hideLoading() {
        // Writes false only when loading is currently shown, so repeated load-state callbacks do
        // not rewrite the binding.
        if (binding.contactsLoadingViewState.isTrue() ) {
            binding.contactsLoadingViewState = false
        }
    }

    fun showLoading() {
        binding.contactsLoadingViewState = true
    }

    fun searchContacts(query: String = "") {
        searchJob?.cancel()
        // Tied to the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest drops an unfinished submitData when newer paging data arrives.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            vModel().getMoneyRequestBeneficiaries(query).collectLatest {
                pagingAdapter.submitData(it)
            }
        }
    }
}
