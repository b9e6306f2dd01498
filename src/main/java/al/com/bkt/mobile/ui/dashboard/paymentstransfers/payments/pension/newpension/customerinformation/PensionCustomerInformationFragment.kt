/*
 * Collects the customer details for a new pension payment and passes them on to the payment step.
 * bindViewModel takes the payment domain from the navigation arguments, sets up the birth-date
 * picker, the owner-type options and the terms checkbox, and then asks the view model to load
 * customer data. Each text field listener and the date picker write straight into the view model's
 * customerInformation and rerun validate. The result of validate enables or disables the Next
 * button. Tapping the terms checkbox fetches the document and opens it in a viewer, and the
 * viewer's result sets both the checkbox and the view model flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.customerinformation

import al.com.bkt.localization.R as localizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentPensionCustomerInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.convertStringDateToDate
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionCustomerInformationFragment :
    BaseFragment<PensionCustomerInformationViewModel, FragmentPensionCustomerInformationBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_pension_customer_information

    override fun getViewModel(): Lazy<PensionCustomerInformationViewModel> = viewModel<PensionCustomerInformationViewModel>()

    private val navArgs by navArgs<PensionCustomerInformationFragmentArgs>()

    override fun bindViewModel(
        model: PensionCustomerInformationViewModel,
        dataBinding: FragmentPensionCustomerInformationBinding
    ) {
        // This must be assigned first, because the next line and the toolbar title both read
        // pensionOffer from it.
        model.paymentDomain = navArgs.paymentDomain
        dataBinding.selectedPlan = model.paymentDomain.pensionOffer

        (activity as SmartPensionPaymentActivity).binding.toolbar.setTitleText(
            model.paymentDomain.pensionOffer.companyName + " " + model.paymentDomain.pensionOffer.offerName
        )

        dataBinding.datePicker.setManager(childFragmentManager)
        dataBinding.datePicker.setDisplayDateSummaryShown(false)
        // There is no lower bound, and the upper bound is the end of today, so future birth
        // dates cannot be picked.
        dataBinding.datePicker.setRangeOfSelectableDate(
            Long.MIN_VALUE,
            Today(requireContext()).getEndDate(),
            localizedText(localizationR.string.error_date_selection)
        )

        // The options come from the view model, and each click passes the chosen item back to
        // selectOwnerType.
        dataBinding.rbgOwnerTypeSelection.setOptionItems(model.ownerSelectionTypes)

        dataBinding.rbgOwnerTypeSelection.setOnItemClickListener {
            model.selectOwnerType(it)
        }

        // Restores the checkbox from the flag held in the view model, so a recreated view shows
        // the last approval result.
        dataBinding.cbTermsConditions.updateCheck(model.isTermsConditionsChecked)

        // A tap only requests the terms document for the offer's company. The checked state is set
        // later, from the viewer's result in termsResultLauncher.
        dataBinding.cbTermsConditions.click {
            model.getTermsConditions(navArgs.paymentDomain.pensionOffer.companyId)
        }

        dataBinding.btnNext.click {

            // Navigates with a copy of paymentDomain that carries the current customerInformation,
            // so model.paymentDomain itself keeps its old value.
            findNavController().navigate(
                PensionCustomerInformationFragmentDirections
                    .actionPensionCustomerInformationFragmentToPensionPaymentFragment(
                        model.paymentDomain.copy(
                            customerInformation = model.customerInformation
                        )
                    )
            )

        }

        // The loaded data arrives through customerInformationLiveData, which observeViewModel uses
        // to fill the fields and the date picker.
        model.loadCustomerInformation()

        setListeners()
        observeViewModel(model, dataBinding)
    }

    /**
     * Every listener follows the same pattern: copy the new text into one customerInformation
     * field, then revalidate so the Next button tracks the input.
     */
    private fun setListeners() {
        val viewModel = vModel()
        binding.edtName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.customerInformation.name = input
                viewModel.validate()
            }
        })

        binding.edtSurname.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.customerInformation.lastName = input
                viewModel.validate()
            }
        })

        binding.edtAddress.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.customerInformation.address = input
                viewModel.validate()
            }
        })

        binding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.customerInformation.description = input
                viewModel.validate()
            }
        })

        binding.edtPhoneNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.customerInformation.phoneNumber = input
                viewModel.validate()
            }
        })

        binding.edtSsn.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.customerInformation.ssn = input
                viewModel.validate()
            }
        })
    }

    private fun observeViewModel(
        viewModel: PensionCustomerInformationViewModel,
        binding: FragmentPensionCustomerInformationBinding
    ) {
        observe(viewModel.ownerTypeSelectionEvent) {
        }

        // The picker emits dates in DATE_PICKER_FORMAT. They are stored in
        // DEFAULT_FORMAT_WITHOUT_TIME, the same format that is parsed back when customer data is
        // shown, so a stored birthday can be restored.
        observe(binding.datePicker.dateSelectionLiveData) {
            viewModel.customerInformation.birthDay = it.formatStringDate(
                DateFormats.DATE_PICKER_FORMAT.format,
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
            )
            viewModel.validate()
        }

        // The Boolean from validation directly drives whether Next can be pressed.
        observe(viewModel.validationEvent) {
            binding.btnNext.isEnabled = it
        }

        observe(viewModel.termsConditionsLiveData) {
            // The document content is handed to the viewer as base64 data, together with the
            // ISO-8859-1 charset name, and the launcher receives the viewer's approval result.
            termsResultLauncher.launch(
                NewDocumentViewerActivity.callingIntent(
                    requireContext(),
                    DocumentViewerData(
                        null,
                        null,
                        true,
                        false,
                        base64data = it.content,
                        charset = Charsets.ISO_8859_1.name(),
                        fileName = it.fileName,
                        title = localizedText(localizationR.string.terms_conditions)
                    )
                )
            )
        }

        // Fills the form from loaded data. The address uses setInput, while the other four fields
        // use setInputForce.
        observe(viewModel.customerInformationLiveData) {
            binding.edtName.setInputForce(it.name)
            binding.edtSurname.setInputForce(it.lastName)
            binding.edtSsn.setInputForce(it.ssn)
            binding.edtPhoneNumber.setInputForce(it.phoneNumber)
            binding.edtAddress.setInput(it.address)

            val birthDay = it.birthDay.convertStringDateToDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format)
            // A birthday that is empty or does not parse gives null, and then only the hint is
            // shown. Otherwise the same timestamp is used as both range ends, which selects a
            // single day.
            if (birthDay != null) {
                binding.datePicker.setDateSelection(birthDay.time, birthDay.time)
            } else {
                binding.datePicker.setHintText(localizedText(localizationR.string.select_date))
            }
        }
    }

    /**
     * This is registered as a property initializer because AndroidX requires
     * registerForActivityResult to be called before the fragment is started.
     */
    private val termsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A missing result intent or a missing extra both give false, so leaving the viewer
            // without approving unchecks the box.
            val isChecked = it.data?.getBooleanExtra(
                "KEY_APPROVED",
                false
            ) ?: false
            binding.cbTermsConditions.updateCheck(isChecked)
            // The flag is kept in the view model so that it can be restored on the next bind.
            vModel().isTermsConditionsChecked = isChecked
        }
}
