/*
 * Shows a biller's unpaid bills from the navigation arguments and lets the user open one, start a
 * new payment or scan a QR code to load bills. bindViewModel fills the list, count and total from
 * the arguments, wires the buttons and item clicks, and then starts observing the view model's QR
 * results. A scan goes through barcodeScanLauncher to onBarcodeScanResult, which asks the view
 * model for bills. When qrBillsLiveData emits, observeQrBills replaces the list, count and total
 * shown. The launcher is registered as a field initializer because registerForActivityResult must
 * be called before the fragment is created.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentUnpaidBillsSelectionBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.StringProvider
import android.app.Activity
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.Serializable
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpaidBillsSelectionFragment :
    BaseFragment<UnpaidBillsViewModel, FragmentUnpaidBillsSelectionBinding>() {

    private val navigator: Navigator by inject<Navigator>()
    private val navArgs: UnpaidBillsSelectionFragmentArgs by navArgs()
    val stringProvider: StringProvider by inject<StringProvider>()
    /**
     * Each scan outcome, whether success or cancel, is handed to onBarcodeScanResult.
     */
    private val barcodeScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBarcodeScanResult(result)
        }

    /**
     * Only RESULT_OK with a list extra starts a lookup, and a cancel shows an information message.
     * Any other result code does nothing.
     */
    private fun onBarcodeScanResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val displayResult: Serializable? = if (data != null) {
                // The typed getSerializableExtra overload exists only from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                } else {
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }
            (displayResult as? List<*>)?.let {
                val displayValue = (it.first() as BarcodeResult).displayValue
                // Bills are not returned here. They arrive later through qrBillsLiveData and are
                // applied in observeQrBills.
                vModel().getUnpaidBillsByInstitution(displayValue, "000000000")
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            information(al.com.bkt.localization.R.string.text_qr_scan_cancelled)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_unpaid_bills_selection

    override fun getViewModel(): Lazy<UnpaidBillsViewModel> = viewModel()

    override fun bindViewModel(
        model: UnpaidBillsViewModel,
        dataBinding: FragmentUnpaidBillsSelectionBinding
    ) {
        dataBinding.vm = model
        // The billerName placeholder in the localized no-bill text is replaced with the
        // institution name from the arguments.
        dataBinding.tvNoBillInfo.text = localizedText(
            al.com.bkt.localization.R.string.unpaid_bill_selection_no_bill_description,
            replacementList = listOf("billerName" to navArgs.billerInstitution.institutionName)
        )
        dataBinding.btnNewPayment.setOnClickListener { onNewPaymentClicked(it) }
        dataBinding.btnScan.setOnClickListener { onScanBarcodeClicked(it) }
        // A tapped bill is turned into a bill detail by the view model and passed to
        // BillDetailFragment.
        unpaidBillsAdapter.itemClickListener = {
            val bill = model.createBillDetailFromUnpaidBill(it)
            findNavController().navigate(
                UnpaidBillsSelectionFragmentDirections.actionUnpaidBillsSelectionFragmentToBillDetailFragment(
                    bill
                )
            )
        }
        dataBinding.rvUnpaidBills.adapter = unpaidBillsAdapter
        // hasUnpaidBills ends up false both for a null argument and for an empty array. The count
        // text is set only when the array is present.
        navArgs.unpaidBills?.let { unpaidBillsArray ->
            val unpaidBillsList = unpaidBillsArray.toList()
            dataBinding.tvNumberOfBills.text = model.getUnpaidBillCount(unpaidBillsList)
            if (unpaidBillsArray.isNotEmpty()) {
                unpaidBillsAdapter.setItems(unpaidBillsList)
                model.hasUnpaidBills.set(true)
            } else {
                model.hasUnpaidBills.set(false)
            }
        } ?: run {
            model.hasUnpaidBills.set(false)
        }
        // For QR data the total is only the first bill's invoice amount in that bill's currency,
        // and it becomes null if there are no bills. Otherwise the totalDebt argument is formatted
        // in the local currency.
        dataBinding.tvTotalAmount.text = if (navArgs.isQrData) {
            navArgs.unpaidBills?.getOrNull(0)?.let { firstBill ->
                firstBill.invoiceAmount.toMoneyFormat(
                    requireContext(),
                    firstBill.currency
                )
            }
        } else {
            model.getUnpaidBillTotalAmount(navArgs.totalDebt.toDouble(), stringProvider.getLocalCurrency())
        }
        observeQrBills(
            dataBinding,
            model
        )
    }

    private fun observeQrBills(
        binding: FragmentUnpaidBillsSelectionBinding,
        viewModel: UnpaidBillsViewModel
    ) {
        // Each emission overrides what bindViewModel set from the arguments. The list and count
        // come from viewModel.unPaidList, while the total comes from the emitted value's
        // totalDebt.
        observe(viewModel.qrBillsLiveData) {
            if (viewModel.unPaidList.isNotEmpty()) viewModel.hasUnpaidBills.set(true)
            else viewModel.hasUnpaidBills.set(false)
            unpaidBillsAdapter.setItems(viewModel.unPaidList)
            binding.tvNumberOfBills.text = viewModel.getUnpaidBillCount(viewModel.unPaidList)
            binding.tvTotalAmount.text = viewModel.getUnpaidBillTotalAmount(
                it.totalDebt,
                stringProvider.getLocalCurrency()
            )
        }
    }

    /**
     * Opens biller selection with the BILL_PAYMENT institution type so that a new bill can be
     * registered.
     */
    private fun onNewPaymentClicked(view: View) {
        val action =
            UnpaidBillsSelectionFragmentDirections.actionUnpaidBillsSelectionFragmentToRegisterBillerSelectionFragment(
                InstitutionType.BILL_PAYMENT
            )
        findNavController().navigate(action)
    }

    /**
     * The scanner is limited to QR_CODE, and its result comes back through barcodeScanLauncher.
     */
    private fun onScanBarcodeClicked(view: View) {
        navigator.launchBarcodeScanner(
            requireContext(),
            BarcodeReaderSettings(
                localizedText(al.com.bkt.localization.R.string.scan_qr_code),
                localizedText(al.com.bkt.localization.R.string.place_into_frame_to_scan),
                listOf(BarcodeFormat.QR_CODE)
            ),
            barcodeScanLauncher
        )
    }

    /**
     * Koin's inject resolves lazily, so the adapter is created on first access in bindViewModel.
     */
    private val unpaidBillsAdapter: UnpaidBillsAdapter by inject()
}
