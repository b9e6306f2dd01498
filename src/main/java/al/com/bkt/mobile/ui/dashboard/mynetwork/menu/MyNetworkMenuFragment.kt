/*
 * Shows a paged, searchable list of mobile beneficiaries and offers buttons to send or request
 * money and to add people from the device contacts. bindViewModel does the wiring: a load-state
 * listener on the paging adapter, click handlers, the search listener and the view-model
 * observers. onResume reloads the list using the current search text. Picking a beneficiary stores
 * it in the view model and validates its number. A valid result fetches its details and opens
 * them, and an error result opens the not-a-customer screen. Granting the contacts permission
 * reads the contact numbers and opens contact selection.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.menu

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.databinding.FragmentMyNetworkMenuBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.SearcherType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.DeleteBeneficiaryBackOption
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.util.Navigator

import android.Manifest

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MyNetworkMenuFragment :
    BaseFragment<MyNetworkMenuViewModel, FragmentMyNetworkMenuBinding>() {

    val pagingAdapter: MobileBeneficiaryPagingDataAdapter by inject()

    /**
     * Reading pagingAdapter here resolves the lazy injection when the fragment is constructed. The
     * footer shows the adapter's append load state below the list.
     */
    private val concatAdapter: ConcatAdapter =
        pagingAdapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())

    private val navigator: Navigator by inject()

    /**
     * The adapter is a fragment field and lives longer than the view. The listener is kept so that
     * bindViewModel can remove the old one before adding a new one, which stops duplicate
     * listeners piling up when the view is recreated.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Registration happens in a field initializer because activity-result launchers must be
     * registered before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onPermissionResult(isGranted) }

    /**
     * Each call starts a coroutine in the view lifecycle scope. collectLatest drops an unfinished
     * submission when newer PagingData arrives from that flow. The default empty query is used by
     * the retry button and by the contact-list update.
     */
    fun loadBeneficiaries(query: String = "") {
        viewLifecycleOwner.lifecycleScope.launch {
            vModel().getMobileBeneficiaries(query).collectLatest {
                pagingAdapter.submitData(it)
            }
        }
    }

    /**
     * Called with the user's answer to the READ_CONTACTS request. A denial only shows a message
     * and does not re-request.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            vModel().getContactNumbers(requireContext().contentResolver)
        } else {
            information(LocalizationR.string.read_contacts_permission_required)
        }
    }

    /**
     * Clears the loading flag only when it is currently set.
     */
    fun hideLoading() {
        if (binding.mobileBeneficiariesLoadingViewState.isTrue()) {
            binding.mobileBeneficiariesLoadingViewState = false
        }
    }

    private fun observeViewModel() {
        val model = vModel()
        // Fires after validatePhoneNumber succeeds. It reads the beneficiary that
        // onBeneficiarySelected stored just before validating, so the details lookup uses the
        // tapped entry.
        observe(model.phoneNumberValidEvent) { _ ->
            val phoneNumber = model.selectedBeneficiary.phoneNumber
            model.getBeneficiaryDetails(phoneNumber.orEmpty())
        }

        // The navigation argument takes an array, so the contact list is converted.
        observe(model.phoneContactsLiveData) { contacts ->
            findNavController().navigate(
                MyNetworkMenuFragmentDirections
                    .actionMyNetworkMenuFragmentToMyNetworkContactSelectionFragment(
                        contacts.toTypedArray()
                    )
            )
        }

        // Only the error case navigates; success is handled by phoneNumberValidEvent. Both texts
        // insert selectedPhoneContactName as userName.
        observe(model.errorValidatePhoneNumber) {
            if (it.isError) {
                findNavController().navigate(
                    MyNetworkMenuFragmentDirections
                        .actionMyNetworkMenuFragmentToMyNetworkNotValidBKTCustomerFragment(
                            SuccessArgs(
                                localizedText(
                                    LocalizationR.string.not_bkt_contacts,
                                    params = listOf("userName" to vModel().selectedPhoneContactName)
                                ),
                                localizedText(
                                    LocalizationR.string.not_bkt_contacts_description,
                                    params = listOf("userName" to vModel().selectedPhoneContactName)
                                ),
                                Animation.PHONE_INVITE,
                                localizedText(LocalizationR.string.transfer_to_bank_account),
                                localizedText(LocalizationR.string.return_to_my_network),
                            )
                        )
                )
            }
        }

        observe(model.beneficiaryItem) {
            navigator.navigateToBeneficiaryDetails(
                ctx = requireContext(),
                beneficiaryItem = it,
                deleteBeneficiaryBackOption = DeleteBeneficiaryBackOption.MY_NETWORK,
            )
        }

        // A true value reloads the unfiltered list, without regard to the current search text.
        observe(model.needToUpdateContactListLiveData) {
            if (it) loadBeneficiaries()
        }
    }

    fun showLoading() {
        binding.mobileBeneficiariesLoadingViewState = true
    }

    /**
     * Entries with a null or empty phone number are ignored.
     */
    private fun onBeneficiarySelected(mobileBeneficiaryItem: MobileBeneficiaryItem) {
        mobileBeneficiaryItem.phoneNumber?.let { phoneNumber ->
            if (phoneNumber.isNotEmpty()) {
                // This must be set before validation, because the success observer reads
                // selectedBeneficiary.
                vModel().selectedBeneficiary = mobileBeneficiaryItem
                vModel().validatePhoneNumber(mobileBeneficiaryItem.phoneNumber)
            }
        }
    }

    override fun getViewModel(): Lazy<MyNetworkMenuViewModel> = viewModel<MyNetworkMenuViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_my_network_menu

    /**
     * Reloading on every resume refreshes the list when returning from other screens. The loader
     * stays visible until the listener sees an error or a finished refresh.
     */
    override fun onResume() {
        super.onResume()
        loadBeneficiaries(binding.searchBar.getText().toString())
        showLoading()
    }

    override fun bindViewModel(model: MyNetworkMenuViewModel, dataBinding: FragmentMyNetworkMenuBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
        // Prepend, append and refresh are checked in that order, and the first error found wins.
        // For example, an append error while refresh is NotLoading still shows the error view, and
        // the early return skips the empty-state check.
        val listener: (CombinedLoadStates) -> Unit = addLoadStateListener@{ loadState ->
            val error = (loadState.prepend as? LoadState.Error)
                ?: (loadState.append as? LoadState.Error)
                ?: (loadState.refresh as? LoadState.Error)
            if (error != null) {
                hideLoading()

                // Handle error
                dataBinding.mobileBeneficiariesErrorViewState =
                    ErrorViewState(null, error.error)

                // Handle Unauthorized error
                val unauthorizedError = error.error.isAuthorizationException()

                // Only authorization failures reach errorLiveData. Other errors only update the
                // error view.
                if (unauthorizedError != null) {
                    model.errorLiveData.value = unauthorizedError
                }

                return@addLoadStateListener
            } else {
                // Reset error view state
                dataBinding.mobileBeneficiariesErrorViewState =
                    ErrorViewState(null, null)
            }

            // The empty state needs both no items and an empty search bar. A search for "abc" with
            // 0 results therefore leaves the empty state false instead of showing the
            // no-beneficiaries view.
            if (loadState.refresh is LoadState.NotLoading) {
                hideLoading()
                dataBinding.mobileBeneficiariesEmptyViewState =
                    pagingAdapter.itemCount <= 0 &&
                    dataBinding.searchBar.getText().isEmpty()
            }
        }
        loadStateListener = listener
        pagingAdapter.addLoadStateListener(listener)

        pagingAdapter.setItemListener { onBeneficiarySelected(it) }

        dataBinding.rvMobileBeneficiaries.adapter = concatAdapter

        // Retry clears the search text, so the reload is unfiltered and matches the bar.
        dataBinding.layoutErrorMobileBeneficiaries.tvTryAgain.click {
            dataBinding.searchBar.clearText()
            showLoading()
            loadBeneficiaries()
        }

        dataBinding.btnSendMoney.click {
            findNavController().navigate(
                MyNetworkMenuFragmentDirections.actionMyNetworkMenuFragmentToMyNetworkSearcherBottomSheet(
                    SearcherType.SEND_MONEY
                )
            )
        }

        dataBinding.btnRequestMoney.click {
            findNavController().navigate(
                MyNetworkMenuFragmentDirections.actionMyNetworkMenuFragmentToMyNetworkSearcherBottomSheet(
                    SearcherType.MONEY_REQUEST
                )
            )
        }

        // The permission is requested on every tap; it is read only after it is granted.
        dataBinding.btnAddFromContactList.click {
            // When a rationale is due, the explanation is shown and the request is launched again. Otherwise
            // the request is launched, which also covers the first request. If the permission was
            // denied for good, the result comes back as not granted and shows the same message.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                information(LocalizationR.string.read_contacts_permission_required)
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            } else {
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }

        // Every search submission reloads the paged list with the typed query.
        dataBinding.searchBar.setSearchListener(::loadBeneficiaries)
        observeViewModel()
    }
}
