/*
 * Takes a fine number from the user, has the view model check it as it is typed, and asks the view
 * model for that fine's details when Next is tapped. When the view model publishes the details on
 * its live data, the fragment moves to the fine details screen and passes them along. The info
 * icon on the input opens a bottom sheet with the localized fine-number tooltip.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.databinding.FragmentFinePaymentKosovoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.BottomSheetInfoImageDialog
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinePaymentFragment : BaseFragment<FinePaymentViewModel, FragmentFinePaymentKosovoBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_fine_payment_kosovo
    override fun getViewModel(): Lazy<FinePaymentViewModel> = viewModel()

    override fun bindViewModel(model: FinePaymentViewModel, dataBinding: FragmentFinePaymentKosovoBinding) {
        dataBinding.vm = model
        // The view model's check also updates its isFineNumberValid flag, which the bound layout
        // can read through vm.
        dataBinding.etFineNumber.setValidationFunction { model.validateFineNumber(it) }
        dataBinding.btnNext.click {
            // Sends whatever the field holds at tap time, and the view model decides the outcome.
            model.getFineDetails(dataBinding.etFineNumber.currentInput)
        }
        dataBinding.etFineNumber.setOnInfoIconClickListener {
            // Tooltip for the fine number
            BottomSheetInfoImageDialog.newInstance(
                localizedText(al.com.bkt.localization.R.string.fine_number),
                localizedText(al.com.bkt.localization.R.string.traffic_fine_number_tooltip_link)
            ).show(childFragmentManager, null)
        }

        // Registered during binding, so details arriving after the request lead straight to
        // navigation.
        observePaymentDetails(model)
    }

    private fun observePaymentDetails(model: FinePaymentViewModel) = observe(model.paymentDetailsLiveData) {
        navigateToFineDetails(it)
    }

    private fun navigateToFineDetails(fineDetails: FineDetails) {
        findNavController().navigate(
            FinePaymentFragmentDirections.actionFinePaymentToFineDetails(fineDetails)
        )
    }
}
