/*
 * Drives the bill-payments screen, which has a short list of unpaid bills and a searchable list of
 * registered billers, plus entry points for QR scanning, registering a biller and making a new
 * payment. When the view is bound, the fragment gives the view model to data binding and starts
 * the authorization and unpaid-bill loads. It then wires the click listeners and adapters, and
 * subscribes to the view model's LiveData streams last. The observers fill the adapters, navigate
 * once a QR lookup returns and push error states into the binding. Scan results come back through
 * an activity-result launcher created with the fragment.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentBillsListingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.hasRight

import android.app.Activity
import android.os.Build
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.Serializable

import al.com.bkt.localization.R as LocalizationR

class BillsListingFragment :
    BaseFragment<BillsListingViewModel, FragmentBillsListingBinding>() {

    private val scopeManager: ScopeManager by inject()
    private val navigator: Navigator by inject()
    private val stringProvider: StringProvider by inject()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; each result is handed to onScanResult.
     */
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onScanResult
    )

    private val billsAdapter: BillsAdapter by inject()
    private val billersAdapter: BillersAdapter by inject()

    override fun getViewModel(): Lazy<BillsListingViewModel> = viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_bills_listing
    }

    override fun bindViewModel(
        model: BillsListingViewModel,
        dataBinding: FragmentBillsListingBinding
    ) {
        dataBinding.viewModel = model
        // Both loads start on every bind, before the observers are attached at the end of this
        // method.
        model.getAuthorizations()
        model.getUnpaidBills()

        dataBinding.btnRegisterBiller.setOnClickListener(::onRegisterAuthorizationClick)
        dataBinding.btnHideBills.setOnClickListener {
            onHideBillsClick(it, model)
        }
        dataBinding.btnScan.setOnClickListener(::onScanClick)
        // The new-payment and scan buttons are both gated by hasRight against the same
        // BILL_PAYMENT scope.
        dataBinding.btnNewPayment.hasRight(scopeManager, Scope.BILL_PAYMENT)

        dataBinding.btnScan.hasRight(scopeManager, Scope.BILL_PAYMENT)

        dataBinding.btnNewPayment.setOnClickListener(::onNewPaymentClick)
        // Each retry link re-runs only the load whose error layout it sits in.
        dataBinding.layoutErrorBillers.tvTryAgain.click {
            model.getAuthorizations()
        }
        dataBinding.layoutErrorBills.tvTryAgain.click {
            model.getUnpaidBills()
        }
        // Only BillerItem entries navigate, and other item types are ignored. The institution is a
        // blank placeholder. A missing payment day falls back to 15, so a start day of null and an
        // end day of 20 become ProviderInformation(15, 20). The setup screen opens in DETAIL mode.
        billersAdapter.itemClickedListener = { item ->
            if (item is BillerItem) {
                findNavController().navigate(
                    BillsListingFragmentDirections.actionBillsListingFragmentToRegisterBillerSetupFragment(
                        item,
                        "",
                        "",
                        BillerInstitution(
                            "",
                            "",
                            "",
                            null,
                            listOf(),
                            ProviderInformation(
                                item.paymentStartDay ?: 15,
                                item.paymentEndDay ?: 15
                            )
                        ),
                        AuthorizationOperation.DETAIL
                    )
                )
            }
        }
        // Copies the listing item into a BillDetail. The literal zero, nulls and empty strings
        // fill fields that a listing item does not carry.
        billsAdapter.setPayBillListener { item ->
            findNavController().navigate(
                BillsListingFragmentDirections.actionListingToBillDetail(
                    BillDetail(
                        item.billerIcon,
                        item.billerName,
                        item.billerId,
                        item.otherInfo,
                        0,
                        item.billAmount,
                        item.billCurrency,
                        null,
                        "",
                        null,
                        "",
                        item.customerName,
                        customerID = item.customerId,
                        serviceID = item.serviceId,
                        invoiceNumber = item.invoiceNumber,
                        invoiceDate = item.invoiceDate,
                        isEditable = item.isEditable
                    )
                )
            )
        }
        // An empty query shows the header again and restores the last loaded authorizations,
        // setting authorizationExists back to true. If nothing has loaded yet, the list is left as
        // it is. Any other query hides the header, and the view model filters the list, returning
        // the result through searchAuthorizationsLiveData.
        dataBinding.searchBar.setSearchListener {
            if (it.isEmpty()) {
                dataBinding.txtMyBillers.visible()
                model.authorizationsLiveData.value?.let { authorizations ->
                    billersAdapter.setItems(authorizations)
                    model.authorizationExists.set(true)
                }
            } else {
                dataBinding.txtMyBillers.gone()
                model.searchAuthorizations(it)
            }
        }
        dataBinding.rvBills.adapter = billsAdapter
        dataBinding.rvMyBillers.adapter = billersAdapter
        observeViewModel(model)
    }

    private fun onScanResult(result: ActivityResult) {
        // Only OK and cancelled results are handled, and any other result code is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val serializableExtra: Serializable? = when {
                data == null -> null
                // On API 33 and above, the typed overload is used; older versions fall back to the
                // deprecated untyped call.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                else -> @Suppress("DEPRECATION") data.getSerializableExtra("BARCODE_RESULT_KEY")
            }
            // The extra is expected to be a list. Any other type yields null, and the scan is
            // dropped without a message.
            val barcodeResult = serializableExtra as? List<*>

            barcodeResult?.let {
                // Only the first scanned result's displayValue is used. The lookup's outcome
                // arrives through qrBillsLiveData, which triggers navigation.
                val qrTransferModel = (it.first() as BarcodeResult).displayValue
                vModel().getUnpaidBillsByInstitution(qrTransferModel, "000000000")
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            information(LocalizationR.string.text_qr_scan_cancelled)
        }
    }

    private fun onRegisterAuthorizationClick(view: View) {
        // Opens the same selection screen as onNewPaymentClick, but in AUTHORIZATION mode.
        findNavController().navigate(
            BillsListingFragmentDirections.actionListingToRegisterSelection(InstitutionType.AUTHORIZATION)
        )
    }

    private fun onHideBillsClick(view: View, viewModel: BillsListingViewModel) {
        // All show/hide state lives in the view model.
        viewModel.toggleBills()
    }

    private fun onScanClick(view: View) {
        // Limits the scanner to QR codes, with a localized title and framing hint, and routes the
        // result to scanLauncher.
        navigator.launchBarcodeScanner(
            requireContext(),
            BarcodeReaderSettings(
                localizedText(LocalizationR.string.scan_qr_code),
                localizedText(LocalizationR.string.place_into_frame_to_scan),
                listOf(BarcodeFormat.QR_CODE)
            ),
            scanLauncher
        )
    }

    private fun onNewPaymentClick(view: View) {
        findNavController().navigate(
            BillsListingFragmentDirections.actionListingToRegisterSelection(
                InstitutionType.BILL_PAYMENT
            )
        )
    }

    private fun observeViewModel(viewModel: BillsListingViewModel) {

        // At most three bills are shown here. The show-more listener is reassigned on each
        // emission, so it always passes the latest full list. With five bills, three are shown and
        // all five are passed on.
        observe(viewModel.billsLiveData) { bills ->
            billsAdapter.setItems(bills.take(3))

            binding.btnShowMoreBills.click {
                findNavController().navigate(
                    BillsListingFragmentDirections.actionBillsListingFragmentToShowMoreBillsFragment(
                        bills.toTypedArray()
                    )
                )
            }
        }

        observe(viewModel.authorizationsLiveData) {
            billersAdapter.setItems(it)
        }

        // Search results replace the adapter contents and also keep the header hidden.
        observe(viewModel.searchAuthorizationsLiveData) {
            binding.txtMyBillers.gone()
            billersAdapter.setItems(it)
        }

        observe(viewModel.qrBillsLiveData) {
            // Passes the view model's unpaidBillList rather than the emitted value, along with a
            // blank institution and the total debt converted to Float.
            findNavController().navigate(
                BillsListingFragmentDirections.actionBillsListingFragmentToUnpaidBillsSelectionFragment(
                    viewModel.unpaidBillList.toTypedArray(),
                    true,
                    BillerInstitution("", "", "", null, listOf(), null),
                    it.totalDebt.toFloat()
                )
            )
        }

        observe(viewModel.unpaidBillsLiveData) {
            // show bills
            binding.txtBillsCount.text = localizedText(
                LocalizationR.string.title_unpaid_bills_count,
                replacementList = listOf("unpaidBillsCount" to it.totalNumberOfBills.toString())
            )
            // Formats the total in the local currency and stores it in an observable field that
            // the layout reads.
            viewModel.totalAmountOfBills.set(
                it.totalAmountOfBills.toMoneyFormat(
                    requireContext(),
                    stringProvider.getLocalCurrency()
                )
            )
        }
        // These error states drive the retry layouts, whose links reload the matching list.
        observe(viewModel.errorBillersLiveData) { errorViewState: ErrorViewState ->
            binding.billersErrorViewState = errorViewState
        }
        observe(viewModel.errorUnPaidBillsLiveData) { errorViewState: ErrorViewState ->
            binding.billsErrorViewState = errorViewState
        }
    }
}
