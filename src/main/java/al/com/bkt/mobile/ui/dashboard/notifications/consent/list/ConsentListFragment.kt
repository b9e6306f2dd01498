/*
 * Displays the user's consents in a RecyclerView and opens the consent overview when an item is
 * tapped. The adapter comes from the Koin scope and the view model from Koin's viewModel delegate.
 * bindViewModel wires the adapter and its click handler, starts loading the consent list, and
 * attaches retry to the error view. List results go to the adapter, and error state goes to the
 * binding, both through LiveData observers.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentConsentListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the consents list
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ConsentListFragment : BaseFragment<ConsentListViewModel, FragmentConsentListBinding>() {

    /**
     * The adapter is resolved from the Koin scope on first access, which happens in bindViewModel.
     * The same instance is reused afterwards.
     */
    val adapter: ConsentListAdapter by lazy {
        getKoinScope().get()
    }

    override fun getLayoutId(): Int = R.layout.fragment_consent_list

    override fun getViewModel(): Lazy<ConsentListViewModel> = viewModel()

    override fun bindViewModel(model: ConsentListViewModel, dataBinding: FragmentConsentListBinding) {
        dataBinding.loadingState = model.loadingState
        dataBinding.rvConsents.adapter = adapter

        // Only action-required groups (type 2) open editable, with readOnly false and their title
        // as productName. Type 3 opens read-only with its title. Any other type opens read-only
        // with an empty productName. The casts hold only if itemType matches the item's subclass.
        adapter.onClickListener = { consentListItem, itemType ->
            findNavController().navigate(
                ConsentListFragmentDirections.actionConsentListFragmentToConsentOverviewFragment(
                    consentId = consentListItem._id,
                    readOnly = !(itemType == ConsentListItem.VIEW_TYPE_ACTION_REQUIRED_GROUP),
                    productName = when (itemType) {
                        ConsentListItem.VIEW_TYPE_ACTION_REQUIRED_GROUP -> (consentListItem as ActionRequiredGroupItem).title
                        ConsentListItem.VIEW_TYPE_ACTION_NOT_REQUIRED_GROUP -> (consentListItem as ActionNotRequiredGroupItem).title
                        else -> ""
                    }
                )
            )
        }
        // Triggers the first load. The error view's action button repeats this same call as a
        // retry.
        model.getConsentList()
        dataBinding.errorConsents.getTextViewErrorAction()?.click {
            model.getConsentList()
        }

        observeConsents(dataBinding, model)
    }

    private fun observeConsents(dataBinding: FragmentConsentListBinding, model: ConsentListViewModel) {
        // Each emitted list replaces the adapter's contents through submitList.
        observe(model.consentListLiveData) { consents ->
            adapter.submitList(consents)
        }
        observe(model.consentListErrorLiveData) { errorState ->
            dataBinding.consentsErrorState = errorState
        }
    }
}
