/*
 * Collects the borrower's extra details for a digital loan and forwards them to the confirmation
 * step. Salary, family-member and work-duration input is copied into view model fields as the user
 * types. Five drop-downs are refilled each time their LiveData list emits. Each one reads its
 * selected index from the view model and writes the user's new choice back there. Error states go
 * to binding variables, and each error layout's try-again button re-runs the matching fetch. On
 * Next, the view model merges its fields with the navigation argument and the result is sent to
 * the confirmation screen.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import al.com.bkt.mobile.databinding.FragmentDigitalLoanExtraInfoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanExtraInfoFragment :
    NavigationFragment<DigitalLoanExtraInfoViewModel, FragmentDigitalLoanExtraInfoBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_digital_loan_extra_info

    override fun getViewModel(): Lazy<DigitalLoanExtraInfoViewModel> = viewModel()

    /**
     * Navigation arguments; enterItem supplies the currency label and is passed back to the view
     * model when Next is pressed.
     */
    private val args by navArgs<DigitalLoanExtraInfoFragmentArgs>()

    override fun bindViewModel(
        model: DigitalLoanExtraInfoViewModel,
        dataBinding: FragmentDigitalLoanExtraInfoBinding
    ) {

        dataBinding.vm = model
        // The amount is nullable, so with no amount the label receives null text instead of a
        // currency.
        dataBinding.tvCurrencyValue.text = args.enterItem.amount?.currency
        dataBinding.btnNext.click {
            // The domain data is built at click time, so it holds whatever salary, text and
            // selected indexes the view model has at that moment.
            val loanDomainData = model.getDigitalLoanDomainData(args.enterItem)
            findNavController().navigate(
                DigitalLoanExtraInfoFragmentDirections.actionDigitalLoanExtraInfoFragmentToDigitalLoanConfirmationFragment(
                    loanDomainData
                )
            )
        }
        // The second callback value is ignored; only the amount, converted to Double, is kept.
        dataBinding.edtSalary.setAmountChangeListener { amount, _ -> model.salary = amount.toDouble() }
        // Every text change overwrites familyMember with the full current input as a String; this
        // fragment does no parsing.
        dataBinding.etFamilyMembers.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.familyMember = input
            }
        })
        dataBinding.etWorkDuration.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.workDuration = input
            }
        })

        // Each retry re-runs one fetch; a successful result comes back through the list LiveData
        // observed below and redraws that drop-down.
        dataBinding.layoutErrorResidential.ivTryAgain.click { model.getResidentialStatuses() }
        dataBinding.layoutErrorCivil.ivTryAgain.click { model.getCivilStatuses() }
        dataBinding.layoutErrorJob.ivTryAgain.click { model.getJobTitles() }
        dataBinding.layoutErrorEducationLevel.ivTryAgain.click { model.getEducationLevels() }
        dataBinding.layoutErrorWorkingSector.ivTryAgain.click { model.getWorkingSectors() }


        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        viewModel: DigitalLoanExtraInfoViewModel,
        binding: FragmentDigitalLoanExtraInfoBinding
    ) {
        // Each emission replaces the drop-down items. The initial index is read from the view
        // model, so a re-emission after a retry or a recreated view keeps the earlier choice. The
        // same pattern repeats for the four drop-downs below.
        observe(viewModel.residentStatusesLiveData) {
            binding.dropDownResidential.showDropDown(
                it,
                bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.residential_status),
                selectedIndex = viewModel.selectedResidentialStatusIndex,
                hintText = localizedText(al.com.bkt.localization.R.string.select)
            ) { index -> viewModel.selectedResidentialStatusIndex = index }
        }

        observe(viewModel.civilStatusesLiveData) {
            binding.dropDownCivil.showDropDown(
                it,
                bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.civil_status),
                selectedIndex = viewModel.selectedCivilStatusIndex,
                hintText = localizedText(al.com.bkt.localization.R.string.select)
            ) { index -> viewModel.selectedCivilStatusIndex = index }
        }

        observe(viewModel.educationLevelsLiveData) {
            binding.dropDownEducationLevel.showDropDown(
                it,
                bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.education_level),
                selectedIndex = viewModel.selectedEducationLevelIndex,
                hintText = localizedText(al.com.bkt.localization.R.string.select)
            ) { index -> viewModel.selectedEducationLevelIndex = index }
        }

        observe(viewModel.jobTitlesLiveData) {
            binding.dropDownJob.showDropDown(
                it,
                bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.job_title),
                selectedIndex = viewModel.selectedJobTitleIndex,
                hintText = localizedText(al.com.bkt.localization.R.string.select)
            ) { index -> viewModel.selectedJobTitleIndex = index }
        }

        observe(viewModel.workingSectorsLiveData) {
            binding.dropDownWorkingSector.showDropDown(
                it,
                bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.working_sector),
                selectedIndex = viewModel.selectedWorkingSectorIndex,
                hintText = localizedText(al.com.bkt.localization.R.string.select)
            ) { index -> viewModel.selectedWorkingSectorIndex = index }

        }

        // Only the view state is handed to the binding; the layout expressions decide what the
        // error views show.
        observe(viewModel.residentStatusesErrorLiveData) {
            binding.residentialStatusesErrorViewState = it
        }
        observe(viewModel.civilStatusesErrorLiveData) {
            binding.civilStatusesErrorViewState = it
        }
        observe(viewModel.educationLevelsErrorLiveData) {
            binding.educationLevelsErrorViewState = it
        }
        observe(viewModel.jobTitlesErrorLiveData) {
            binding.jobTitlesErrorViewState = it
        }
        observe(viewModel.workingSectorsErrorLiveData) {
            binding.workingSectorsErrorViewState = it
        }
    }

    /**
     * Gives all five drop-downs the same inflaters and binders and passes the fragment's
     * childFragmentManager. The selection listener drops its second argument and forwards only the
     * index.
     */
    private fun DropDownPickerView.showDropDown(
        list: List<LoanFieldData>,
        bottomSheetTitle: String,
        selectedIndex: Int,
        hintText: String,
        onItemSelected: (Int) -> Unit
    ) {
        setItems(
            fragmentManager = childFragmentManager,
            items = list,
            initialSelectedIndex = selectedIndex,
            bottomSheetTitle = bottomSheetTitle,
            hintText = hintText,
            itemInflater = DropDownItemInflater,
            hintTextInflater = HintItemInflater,
            itemBinder = LoanFieldTextBinder,
            hintTextBinder = TextItemBinder,
            selectionListener = { index, _ -> onItemSelected(index) }
        )
    }
}
