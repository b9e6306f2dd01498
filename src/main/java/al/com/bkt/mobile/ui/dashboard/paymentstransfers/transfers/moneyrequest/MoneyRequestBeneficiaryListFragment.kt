/*
 * Shows a paged, searchable list of money-request beneficiaries, together with a second list of
 * money requests that can be searched, toggled and opened. It also lets the user pick a phone
 * contact and routes each outcome to another screen. bindViewModel wires the click handlers, the
 * paging load-state listener (which drives the loading, error and empty flags on the binding) and
 * the LiveData observers, then starts the first beneficiary load. A picked contact or a tapped
 * accepted beneficiary goes to the view model's validatePhoneNumber. Its results come back through
 * the observed LiveData, which trigger the registration check and the navigation. onResume reloads
 * the money requests each time the screen returns to the foreground.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBeneficiaryListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.ui.dashboard.mynetwork.PickContact
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.pagination.MoneyRequestBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber.SelectContactNumberBottomSheet
import al.com.bkt.mobile.util.extensions.phoneNumberIsValid
import al.com.bkt.mobile.util.extensions.toValidPhoneNumberFormat

import android.net.Uri
import android.provider.ContactsContract

import androidx.activity.result.launch
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Uses the view model and data binding types supplied to NavigationFragment; the view model is
 * obtained lazily through Koin's viewModel().
 */
