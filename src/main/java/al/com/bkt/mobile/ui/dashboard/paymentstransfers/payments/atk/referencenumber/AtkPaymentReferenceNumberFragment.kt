/*
 * Screen where the user types a reference number for a tax payment and asks for its details.
 * bindViewModel forwards the type selector, text field and next button to the view model, then
 * collects its events and state. renderView redraws the controls from each new state. handleEvent
 * moves on to the detail screen when one tax detail comes back, or to the bills screen when a list
 * comes back.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as FR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentAtkPaymentReferenceNumberBinding
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.titleVisibility
import al.com.bkt.mobile.util.collectEvent
import al.com.bkt.mobile.util.collectState
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class AtkPaymentReferenceNumberFragment :
    BaseFragment<AtkPaymentReferenceNumberViewModel, FragmentAtkPaymentReferenceNumberBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_atk_payment_reference_number

    override fun getViewModel(): Lazy<AtkPaymentReferenceNumberViewModel> = viewModel()

    override fun bindViewModel(model: AtkPaymentReferenceNumberViewModel, dataBinding: FragmentAtkPaymentReferenceNumberBinding) {
        // The item order fixes the index sent to onInformationTypeSelected: 0 for the fiscal
        // number entry and 1 for the uniref entry.
        dataBinding.rbAtkInfoType.setItems(mutableListOf(localizedText(FR.string.fiscal_no), localizedText(FR.string.uniref)))
        dataBinding.rbAtkInfoType.setOnItemClickListener { index -> model.onInformationTypeSelected(index) }
        dataBinding.etFineNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            // Every text change goes to the view model, and renderView then validates the
            // reference number from the state it emits.
            override fun onAppTextFieldTextChanged(input: String) = model.onReferenceNumberEntered(input)
        })
        dataBinding.btnNext.click {
            // The click only requests the details, and navigation waits for a result event in
            // handleEvent.
            model.getDetails()
        }
        collectEvent(model.uiEvent, ::handleEvent)
        collectState(model.uiState, ::renderView)
    }

    private fun handleEvent(event: AtkPaymentReferenceNumberUiEvent) {
        // The list result is turned into an array because the bills screen takes it as a
        // navigation argument.
        when (event) {
            is AtkPaymentReferenceNumberUiEvent.TaxDetailRetrieved -> findNavController().navigate(
                AtkPaymentReferenceNumberFragmentDirections
                    .actionAtkPaymentReferenceNumberFragmentToAtkPaymentDetailFragment(event.taxDetail)
            )

            is AtkPaymentReferenceNumberUiEvent.TaxDetailListRetrieved -> findNavController().navigate(
                AtkPaymentReferenceNumberFragmentDirections
                    .actionAtkPaymentReferenceNumberFragmentToAtkPaymentBillsFragment(event.taxDetailList.toTypedArray())
            )
        }
    }

    private fun renderView(uiState: AtkPaymentReferenceNumberUiState) {
        binding.apply {
            // Next stays disabled until the state reports a valid reference number.
            btnNext.isEnabled = uiState.isReferenceNumberValid()
            rbAtkInfoType.apply {
                // The type selector is shown only for corporate users, while the field title below
                // is shown only for the others.
                isVisible(uiState.isCorporate)
            }
            etFineNumber.apply {
                titleVisibility(!uiState.isCorporate)
                // The field is refilled from the state on every render, so what it shows follows
                // the view model's reference number.
                setInput(uiState.referenceNumber)
            }
        }
    }
}
