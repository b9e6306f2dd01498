/*
 * Shows a bottom sheet that builds one form field per MissingInformationInput passed in its
 * arguments: a date picker for DATE inputs and a text field for all others. Each field's tag holds
 * its input code, so edits go through the view model's updateInput. That call writes the value
 * into the matching input object and recomputes the confirm flag bound to the layout. Pressing
 * next hands the edited list to listener and then dismisses the sheet.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentInsuranceMissingInfoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker
import al.com.bkt.mobile.util.DateFormats
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Date

class InsuranceMissingInformationBottomSheet : BaseRoundedBottomSheetDialog() {

    companion object {
        const val ARG_MISSING_INFO = "ARG_MISSING_INFO"
        /**
         * Creates the sheet with the list stored in the arguments bundle, which onViewCreated
         * reads back.
         */
        fun newInstance(missingInformation: ArrayList<MissingInformationInput>): InsuranceMissingInformationBottomSheet {
            val args = Bundle()
            args.putParcelableArrayList(ARG_MISSING_INFO, missingInformation)
            val insuranceMissingInformationBottomSheet = InsuranceMissingInformationBottomSheet()
            insuranceMissingInformationBottomSheet.arguments = args
            return insuranceMissingInformationBottomSheet
        }
    }

    lateinit var binding: FragmentInsuranceMissingInfoBinding

    private val viewModel: InsuranceMissingInfoViewModel by viewModel()

    /**
     * Set by the caller; if it is null, pressing next only dismisses the sheet without delivering
     * any values.
     */
    var listener: ((List<MissingInformationInput>) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsuranceMissingInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound before the list is assigned, so the ObservableBoolean passes on the value that the
        // setter computes next.
        binding.buttonEnabled = viewModel.isConfirmButtonEnabled

        // The class-typed getter exists only from API 33, so older devices use the untyped one.
        // Without arguments the list is empty and the button ends up enabled.
        viewModel.missingInformationList = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    ARG_MISSING_INFO,
                    MissingInformationInput::class.java
                )
            } else {
                it.getParcelableArrayList(ARG_MISSING_INFO)
            }
        } ?: arrayListOf()

        viewModel.missingInformationList.forEach { input ->
            if (input.type == InformationInputType.DATE) {
                AppDatePicker(requireContext()).apply {
                    // The tag carries the input code so the listener can find the matching input
                    // through updateInput.
                    tag = input.code
                    setManager(childFragmentManager)
                    setTitleText(input.title)
                    // We dont want to allow date that is higher than current date
                    setRangeOfSelectableDate(
                        Long.MIN_VALUE,
                        Date().time,
                        localizedText(al.com.bkt.localization.R.string.missing_information_birth_date_out_of_range)
                    )
                    setHintText(localizedText(al.com.bkt.localization.R.string.please_select))
                    setDateFormat(DateFormats.INSURANCE_DATE_PICKER_FORMAT.format)
                    setDisplayDateSummaryShown(false)
                    setListener {
                        viewModel.updateInput(tag.toString(), it)
                    }
                    binding.llInputContainer.addView(this)
                }
            } else {
                AppTextField(requireContext()).apply {
                    tag = input.code
                    setInputType(
                        if(input.type == InformationInputType.NUMBER) {
                            AppTextField.InputTypes.NUMBER
                        } else {
                            AppTextField.InputTypes.PLAIN_TEXT
                        }
                    )
                    setTitleText(input.title)
                    // Added before the layout params are read, because addView to the LinearLayout
                    // gives the view the LinearLayout.LayoutParams that the cast below needs.
                    binding.llInputContainer.addView(this)
                    setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                        override fun onAppTextFieldTextChanged(s: String) {
                            viewModel.updateInput(tag.toString(), s)
                        }
                    })
                    (layoutParams as LinearLayout.LayoutParams).apply {
                        bottomMargin = this@InsuranceMissingInformationBottomSheet.resources
                            .getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large)
                        // Reassigning the params applies the new bottom margin to the view.
                        layoutParams = this
                    }
                }
            }
        }

        binding.btnNext.click {
            // The items carry the values written by updateInput, so the caller receives the
            // filled-in inputs.
            listener?.invoke(viewModel.missingInformationList)
            // Allows the sheet to dismiss even after the host's state has been saved.
            dismissAllowingStateLoss()
        }

        binding.ivClose.click {
            dismissAllowingStateLoss()
        }

    }

}