class MoneyRequestBeneficiaryListFragment : NavigationFragment<MoneyRequestBeneficiaryListViewModel, FragmentMoneyRequestBeneficiaryListBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_money_request_beneficiary_list
    override fun getViewModel(): Lazy<MoneyRequestBeneficiaryListViewModel> = viewModel()

    /**
     * Injected lazily by Koin, but concatAdapter's initializer reads it, so it is resolved when
     * the fragment is constructed.
     */
    private val pages: MoneyRequestBeneficiaryPagingDataAdapter by inject()
    /**
     * Holds the coroutine collecting the current beneficiary paging flow, so that a new search or
     * retry can cancel the old one.
     */
    private var loadBeneficiariesJob: Job? = null
    /**
     * The footer adapter shows the append load state of pages below the beneficiary rows.
     */
    private val concatAdapter = pages.withLoadStateFooter(BeneficiaryLoadStateAdapter())

    private val requestsAdapter: MoneyRequestAdapter by inject()

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on creation, so the request list is refreshed after
        // coming back from a pushed screen.
        vModel().getMoneyRequests()
    }

    override fun bindViewModel(model: MoneyRequestBeneficiaryListViewModel, dataBinding: FragmentMoneyRequestBeneficiaryListBinding) {
        dataBinding.vm = model

        // Opens the system contact picker; its result arrives in onContactPicked.
        dataBinding.btnAdd.click {
            pickContactLauncher.launch()
        }

        dataBinding.btnSettings.click {
            findNavController().navigate(MoneyRequestBeneficiaryListFragmentDirections.actionMoneyRequestBeneficiaryListToMoneyRequestSettingsFragment())
        }

        dataBinding.btnHideRequests.setOnClickListener {
            model.toggleRequests()
        }

        dataBinding.btnShowMoreRequests.setOnClickListener {
            val moneyRequestsListDirection = MoneyRequestBeneficiaryListFragmentDirections.actionToMoneyRequestList(TransferFlow.MONEY_REQUEST_LIST)
            findNavController().navigate(moneyRequestsListDirection)
        }

        dataBinding.btnSplitABill.click {
            findNavController().navigate(
                MoneyRequestBeneficiaryListFragmentDirections.actionBeneficiaryListToSplitBills()
            )
        }

        // Retry clears the search text and reloads the full, unfiltered beneficiary list with the
        // loader shown.
        dataBinding.layoutErrorBeneficiaries.tvTryAgain.click {
            dataBinding.searchBarWithButtons.clearText()
            showLoading()
            loadMobileBeneficiaries()
        }

        dataBinding.searchBarWithButtons.setSearchListener {
            loadMobileBeneficiaries(it)
        }

        // Takes the first error in the order prepend, append, refresh. On an error it hides the
        // loader, shows the error view and forwards any authorization error to errorLiveData. It
        // then returns early, so the empty flag is left unchanged. Without an error it clears the
        // error view.
        pages.addLoadStateListener { loadState ->
            when {
                loadState.prepend is LoadState.Error -> {
                    loadState.prepend as LoadState.Error
                }
                loadState.append is LoadState.Error -> {
                    loadState.append as LoadState.Error
                }
                loadState.refresh is LoadState.Error -> {
                    loadState.refresh as LoadState.Error
                }
                else -> null
            }?.let {
                hideLoading()
                dataBinding.mobileBeneficiariesErrorViewState = ErrorViewState(null, it.error)

                // isAuthorizationException yields a nullable value; errorLiveData is only set when
                // it is non-null.
                it.error.isAuthorizationException()?.let { authError ->
                    model.errorLiveData.value = authError
                }
                return@addLoadStateListener
            }

            dataBinding.mobileBeneficiariesErrorViewState = ErrorViewState(null, null)

            // The loader is hidden once a refresh has finished. The empty view is shown only when
            // no rows came back and the search box is empty, so a search with no matches does not
            // show the empty state.
            if (loadState.refresh is LoadState.NotLoading) {
                hideLoading()

                dataBinding.mobileBeneficiariesEmptyViewState = pages.itemCount <= 0 && dataBinding.searchBarWithButtons.getText().isEmpty()
            }
        }

        // Items without a phone number are ignored. Only ACCEPTED beneficiaries go on to
        // validation, with fromPhoneContactList false. INVITED and DECLINED show a message, and
        // any other status code does nothing.
        pages.setItemListener { item ->
            if (!item.phoneNumber.isNullOrEmpty()) {
                when (item.statusCode) {
                    MobileBeneficiaryStatus.ACCEPTED.statusCode -> {
                        // Stored before validation so that later steps in the view model can read
                        // which beneficiary was tapped.
                        model.selectedBeneficiary = item
                        model.validatePhoneNumber(item.phoneNumber, false)
                    }
                    MobileBeneficiaryStatus.INVITED.statusCode -> {
                        information(R.string.contact_invited)
                    }
                    MobileBeneficiaryStatus.DECLINED.statusCode -> {
                        information(R.string.contact_declined)
                    }
                }
            }
        }

        dataBinding.rvBeneficiaries.adapter = concatAdapter

        // The second lambda argument is unused; the tapped request is mapped to a transaction item
        // and opened in MONEY_REQUEST_MENU mode.
        requestsAdapter.itemClickListener = { item, _ ->
            navigator.navigateToPendingMoneyRequest(requireContext(), item.mapToTransactionItem(), PendingRequestFlowMode.MONEY_REQUEST_MENU)
        }

        dataBinding.rvRequests.adapter = requestsAdapter
        dataBinding.searchBarForRequests.setSearchListener {
            model.searchRequests(it)
        }

        // Observers are registered before loading starts, so no result from the first requests is
        // emitted before anything observes it.
        observeLiveData(model)

        loadMobileBeneficiaries()

        // The loader stays visible until the load-state listener sees a finished refresh or an
        // error.
        showLoading()
    }

    /**
     * Registered as a property initializer, since registerForActivityResult must be called before
     * the fragment reaches the started state.
     */
    private val pickContactLauncher = registerForActivityResult(PickContact()) { uri ->
        onContactPicked(uri)
    }

    /**
     * A null uri (no contact chosen) does nothing. More than one row means the contact has several
     * numbers, so every valid, reformatted number is offered in a bottom sheet. Otherwise the
     * single row's number and name are stored and validated directly.
     */
    private fun onContactPicked(uri: Uri?) {
        uri?.let { _uri ->
            //Arrays to hold the query fields that we want to return with each row
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            // The projection limits each row to the phone number and display name columns.
            var cursor = context?.contentResolver?.query(
                _uri,
                projection, null,
                null, null
            )

            cursor?.let { _cursor ->

                if (_cursor.count > 1) {
                    val phoneContacts = arrayListOf<PhoneContact>()

                    while (_cursor.moveToNext()) {
                        // getColumnIndex yields -1 when a column is absent; the index goes through
                        // takeZeroIfMinus before getString.
                        val number = _cursor.getString(_cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeZeroIfMinus())
                        val name = _cursor.getString(_cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME).takeZeroIfMinus())

                        number.toValidPhoneNumberFormat().apply {
                            if (phoneNumberIsValid()) {
                                phoneContacts.add(PhoneContact(name = name, phoneNumber = this))
                            }
                        }
                    }

                    // If none of the contact's numbers passes phoneNumberIsValid, only the
                    // wrong-number message is shown and no sheet opens.
                    if (phoneContacts.isNotEmpty()) {
                        showContactNumberSheet(phoneContacts)
                    } else {
                        information(R.string.phone_number_wrong)
                    }

                    _cursor.close()

                } else {
                    var phone = ""
                    var name = ""

                    // If there were several rows, each would overwrite the last, so the values
                    // from the final row are the ones kept.
                    while (_cursor.moveToNext()) {
                        phone = _cursor.getString(_cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeZeroIfMinus())
                        name = _cursor.getString(_cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME).takeZeroIfMinus())

                        println("phoneNumber $phone")
                        println("contactName $name")
                    }
                    // The name is stored even when the number then fails validation.
                    vModel().selectedPhoneContactName = name
                    phone.toValidPhoneNumberFormat().apply {
                        if (phoneNumberIsValid()) {
                            // The reformatted number is stored before validation because the
                            // invite navigation later reads selectedPhoneContactNumber.
                            vModel().selectedPhoneContactNumber = this
                            vModel().validatePhoneNumber(phoneNumber = this, fromPhoneContactList = true)
                        } else {
                            information(R.string.phone_number_wrong)
                        }
                    }

                    _cursor.close()
                }
            }
        }
    }

    private fun loadMobileBeneficiaries(query: String = "") {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed;
        // collectLatest drops an unfinished submit when newer paging data arrives; each call
        // cancels the previous collector.
        loadBeneficiariesJob?.cancel()
        // getMoneyRequestMobileBeneficiaries(query) supplies the paging flow, and each emission
        // replaces the adapter's data.
        loadBeneficiariesJob = viewLifecycleOwner.lifecycleScope.launch {
            vModel().getMoneyRequestMobileBeneficiaries(query)
                .collectLatest { pagingData ->
                    pages.submitData(pagingData)
                }
        }
    }

    /**
     * Tapping a number only records the name and number in the view model. Validation runs when
     * the select button is pressed, using whichever number was recorded last.
     */
    private fun showContactNumberSheet(phoneContacts: ArrayList<PhoneContact>) {
        val sheet = SelectContactNumberBottomSheet.newInstance(phoneContacts)
        val model = vModel()
        sheet.numberSelectedListener = {
            model.selectedPhoneContactName = it.name
            model.selectedPhoneContactNumber = it.phoneNumber
        }
        sheet.selectButtonClickListener = {
            model.validatePhoneNumber(phoneNumber = model.selectedPhoneContactNumber, fromPhoneContactList = true)
        }
        // The tag identifies the sheet within the child fragment manager.
        sheet.show(childFragmentManager, "SelectContactNumberSheet")
    }

    private fun observeLiveData(model: MoneyRequestBeneficiaryListViewModel) {
        observe(model.moneyRequestsLiveData) {
            // The emitted list is asserted non-null and handed to the requests adapter.
            requestsAdapter.setItems(it!!, false)
        }

        // The emitted value is passed to the invite screen together with the contact name and
        // number stored earlier.
        observe(model.actionOpenInviteContact) {
            findNavController().navigate(
                MoneyRequestBeneficiaryListFragmentDirections.actionPaymentTransferBeneficiaryListFragmentToTransferToMobileSendInvitationFragment(
                    it, model.selectedPhoneContactName, model.selectedPhoneContactNumber
                )
            )
        }

        // The emitted beneficiary is asserted non-null and opens the mobile transfer screen in the
        // MONEY_REQUEST flow.
        observe(model.beneficiaryDetails) {
            findNavController().navigate(
                MoneyRequestBeneficiaryListFragmentDirections.actionToMobile(
                    beneficiaryItem = it!!,
                    transferFlow = TransferFlow.MONEY_REQUEST
                )
            )
        }

        observe(model.actionPhoneNumberValid) {
            // Reset before the registration check, so the error observer below redirects only if
            // that check sets notBktCustomer again.
            vModel().notBktCustomer = false
            vModel().checkIsContactRegistered(contactModel = it)
        }

        // The success screen's description inserts the stored contact name under the "contactName"
        // key, and the added beneficiary is passed on with it.
        observe(model.actionContactBeneficiaryAdded) {
            findNavController().navigate(
                MoneyRequestBeneficiaryListFragmentDirections.actionPaymentTransferBeneficiaryListToAddContactBeneficiarySuccess(
                    transferFlow = TransferFlow.MONEY_REQUEST,
                    successArgs = SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(
                            R.string.add_contact_list_success,
                            params = listOf(Pair("contactName", vModel().selectedPhoneContactName))
                        ),
                        animationAsset = Animation.SUCCESS_BENEFICIARY,
                        txtPrimaryBtn = localizedText(R.string.continue_with_money_request),
                        txtTertiaryBtn = localizedText(R.string.return_to_contact_list)
                    ),
                    beneficiaryItem = it
                )
            )
        }

        observe(model.errorValidatePhoneNumber) { errorViewState ->
            if (vModel().notBktCustomer && errorViewState.isError) {
                findNavController().navigate(
                    MoneyRequestBeneficiaryListFragmentDirections.actionContactSelectionFragmentToTransferToBankAccount(
                        successArgs = SuccessArgs(
                            title = localizedText(
                                R.string.not_bkt_contacts,
                                params = listOf(Pair("userName", vModel().selectedPhoneContactName))
                            ),
                            description = localizedText(
                                R.string.not_bkt_contacts_description,
                                params = listOf(Pair("userName", vModel().selectedPhoneContactName))
                            ),
                            animationAsset = Animation.SUCCESS,
                            txtPrimaryBtn = localizedText(R.string.transfer_to_bank_account),
                            txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
                        )
                    )
                )
            }
        }
    }

    private fun hideLoading() {
        // Writes false only when the flag currently reads as true; otherwise the binding is left
        // as it is.
        if (binding.mobileBeneficiariesLoadingViewState.isTrue()) {
            binding.mobileBeneficiariesLoadingViewState = false
        }
    }

    private fun showLoading() {
        binding.mobileBeneficiariesLoadingViewState = true
    }
}
