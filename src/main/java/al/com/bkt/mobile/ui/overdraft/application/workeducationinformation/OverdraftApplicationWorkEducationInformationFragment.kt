/*
 * Collects the overdraft applicant's salary, current and total work time, and four dropdown
 * choices (education level, employment type, work position, job), then passes the application data
 * on to the order confirmation screen. The data carried in the navigation arguments is handed to
 * the view model first. User input is forwarded to the view model through listeners, while
 * observers fill the dropdowns and toggle the Next button from its LiveData. Observers are
 * registered before the first loads are triggered, so they are in place for any results those
 * loads post. Each list is requested only if the view model does not already hold it.
 */
package al.com.bkt.mobile.ui.overdraft.application.workeducationinformation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationWorkEducationInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.overdraft.application.fillCustomerFieldData
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationWorkEducationInformationFragment : BaseFragment<OverdraftApplicationWorkEducationInformationViewModel, FragmentOverdraftApplicationWorkEducationInformationBinding>() {

    override fun getViewModel(): Lazy<OverdraftApplicationWorkEducationInformationViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_work_education_information

    /**
     * Arguments of the navigation action that opened this screen; `data` holds the application
     * data gathered so far.
     */
    private val args: OverdraftApplicationWorkEducationInformationFragmentArgs by navArgs()

    override fun bindViewModel(model: OverdraftApplicationWorkEducationInformationViewModel, dataBinding: FragmentOverdraftApplicationWorkEducationInformationBinding) {

        // Must run before any user callback or the Next click, since `getUpdatedDomainData()`
        // builds on this value.
        model.domainData = args.data
        // Binding expressions follow the view's lifecycle rather than the fragment's, so updates
        // stop when the view is destroyed on the back stack.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // Only the amount is used; the listener's second argument is ignored and the value is
        // converted to a Double before reaching the model.
        dataBinding.edtSalary.setAmountChangeListener { amount, _ ->
            model.onSalaryIncomeEntered(amount.toDouble())
        }
        // Both work-time fields count as valid only when they contain a non-whitespace character,
        // so "  " fails validation.
        dataBinding.etCurrentWork.setValidationFunction { currentWorkStr -> currentWorkStr.isNotBlank() }
        dataBinding.etTotalWork.setValidationFunction { totalWorkStr -> totalWorkStr.isNotBlank() }
        // Every text change is forwarded as the raw string; any parsing of the work time is left
        // to the view model.
        dataBinding.etCurrentWork.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onCurrentWorkTimeEntered(input)
            }
        })

        dataBinding.etTotalWork.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onTotalWorkTimeEntered(input)
            }
        })

        // Navigates with a fresh snapshot from `getUpdatedDomainData()` taken at click time, so
        // edits made up to the click are included.
        dataBinding.btnNext.click {
            findNavController().navigate(
                OverdraftApplicationWorkEducationInformationFragmentDirections.actionInformationToOrderConfirmation(
                    model.getUpdatedDomainData()
                )
            )
        }
        // Each error layout's retry icon repeats the same load call used for the first fetch of
        // that list.
        dataBinding.layoutErrorEducationLevel.ivTryAgain.click { model.getEducationLevels() }
        dataBinding.layoutErrorEmploymentType.ivTryAgain.click { model.getEmploymentTypes() }
        dataBinding.layoutErrorWorkPosition.ivTryAgain.click { model.getWorkPositions() }
        dataBinding.layoutErrorJob.ivTryAgain.click { model.getJobs() }

        observeModel()

        // When first opening only then call the service
        if (model.educationLevelsLiveData.value == null) {
            model.getEducationLevels()
        }
        // Unlike education levels, which are fetched only when still null, the other three lists
        // are fetched again when they hold an empty list.
        if (model.employmentTypesLiveData.value.isNullOrEmpty()) {
            model.getEmploymentTypes()
        }
        if (model.workPositionsLiveData.value.isNullOrEmpty()) {
            model.getWorkPositions()
        }
        if (model.jobsLiveData.value.isNullOrEmpty()) {
            model.getJobs()
        }


    }

    /**
     * Reads `binding` and `vModel()` from the base class, so it is called only from
     * `bindViewModel`, after both exist.
     */
    private fun observeModel() {
        binding.apply {
            vModel().apply {
                // The button state always mirrors the model's flag; no validation happens here.
                observe(isNextButtonEnabled) { enabled ->
                    btnNext.isEnabled = enabled
                }


                // Each list emission rebuilds the dropdown and preselects the index the model
                // remembers, so a choice survives a reload. Popups use `childFragmentManager`,
                // which ties them to this fragment, and a pick is reported back to the model by
                // index.
                observe(educationLevelsLiveData) { educationLevels ->
                    dropDownEducationLevel.fillCustomerFieldData(
                        educationLevels,
                        parentFragmentManager = childFragmentManager,
                        title = this@OverdraftApplicationWorkEducationInformationFragment.localizedText(al.com.bkt.localization.R.string.education_level),
                        preselectedItemIndex = selectedEducationLevelIndex,
                        emptyPlaceholder = this@OverdraftApplicationWorkEducationInformationFragment.localizedText(al.com.bkt.localization.R.string.please_select)
                    ) { index -> onEducationLevelSelected(index) }
                }

                observe(employmentTypesLiveData) { employmentTypes ->
                    dropDownEmploymentType.fillCustomerFieldData(
                        employmentTypes,
                        parentFragmentManager = childFragmentManager,
                        title = this@OverdraftApplicationWorkEducationInformationFragment.localizedText(al.com.bkt.localization.R.string.employment_type),
                        preselectedItemIndex = selectedEmploymentTypeIndex,
                        emptyPlaceholder = this@OverdraftApplicationWorkEducationInformationFragment.localizedText(al.com.bkt.localization.R.string.please_select)
                    ) { index -> onEmploymentTypeSelected(index) }
                }
                observe(workPositionsLiveData) { workPositions ->
                    dropDownWorkPosition.fillCustomerFieldData(
                        workPositions,
                        parentFragmentManager = childFragmentManager,
                        title = this@OverdraftApplicationWorkEducationInformationFragment.localizedText(al.com.bkt.localization.R.string.work_position),
                        preselectedItemIndex = selectedWorkPositionIndex,
                        emptyPlaceholder = this@OverdraftApplicationWorkEducationInformationFragment.localizedText(al.com.bkt.localization.R.string.please_select)
                    ) { index -> onWorkPositionSelected(index) }
                }
                observe(jobsLiveData) { jobs ->
                    dropDownJob.fillCustomerFieldData(
                        jobs,
                        parentFragmentManager = childFragmentManager,
                        title = this@OverdraftApplicationWorkEducationInformationFragment.localizedText(al.com.bkt.localization.R.string.job),
                        preselectedItemIndex = selectedJobIndex,
                        emptyPlaceholder = this@OverdraftApplicationWorkEducationInformationFragment.localizedText(al.com.bkt.localization.R.string.please_select)
                    ) { index -> onJobSelected(index) }
                }
            }
        }
    }

}
