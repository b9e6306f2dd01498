/*
 * Shows the user's Kosovo traffic fine transactions and offers four actions: start a new payment,
 * retry a failed load, open the full list, or scan a barcode to look up a fine. bindViewModel
 * attaches the click handlers and the list adapter, then subscribes to the view model's LiveData.
 * A scanned code goes to the view model, and the payment details it then publishes trigger
 * navigation to the details screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist

import al.com.bkt.localization.R.string.barcode_not_found
import al.com.bkt.localization.R.string.qr_scan_description
import al.com.bkt.localization.R.string.traffic_fine
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentTrafficFineListKosovoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TrafficFineListFragment : BaseFragment<TrafficFineListViewModel, FragmentTrafficFineListKosovoBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_traffic_fine_list_kosovo

    /**
     * Scoped to the hosting activity rather than this fragment, so other fragments that ask the
     * same activity for this view model get the same instance and its LiveData.
     */
    override fun getViewModel() = sharedViewModel<TrafficFineListViewModel>(owner = { requireActivity() })

    private val adapter: FineTransactionsAdapter by inject()

    private val navigator: Navigator by inject()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Every scan result comes back through this launcher.
     */
    private val barcodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleBarcodeResult(it) }

    override fun bindViewModel(model: TrafficFineListViewModel, dataBinding: FragmentTrafficFineListKosovoBinding) {
        dataBinding.vm = model

        dataBinding.btnNewPayment.click { findNavController().navigate(TrafficFineListFragmentDirections.actionTrafficFineListToFinePayment()) }
        dataBinding.layoutErrorTransactions.tvTryAgain.click { model.getFineTransactions() }
        dataBinding.rvTransactions.adapter = adapter
        dataBinding.btnScan.click { launchBarcodeScanner() }
        dataBinding.btnShowMore.click {
            findNavController().navigate(
                TrafficFineListFragmentDirections.actionTrafficFineListFragmentToAllTrafficFineListFragment()
            )
        }

        observeViewModel(model)
    }


    /**
     * A cancelled scan, a missing extra or an extra that is not a List does nothing. An empty list
     * shows barcode_not_found. Otherwise only the first entry's displayValue is used to look up
     * the fine.
     */
    private fun handleBarcodeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The typed getSerializableExtra overload exists only from API 33 (TIRAMISU), so older
            // versions use the untyped call.
            val barcodeResultList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java) as? List<*>
            } else {
                result.data?.getSerializableExtra("BARCODE_RESULT_KEY") as? List<*>
            }
            barcodeResultList?.let {
                when {
                    it.isNotEmpty() -> {
                        // The hard cast throws ClassCastException if the first element is not a
                        // BarcodeResult.
                        val barCode = it.first() as BarcodeResult
                        vModel().getFineDetails(barCode.displayValue)
                    }

                    else -> {
                        information(barcode_not_found)
                    }
                }
            }
        }
    }


    private fun observeViewModel(model: TrafficFineListViewModel) {
        observe(model.fineTransactionsLiveData) { adapter.setItems(it) }
        observe(model.errorTransactionsLiveData) { binding.transactionsErrorViewState = it }
        // Each emission of payment details opens the details screen with that value as its
        // argument.
        observe(model.paymentDetailsLiveData) {
            findNavController().navigate(
                TrafficFineListFragmentDirections
                    .actionTrafficFineListFragmentToFineDetailsFragment(it)
            )
        }
    }


    /**
     * The scanner accepts only CODE_128 and shows localized title and description texts.
     */
    private fun launchBarcodeScanner() {
        navigator.launchBarcodeScanner(
            requireContext(),
            BarcodeReaderSettings(
                localizedText(traffic_fine),
                localizedText(qr_scan_description),
                listOf(BarcodeFormat.CODE_128)
            ),
            barcodeLauncher
        )
    }
}
