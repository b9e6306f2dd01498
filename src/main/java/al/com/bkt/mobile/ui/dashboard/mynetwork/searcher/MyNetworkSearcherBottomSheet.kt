/*
 * Searches the user's saved beneficiaries and lets them add a phone contact, then routes into
 * either the send-money or the money-request flow, depending on the searcherType navigation
 * argument. onViewCreated copies that type into the view model, picks one of two injected paging
 * adapters and feeds it through loadBeneficiaries as the user types. Tapping an accepted
 * beneficiary or picking a contact calls validatePhoneNumber on the view model. observeViewModel
 * then reacts to the LiveData results by navigating to the transfer, invitation, success or
 * not-a-customer screens, or by showing an error dialog. searcherType must be set before the
 * adapter is chosen, since both the adapter choice and every transfer flow depend on it.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.searcher

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.BottomSheetMyNetworkSearcherBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.mynetwork.PickContact
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.pagination.MoneyRequestBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.util.extensions.toValidPhoneNumberFormat

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.launch
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkSearcherBottomSheet : BaseRoundedBottomSheetDialog(R.style.DialogStyle) {
    lateinit var binding: BottomSheetMyNetworkSearcherBinding
    private val viewModel: MyNetworkSearcherViewModel by viewModel()
    private val args: MyNetworkSearcherBottomSheetArgs by navArgs()
    private val mobileBeneficiaryAdapter: MobileBeneficiaryPagingDataAdapter by inject()
    private val moneyRequestBeneficiaryAdapter: MoneyRequestBeneficiaryPagingDataAdapter by inject()
    /**
     * Assigned only in onViewCreated, so loadBeneficiaries and the load-state listener rely on
     * that method having run first.
     */
    private lateinit var dynamicBeneficiaryPagingAdapter: PagingDataAdapter<Beneficiary, *>
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED; launching it later in onViewCreated is allowed.
     */
    private val contactPickerLauncher =
        registerForActivityResult(PickContact()) { onContactPicked(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMyNetworkSearcherBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: the adapter choice below and every later getTransferFlow call read
        // searcherType.
        viewModel.searcherType = args.searcherType
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        // Only SEND_MONEY gets the mobile adapter; any other type gets the money-request adapter.
        // Both item listeners are still set below, but only the attached adapter receives taps.
        dynamicBeneficiaryPagingAdapter =
            if (viewModel.searcherType == SearcherType.SEND_MONEY) mobileBeneficiaryAdapter else moneyRequestBeneficiaryAdapter
        // The returned ConcatAdapter puts a BeneficiaryLoadStateAdapter footer after the
        // beneficiary rows, and it is the list's adapter instead of the bare paging adapter.
        concatAdapter =
            dynamicBeneficiaryPagingAdapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())


        binding.searchBar.requestFocus()

        // Load states are checked in the order prepend, append, refresh, so when several fail the
        // prepend error wins. Only errors that isAuthorizationException turns into a non-null
        // value reach errorLiveData and the error dialog; other errors are not forwarded here.
        dynamicBeneficiaryPagingAdapter.addLoadStateListener { loadState ->
            val error = when {
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }
            error?.let{
                val exception = it.error.isAuthorizationException()
                exception?.let {
                    viewModel.errorLiveData.value = exception
                }
            }
        }

        mobileBeneficiaryAdapter.setItemListener {
            findNavController().navigate(
                MyNetworkSearcherBottomSheetDirections.actionToGraphTransferMobile(
                    beneficiaryItem = it,
                    transferFlow = TransferFlow.TO_PHONE_NUMBER
                )
            )
        }
        // Items with a null or empty phone number are ignored, and a status code that matches none
        // of the three statuses does nothing.
        moneyRequestBeneficiaryAdapter.setItemListener {
            if (!it.phoneNumber.isNullOrEmpty()) {
                when (it.statusCode) {
                    // Accepted contacts are not opened directly; the number is validated first,
                    // and navigation happens later in the actionPhoneNumberValid observer.
                    MobileBeneficiaryStatus.ACCEPTED.statusCode -> selectBeneficiary(it)
                    MobileBeneficiaryStatus.INVITED.statusCode -> information(LocalizationR.string.contact_invited)
                    MobileBeneficiaryStatus.DECLINED.statusCode -> information(LocalizationR.string.contact_declined)
                }
            }
        }
        binding.rvMobileBeneficiaries.adapter = concatAdapter

        // Each search term reloads the list from the view model with that term as the query.
        binding.searchBar.setSearchListener {
            loadBeneficiaries(it)
        }
        binding.ivClose.click {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // once the host state has been saved.
            dismissAllowingStateLoss()
        }

        binding.btnAddNewContact.click {
            contactPickerLauncher.launch()
        }

        observeViewModel()
    }

    private fun loadBeneficiaries(query: String) {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        // collectLatest drops work for an older PagingData as soon as the flow emits a newer one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMobileBeneficiaries(query).collectLatest {
                dynamicBeneficiaryPagingAdapter.submitData(it)
            }
        }
    }

    /**
     * A null Uri, as from a cancelled picker, leaves the view model untouched.
     */
    private fun onContactPicked(data: Uri?) {
        var name = ""
        var phoneNumber = ""
        if (data != null) {
            // Phone number and display name columns of the picked contact
            val projection = arrayOf(
                "data1",
                "display_name"
            )

            context?.contentResolver?.query(
                data,
                projection,
                null,
                null,
                null
            )?.also { cursor ->
                while (cursor.moveToNext()) {
                    phoneNumber =
                        cursor.getString(cursor.getColumnIndex("data1").takeZeroIfMinus())
                    name =
                        cursor.getString(cursor.getColumnIndex("display_name").takeZeroIfMinus())
                }
                viewModel.selectedPhoneContactName = name
                val validPhoneNumber = phoneNumber.toValidPhoneNumberFormat()
                viewModel.selectedPhoneContactNumber = validPhoneNumber
                // The contact-picker path passes true here, while selectBeneficiary passes false
                // for the same call.
                viewModel.validatePhoneNumber(validPhoneNumber, true)
                cursor.close()
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            observe(beneficiaryDetails) {
                findNavController().navigate(
                    MyNetworkSearcherBottomSheetDirections.actionToGraphTransferMobile(
                        beneficiaryItem = it,
                        transferFlow = searcherType.getTransferFlow()
                    )
                )
            }

            observe(actionPhoneNumberValid) {
                // The flag is reset before each registration check, and errorValidatePhoneNumber
                // navigates only while it is true. A stale value from an earlier contact therefore
                // cannot trigger the not-a-customer screen.
                notBktCustomer = false
                checkIsContactRegistered(it)
            }

            observe(errorValidatePhoneNumber) {
                // Both the flag and the error state are required; an error while notBktCustomer is
                // false is ignored here.
                if (notBktCustomer && it.isError)
                    findNavController().navigate(
                        MyNetworkSearcherBottomSheetDirections.actionMyNetworkSearcherBottomSheetToMyNetworkNotValidBKTCustomerFragment(
                            SuccessArgs(
                                title = localizedText(
                                    LocalizationR.string.not_bkt_contacts,
                                    params = listOf("userName" to selectedPhoneContactName)
                                ),
                                description = localizedText(
                                    LocalizationR.string.not_bkt_contacts_description,
                                    params = listOf("userName" to selectedPhoneContactName)
                                ),
                                animationAsset = Animation.PHONE_INVITE,
                                txtPrimaryBtn = localizedText(LocalizationR.string.transfer_to_bank_account),
                                txtTertiaryBtn = localizedText(LocalizationR.string.return_to_my_network)
                            )
                        )
                    )
            }

            // The name and number passed on are the ones stored when the contact was picked in
            // onContactPicked.
            observe(actionOpenInviteContact) {
                findNavController().navigate(
                    MyNetworkSearcherBottomSheetDirections.actionMyNetworkSearcherBottomSheetToTransferToMobileSendInvitationFragment(
                        it,
                        selectedPhoneContactName,
                        selectedPhoneContactNumber,
                        true
                    )
                )
            }

            observe(actionContactBeneficiaryAdded) {
                // The primary button wording follows the flow: SEND_MONEY continues with a
                // transfer, and any other type continues with a money request.
                val continueButtonText =
                    if (searcherType == SearcherType.SEND_MONEY) localizedText(
                        LocalizationR.string.continue_with_transfer
                    ) else localizedText(LocalizationR.string.continue_with_money_request)
                findNavController().navigate(
                    MyNetworkSearcherBottomSheetDirections.actionMyNetworkSearcherBottomSheetToAddNewContactSuccessFragment(
                        searcherType.getTransferFlow(),
                        SuccessArgs(
                            title = localizedText(LocalizationR.string.success),
                            description = localizedText(
                                LocalizationR.string.add_contact_list_success,
                                params = listOf("contactName" to selectedPhoneContactName)
                            ),
                            animationAsset = Animation.SUCCESS_BENEFICIARY,
                            txtPrimaryBtn = continueButtonText,
                            txtTertiaryBtn = localizedText(LocalizationR.string.return_to_my_network)
                        ),
                        it
                    )
                )
            }

            observe(errorLiveData) {
                // The dialog is shown only while the root view is still attached to a parent, and
                // only when the host activity is a BaseActivity; otherwise the error is dropped.
                if (binding.root.parent != null) (activity as? BaseActivity<*, *>)?.showErrorDialog(it)
            }
        }
    }

    private fun selectBeneficiary(beneficiaryItem: MobileBeneficiaryItem) {
        if (!beneficiaryItem.phoneNumber.isNullOrEmpty()) {
            // The beneficiary is stored before validation starts, so the view model has it when
            // the validation result arrives.
            viewModel.selectedBeneficiary = beneficiaryItem
            viewModel.validatePhoneNumber(beneficiaryItem.phoneNumber, false)
        }
    }

}
