/*
 * Shows a paged, searchable list of mobile-number beneficiaries and lets the user start a transfer
 * by tapping an entry or by picking a phone contact. bindViewModel wires search, retry, the
 * contact picker and a load-state listener, then starts the first unfiltered load. Pages flow from
 * the view model through loadBeneficiaries into the paging adapter, and the adapter's load states
 * drive the loading, error and empty views. Chosen numbers go to validatePhoneNumber, and
 * observeViewModel turns the view model's outcomes into navigation to the transfer graph, the
 * invite screen, a success screen or the bank-account fallback.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.databinding.FragmentTransferToMobileBeneficiaryListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.ui.dashboard.mynetwork.PickContact
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber.SelectContactNumberBottomSheet
import al.com.bkt.mobile.util.extensions.phoneNumberIsValid
import al.com.bkt.mobile.util.extensions.toValidPhoneNumberFormat

import android.net.Uri
import android.provider.ContactsContract
import android.view.View

import androidx.activity.result.launch
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileBeneficiaryListFragment:
    NavigationFragment<TransferToMobileBeneficiaryListViewModel, FragmentTransferToMobileBeneficiaryListBinding>() {

    /**
     * Injected by Koin rather than created per view, so one instance can outlive a view and its
     * listeners must be managed by hand.
     */
    private val pagingAdapter: MobileBeneficiaryPagingDataAdapter by inject()
    /**
     * Holds the running page collector so that a new search can cancel the one before it.
     */
    private var loadBeneficiariesJob: Job? = null
    /**
     * Kept so a later bindViewModel can remove the previous listener first; otherwise listeners
     * would pile up, each writing to its own captured binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Built once from the injected adapter; the footer adapter receives the paging adapter's
     * append load state to show at the list's end.
     */
    private val concatAdapter = pagingAdapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_beneficiary_list

    override fun getViewModel(): Lazy<TransferToMobileBeneficiaryListViewModel> =
        viewModel<TransferToMobileBeneficiaryListViewModel>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; the returned Uri goes to handlePickedContact.
     */
    private val pickContactLauncher =
        registerForActivityResult(PickContact()) { uri -> handlePickedContact(uri) }


    override fun bindViewModel(
        model: TransferToMobileBeneficiaryListViewModel,
        dataBinding: FragmentTransferToMobileBeneficiaryListBinding
    ) = with(model) {

        // Exposes the view model to the layout's data binding.
        dataBinding.vm = this

        dataBinding.btnAddContact.click {
            pickContactLauncher.launch()
        }

        dataBinding.beneficiariesErrorView.tvTryAgain.setOnClickListener {
            onRetryClicked(dataBinding, this@TransferToMobileBeneficiaryListFragment, it)
        }

        // Every search callback reloads with the typed text as the filter; loadBeneficiaries
        // cancels the earlier collection.
        dataBinding.searchBarWithButtons.setSearchListener {
            loadBeneficiaries(it)

        }

        // Drops the listener from a previous binding before adding this one.
        loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            // The first failing load state wins: prepend, then append, then refresh
            val error: LoadState.Error? = when {
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }

            if (error != null) {
                // On any error the spinner is hidden and the throwable goes to the error view.
                hideLoadingState()
                dataBinding.mobileBeneficiariesErrorViewState = ErrorViewState(null, error.error)
                (error.error).isAuthorizationException()?.let {
                    // Only when isAuthorizationException yields a non-null value is it posted to
                    // errorLiveData, leaving other errors to the inline error view.
                    model.errorLiveData.value = it
                }
            } else {
                // No error in any load state, so the error view is cleared.
                dataBinding.mobileBeneficiariesErrorViewState = ErrorViewState(null, null)
                if (loadState.refresh is LoadState.NotLoading) {
                    hideLoadingState()
                    // The empty view appears only when the refresh has finished with no items and
                    // the search box is empty; a search with no matches shows neither the empty
                    // view nor an error.
                    dataBinding.mobileBeneficiariesEmptyViewState =
                        pagingAdapter.itemCount <= 0 && dataBinding.searchBarWithButtons.getText().isEmpty()
                }
            }
        }
        loadStateListener = listener
        pagingAdapter.addLoadStateListener(listener)

        // Entries without a phone number are ignored; others are stored as the selected
        // beneficiary and validated with false, unlike picked contacts, which pass true.
        pagingAdapter.setItemListener { item ->
            if (item.phoneNumber?.isNotEmpty() == true) {
                selectedBeneficiary = item
                validatePhoneNumber(item.phoneNumber, false)
            }
        }


        // The concatenated adapter shows the pages plus the load-state footer.
        dataBinding.rvBeneficiaries.adapter = concatAdapter

        observeViewModel(this)

        // The first load has no filter; the loading state set here is cleared by the load-state
        // listener once the refresh finishes or fails.
        loadBeneficiaries("")
        showLoadingState()


    }

    /**
     * Starts collecting the view model's paging flow for the given filter and submits each emitted
     * PagingData to the adapter.
     */
    private fun loadBeneficiaries(mobileNumber: String) {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        // collectLatest cancels an in-progress submitData when a newer PagingData is emitted;
        // each call cancels the previous collector.
        loadBeneficiariesJob?.cancel()
        loadBeneficiariesJob = viewLifecycleOwner.lifecycleScope.launch {
            vModel().getMobileBeneficiaries(mobileNumber)
                .collectLatest {
                    pagingAdapter.submitData(it)
                }
        }
    }

    /**
     * Clears the search text so the reload matches the empty filter it requests, then shows the
     * spinner and reloads.
     */
    private fun onRetryClicked(
        binding: FragmentTransferToMobileBeneficiaryListBinding,
        fragment: TransferToMobileBeneficiaryListFragment,
        view: View?
    ) {
        binding.searchBarWithButtons.clearText()
        fragment.showLoadingState()
        fragment.loadBeneficiaries("")
    }


    /**
     * Reads number and display name from the picked contact's rows: several rows lead to a choice
     * sheet, otherwise the single number is validated directly.
     */
    private fun handlePickedContact(data: Uri?) {
        var phoneNumber = ""
        var contactName = ""

        data?.let {
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )
            // With no Uri, no context or a null cursor, nothing happens and no message is shown.
            val cursor = context?.contentResolver?.query(it, projection, null, null, null)

            cursor?.let { cursor ->
                if (cursor.count > 1) {
                    val phoneContactList = arrayListOf<PhoneContact>()
                    while (cursor.moveToNext()) {
                        // getColumnIndex returns -1 for a missing column; the index goes through
                        // takeZeroIfMinus before use.
                        val phoneNumberIndex =
                            (cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                .takeZeroIfMinus()
                        val contactNameIndex =
                            (cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                                .takeZeroIfMinus()
                        cursor.run {
                            phoneNumber = cursor.getString(phoneNumberIndex)
                            contactName = cursor.getString(contactNameIndex)
                        }

                        // Each number is normalized first and kept only if valid; for example,
                        // three rows with one invalid number give a sheet with two entries.
                        phoneNumber.toValidPhoneNumberFormat().let { number ->
                            if (number.phoneNumberIsValid()) {
                                phoneContactList.add(PhoneContact(contactName, number))
                            }
                        }
                    }
                    if (phoneContactList.isNotEmpty()) {
                        showContactNumberSheet(phoneContactList)
                    } else {
                        // Shown when none of the contact's numbers passed validation.
                        information(R.string.phone_number_wrong)
                    }
                    cursor.close()
                } else {
                    // With one row the loop reads it once; with none, both values keep their
                    // initial contents and still go through the same format and validity check
                    // below.
                    while (cursor.moveToNext()) {
                        val phoneNumberIndex =
                            (cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                .takeZeroIfMinus()
                        val contactNameIndex =
                            (cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                                .takeZeroIfMinus()
                        cursor.run {
                            phoneNumber = cursor.getString(phoneNumberIndex)
                            contactName = cursor.getString(contactNameIndex)
                        }

                        println("phoneNumber $phoneNumber")
                        println("contactName $contactName")
                    }

                    // The name is stored before validation so the invite and success screens can
                    // show it.
                    vModel().apply {
                        selectedPhoneContactName = contactName
                        val formattedNumber = phoneNumber.toValidPhoneNumberFormat()
                        if (formattedNumber.phoneNumberIsValid()) {
                            selectedPhoneContactNumber = formattedNumber
                            // true marks the number as coming from the contact picker.
                            validatePhoneNumber(formattedNumber, true)
                        } else {
                            information(R.string.phone_number_wrong)
                        }
                    }
                    cursor.close()
                }
            }
        }
    }

    /**
     * Set here and cleared only through hideLoadingState.
     */
    private fun showLoadingState() {
        binding.mobileBeneficiariesLoadingViewState = true
    }

    /**
     * Writes to the binding only when the spinner is currently shown.
     */
    internal fun hideLoadingState() {
        if (binding.mobileBeneficiariesLoadingViewState.isTrue()) {
            binding.mobileBeneficiariesLoadingViewState = false
        }
    }

    /**
     * Maps each view-model event to a navigation or follow-up call; registered once per
     * bindViewModel.
     */
    private fun observeViewModel(viewModel: TransferToMobileBeneficiaryListViewModel) =
        with(viewModel) {
            // Opens the invite screen with the event value and the stored contact name and number.
            observe(actionOpenInviteContact) {
                findNavController().navigate(
                    TransferToMobileBeneficiaryListFragmentDirections.actionTransferToMobileBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(
                        it,
                        viewModel.selectedPhoneContactName,
                        viewModel.selectedPhoneContactNumber,
                        true
                    )
                )
            }
            // Beneficiary details open the transfer graph in the phone-number flow.
            observe(beneficiaryDetails) {
                findNavController().navigate(
                    TransferToMobileBeneficiaryListFragmentDirections.actionToGraphTransferMobile(
                        it!!,
                        TransferFlow.TO_PHONE_NUMBER
                    )
                )
            }


            // A valid number resets notBktCustomer before the registration check, so a value left
            // from an earlier contact does not steer the error handler below.
            observe(actionPhoneNumberValid) { phoneNumber ->
                notBktCustomer = false
                vModel().checkIsContactRegistered(
                    phoneNumber
                )
            }


            // After the contact is saved as a beneficiary, a success screen names the contact and
            // offers to continue or return to the list.
            observe(actionContactBeneficiaryAdded) {
                findNavController().navigate(
                    TransferToMobileBeneficiaryListFragmentDirections.actionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(
                        TransferFlow.TO_PHONE_NUMBER,
                        SuccessArgs(
                            localizedText(R.string.success),
                            localizedText(
                                R.string.add_contact_list_success,
                                params = listOf("contactName" to vModel().selectedPhoneContactName)
                            ),
                            Animation.SUCCESS_BENEFICIARY,
                            localizedText(R.string.continue_with_transfer),
                            localizedText(R.string.return_to_contact_list)),
                        it
                    )
                )
            }
            // Navigates to the bank-account fallback only when the error coincides with
            // notBktCustomer being true; other validation errors are left to other handlers.
            observe(errorValidatePhoneNumber) { error ->
                if (notBktCustomer && error.isError) {
                    findNavController().navigate(
                        TransferToMobileBeneficiaryListFragmentDirections.actionContactSelectionFragmentToTransferToBankAccount(
                            SuccessArgs(
                                localizedText(
                                    R.string.not_bkt_contacts,
                                    params = listOf("userName" to vModel().selectedPhoneContactName)
                                ),
                                localizedText(
                                    R.string.not_bkt_contacts_description,
                                    params = listOf("userName" to vModel().selectedPhoneContactName)
                                ),
                                Animation.SUCCESS_BILL,
                                localizedText(R.string.transfer_to_bank_account),
                                localizedText(R.string.return_to_payments_transfers)
                            )
                        )
                    )
                }
            }

        }

    /**
     * Lets the user pick one of several valid numbers: choosing one stores name and number in the
     * view model, and the select button validates whatever number is stored then.
     */
    private fun showContactNumberSheet(phoneContactList: ArrayList<PhoneContact>) {

        val bottomSheet = SelectContactNumberBottomSheet.newInstance(phoneContactList)

        with(vModel()) {
            bottomSheet.numberSelectedListener = {
                selectedPhoneContactName = it.name
                selectedPhoneContactNumber = it.phoneNumber
            }

            bottomSheet.selectButtonClickListener = {
                validatePhoneNumber(selectedPhoneContactNumber, true)
            }

            // Shown in the child fragment manager, so the sheet is tied to this fragment.
            bottomSheet.show(childFragmentManager, "SelectContactNumberSheet")
        }
    }
}
