/*
 * Shows a bottom sheet where the user types a search value, validates it through the view model
 * and picks one of the returned beneficiaries. Typing enables the validate button. Pressing it
 * sends the uppercased input to the view model and resets the error and result flags that the
 * layout is bound to. The newBeneficiaries observer then either fills the injected adapter and
 * raises resultState, or sets a localized message and raises errorState. Row taps go to
 * beneficiaryClickListener, which the host sets and which is cleared when the view is destroyed.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.BottomSheetBktTransferSearchBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.uicomponents.AppTextFieldSearchBox
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import org.koin.android.ext.android.inject

class NewTransferBKTSearchBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The validate button is enabled only at or above this length: an 8-character input leaves
         * it disabled, and a 9-character one enables it.
         */
        const val MINIMAL_SEARCH_VALUE_LENGTH: Int = 9

        fun newInstance(): NewTransferBKTSearchBottomSheet = NewTransferBKTSearchBottomSheet()
    }

    private val viewModel: NewTransferBKTSearchViewModel by inject()
    private val clientListAdapter: BKTClientListAdapter by inject()
    /**
     * Receives the tapped beneficiary and its adapter position; nulled in onDestroyView so no
     * callback reaches the host once the view is gone.
     */
    var beneficiaryClickListener: ((BeneficiaryItem, position: Int) -> Unit)? = null
    private lateinit var binding: BottomSheetBktTransferSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle_Dusty)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBktTransferSearchBinding.inflate(inflater, container, false)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return binding.root
    }

    override fun onDestroyView() {
        beneficiaryClickListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etSearch.setOnClearIconClickListener { clearSearchAction() }

        binding.etSearch.appTextFieldListener = object : AppTextFieldSearchBox.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                binding.btnValidateClient.isEnabled = input.length >= MINIMAL_SEARCH_VALUE_LENGTH
            }
        }

        binding.btnValidateClient.click {
            // Locale.ROOT keeps the uppercasing the same on every device locale. The hint under
            // the field is hidden and old error and result flags are cleared before the response
            // arrives.
            viewModel.getCustomerInfo(binding.etSearch.getCurrentInput().uppercase(Locale.ROOT))

            binding.etSearch.setBottomInformationVisibility(false)
            binding.etSearch.setBottomInformationIconVisibility(false)
            viewModel.errorState.set(false)
            viewModel.resultState.set(false)
        }

        val space = requireContext().dimenPixelSize(UiComponentsR.dimen.space_normal)
        // Two of the four margins are space_normal and the other two are zero.
        val spaceDecoration = MarginDecoration(0, 0, space, space)
        binding.rvInputs.addItemDecoration(spaceDecoration)
        // The adapter callback reads beneficiaryClickListener at tap time, so a listener set or
        // cleared later still takes effect.
        clientListAdapter.setItemListener { beneficiary, position ->
            beneficiaryClickListener?.invoke(beneficiary, position)
        }
        binding.rvInputs.adapter = clientListAdapter
        // Hands the view model's observable fields to the layout, so setting them there updates
        // what the sheet shows.
        binding.loadingState = viewModel.loadingState
        binding.resultState = viewModel.resultState
        binding.errorState = viewModel.errorState
        binding.errorMessage = viewModel.errorMessage
        observeViewModel(viewModel)
        setupCloseButton()
    }

    private fun observeViewModel(viewModel: NewTransferBKTSearchViewModel) {
        observe(viewModel.newBeneficiaries) { beneficiaries ->
            if (viewModel.isValidBktCustomer(beneficiaries)) {
                clientListAdapter.submitList(beneficiaries)
                viewModel.errorState.set(false)
                viewModel.resultState.set(true)
            } else {
                viewModel.errorMessage.set(localizedText(LocalizationR.string.beneficiary_not_bkt))
                viewModel.errorState.set(true)
            }
        }
        observe(viewModel.errorLiveData) { error ->
            // Only show the error while the sheet's view is still attached
            if (binding.root.parent != null) {
                (activity as? BaseActivity<*, *>)?.showErrorDialog(error!!)
            }
        }
    }

    /**
     * Restores the hint and icon hidden by the validate click, and resets loadingState too, which
     * the validate click leaves alone.
     */
    private fun clearSearchAction(): Unit = with(binding) {
        etSearch.clear()
        etSearch.setBottomInformationVisibility(true)
        etSearch.setBottomInformationIconVisibility(true)

        viewModel.errorState.set(false)
        viewModel.loadingState.set(false)
        viewModel.resultState.set(false)
    }

    private fun setupCloseButton() {
        binding.ivClose.click {
            dismiss()
        }
    }
}
