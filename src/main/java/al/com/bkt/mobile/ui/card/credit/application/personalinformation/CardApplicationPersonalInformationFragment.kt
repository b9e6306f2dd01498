/*
 * Collects a credit card applicant's employment, contact and household details, then passes them
 * on to the order confirmation step. bindViewModel hands the navigation argument's domain data to
 * the view model, wires each text field and retry button, prefills fields, and then starts
 * observing the view model's LiveData. Each option list the view model publishes fills a drop-down
 * picker, and each error stream switches that picker's error layout. Picker selections and typed
 * values are written back into view model properties, which getUpdatedDomainData folds into the
 * data passed forward when Next is pressed.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardCustomerInformation
import al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData
import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every screen input goes to the view model, not to fields of this fragment, so values survive
 * while the view model lives even when the view is rebuilt.
 */
class CardApplicationPersonalInformationFragment :
    BaseFragment<CardApplicationPersonalInformationViewModel, FragmentCardApplicationPersonalInformationBinding>() {

    /**
     * Holds the application data carried from the previous step; it is read in bindViewModel
     * before any field is prefilled.
     */
    private val navArgs: CardApplicationPersonalInformationFragmentArgs by navArgs()

    /**
     * Called last in bindViewModel, after listeners and prefilled text are in place, so list and
     * error emissions meet fully configured views.
     */
    private fun observeViewModel(
        viewModel: CardApplicationPersonalInformationViewModel,
        binding: FragmentCardApplicationPersonalInformationBinding
    ) {
        // Inside apply, bare names such as selectedJobProfessionIndex refer to view model
        // properties, so each pick is stored there and reused as the initial index whenever the
        // list is emitted again.
        viewModel.apply {
            observe(jobProfessionsLiveData) { jobProfessions ->
                binding.dropDownOccupation.showDropDown(
                    items = jobProfessions,
                    bottomSheetTitle = localizedText(R.string.occupation),
                    initialSelectedIndex = selectedJobProfessionIndex,
                    hintText = localizedText(R.string.please_select)
                ) { index ->
                    selectedJobProfessionIndex = index
                }
            }
            observe(jobSectorsLiveData) { jobSectors ->
                binding.dropDownEmployment.showDropDown(
                    items = jobSectors,
                    bottomSheetTitle = localizedText(R.string.employment),
                    initialSelectedIndex = selectedJobSectorIndex,
                    hintText = localizedText(R.string.please_select)
                ) { index ->
                    selectedJobSectorIndex = index
                }
            }
            observe(jobPositionsLiveData) { jobPositions ->
                binding.dropDownJob.showDropDown(
                    items = jobPositions,
                    bottomSheetTitle = localizedText(R.string.job),
                    initialSelectedIndex = selectedJobPositionIndex,
                    hintText = localizedText(R.string.please_select)
                ) { index ->
                    selectedJobPositionIndex = index
                }
            }
            // The country picker is filled with the raw list; the first country is preselected
            // when any exist, otherwise the picker shows no selection.
            observe(workCountriesLiveData) {
                binding.dropDownWorkCountry.setItems(
                    fragmentManager = childFragmentManager,
                    items = it,
                    itemInflater = CountryItemViewFactory::inflateItemView,
                    itemBinder = CountryItemBinder::bindCountryName,
                    selectionListener = CountrySelectListener(this)::selectCountry,
                    initialSelectedIndex = if (it.isEmpty()) DropDownPickerView.NO_ITEM_SELECTED_INDEX else 0
                )
            }
            // Unlike the generic pickers, cities use their own inflater, binder and selection
            // listener, but still start from the index the view model remembers.
            observe(workAlbanianCitiesLiveData) {
                binding.dropDownWorkCity.setItems(
                    fragmentManager = childFragmentManager,
                    items = it,
                    itemInflater = CityItemViewFactory::inflateItemView,
                    itemBinder = CityItemBinder::bindCityName,
                    selectionListener = CitySelectListener(this)::selectCity,
                    initialSelectedIndex = selectedCityIndex,
                    bottomSheetTitle = localizedText(R.string.work_city),
                    hintText = localizedText(R.string.please_select),
                    hintTextInflater = MediumTextInflater,
                    hintTextBinder = TextBinder::bindText
                )
            }
            // A true value shows the city picker and hides the free-text city field; false does
            // the reverse. The text field is reset to NOT_ACTIVE on every emission, whichever mode
            // is chosen.
            observe(isWorkCityDropDownModeLiveData) {
                with(binding) {
                    dropDownWorkCity.visibility = convertToVisibility(it)
                    etWorkCity.visibility = convertToVisibility(!it)
                    etWorkCity.updateStatus(AppTextField.Status.NOT_ACTIVE)
                }
            }
            // Branch results go to a separate observer object given the binding, this fragment and
            // the view model, not to an inline lambda.
            observe(branchesLiveData, BranchListBinder(binding, this@CardApplicationPersonalInformationFragment, this))
            observe(residentStatusesLiveData) { residentStatuses ->
                binding.dropDownResidentStatus.showDropDown(
                    items = residentStatuses,
                    bottomSheetTitle = localizedText(R.string.residential_status),
                    initialSelectedIndex = selectedResidentStatusIndex,
                    hintText = localizedText(R.string.please_select)
                ) { index ->
                    selectedResidentStatusIndex = index
                }
            }
            observe(civilStatusesLiveData) { civilStatuses ->
                binding.dropDownCivilStatus.showDropDown(
                    items = civilStatuses,
                    bottomSheetTitle = localizedText(R.string.civil_status),
                    initialSelectedIndex = selectedCivilStatusIndex,
                    hintText = localizedText(R.string.please_select)
                ) { index ->
                    selectedCivilStatusIndex = index
                }
            }
            observe(educationLevelsLiveData) { educationLevels ->
                binding.dropDownEducationLevel.showDropDown(
                    items = educationLevels,
                    bottomSheetTitle = localizedText(R.string.education_level),
                    initialSelectedIndex = selectedEducationLevelIndex,
                    hintText = localizedText(R.string.please_select)
                ) { index ->
                    selectedEducationLevelIndex = index
                }
            }
            // Each list has its own error stream; the value is handed to a binding extension that
            // sets that picker's error layout, whose retry button is wired in bindViewModel.
            observe(jobProfessionsErrorLiveData) {
                binding.setJobProfessionsErrorViewState(it)
            }
            observe(jobSectorsErrorLiveData) {
                binding.setJobSectorsErrorViewState(it)
            }
            observe(jobPositionsErrorLiveData) {
                binding.setJobPositionsErrorViewState(it)
            }
            observe(workCountriesErrorLiveData) {
                binding.setWorkCountriesErrorViewState(it)
            }
            observe(workAlbanianCitiesErrorLiveData) {
                binding.setWorkAlbanianCitiesErrorViewState(it)
            }
            observe(branchesErrorLiveData) {
                binding.setBranchesErrorViewState(it)
            }
            observe(residentStatusesErrorLiveData) {
                binding.setResidentStatusesErrorViewState(it)
            }
            observe(civilStatusesErrorLiveData) {
                binding.setCivilStatusesErrorViewState(it)
            }
            observe(educationLevelsErrorLiveData) {
                binding.setEducationLevelsErrorViewState(it)
            }
        }
    }

    /**
     * Sends the updated domain data as the navigation argument of the order confirmation
     * destination.
     */
    private fun navigateToOrderConfirmation(domainData: CreditCardApplicationDomainData) {
        findNavController().navigate(
            CardApplicationPersonalInformationFragmentDirections.actionCardApplicationPersonalInformationFragmentToCardApplicationOrderConfirmationFragment(
                domainData
            )
        )
    }

    /**
     * Each item's name serves as both the bottom sheet row and the selected item. The sheet is
     * hosted by childFragmentManager, which ties it to this fragment.
     */
    private fun DropDownPickerView.showDropDown(
        items: List<CustomerFieldData>,
        bottomSheetTitle: String,
        initialSelectedIndex: Int,
        hintText: String,
        onItemSelected: (Int) -> Unit
    ) {
        // Every generic picker uses the same medium text inflater for rows and hint, and the
        // selection forwarder passes only the chosen index to onItemSelected.
        setItems(
            fragmentManager = childFragmentManager,
            items = items,
            itemInflater = MediumTextInflater,
            itemBinder = CustomerFieldBinder,
            selectionListener = IndexedSelectionForwarder(onItemSelected),
            initialSelectedIndex = initialSelectedIndex,
            bottomSheetTitle = bottomSheetTitle,
            hintText = hintText,
            hintTextInflater = MediumTextInflater,
            hintTextBinder = TextBinder::bindText
        )
    }

    /**
     * The layout is taken from the app module's R class, because R here is imported from the
     * localization module for strings.
     */
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_card_application_personal_information

    /**
     * GONE is used instead of INVISIBLE, so the hidden city input takes no space in the layout.
     */
    private fun convertToVisibility(isVisible: Boolean): Int = if (isVisible) View.VISIBLE else View.GONE

    /** Blank, non-numeric or negative input gives null. */
    private fun convertStringToPositiveInt(input: String): Int? = input.toIntOrNull()?.takeIf { it >= 0 }

    /**
     * The view model is resolved lazily through Koin's viewModel delegate.
     */
    override fun getViewModel(): Lazy<CardApplicationPersonalInformationViewModel> = viewModel()

    /**
     * Order matters: domain data must be set before customerInformation is read and before Next
     * can build updated data, and prefill must run after the listeners are attached so
     * notifyListener can reach them.
     */
    override fun bindViewModel(
        model: CardApplicationPersonalInformationViewModel,
        dataBinding: FragmentCardApplicationPersonalInformationBinding
    ) {
        // Uses the view lifecycle, not the fragment's, so LiveData bound in the layout stops
        // updating when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        // Overwrites the view model's domain data with the navigation argument each time the view
        // is bound.
        model.domainData = navArgs.data

        dataBinding.apply {
            // Each retry button calls the matching loader again; its result arrives through the
            // list or error LiveData observed in observeViewModel.
            layoutErrorOccupation.ivTryAgain.click {
                model.getCustomerJobProfessions()
            }
            layoutErrorEmployment.ivTryAgain.click {
                model.getCustomerJobSectors()
            }
            layoutErrorJob.ivTryAgain.click {
                model.getCustomerJobPositions()
            }
            layoutErrorWorkCountry.ivTryAgain.click {
                model.getWorkCountries()
            }
            layoutErrorWorkCity.ivTryAgain.click {
                model.getWorkAlbanianCities()
            }
            layoutErrorDeliveryAddress.ivTryAgain.click {
                model.getBranches()
            }
            layoutErrorResidentStatus.ivTryAgain.click {
                model.getResidentStatuses()
            }
            layoutErrorCivilStatus.ivTryAgain.click {
                model.getCivilStatuses()
            }
            layoutErrorEducationLevel.ivTryAgain.click {
                model.getEducationLevels()
            }
            // Text fields count as valid when not blank; numeric parsing happens only in the
            // listener, so "abc" passes validation but stores null.
            etWorkCity.apply {
                setValidationFunction { workCity ->
                    workCity.isNotBlank()
                }
                setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.onCityEntered(input)
                    }
                })
            }
            etCurrentJobDuration.apply {
                setValidationFunction { jobDuration ->
                    jobDuration.isNotBlank()
                }
                setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        // A blank or non-numeric entry clears the stored duration to null rather
                        // than keeping the previous number.
                        model.currentJobDuration = convertStringToPositiveInt(input)
                    }
                })
            }
            etTotalWorkTime.apply {
                setValidationFunction { totalWorkTime ->
                    totalWorkTime.isNotBlank()
                }
                setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.totalWorkTime = convertStringToPositiveInt(input)
                    }
                })
            }
            etWorkAddress.apply {
                setValidationFunction { workAddress ->
                    workAddress.isNotBlank()
                }
                setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.workAddress = input
                    }
                })
            }
            etEmail.apply {
                setValidationFunction { email ->
                    email.isNotBlank()
                }
                setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.email = input
                    }
                })
            }
            etNumberOfFamilyMember.apply {
                setValidationFunction { memberCount ->
                    memberCount.isNotBlank()
                }
                setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.numberOfFamilyMember = convertStringToPositiveInt(input)
                    }
                })
            }
            // Prefill prefers a value already in the view model over the customer record; for
            // example a stored duration of 5 with a record value of 3 shows "5", and when both are
            // null the field gets an empty string.
            val customerInformation: CreditCardCustomerInformation? = model.domainData.customerInformation
            // Passing notifyListener = true sends the prefilled text through the
            // listener, so the view model holds the shown value even if the user never edits the
            // field.
            etCurrentJobDuration.setInput(
                input = model.currentJobDuration?.toString()
                    ?: customerInformation?.currentJobDuration?.toString().orEmpty(), notifyListener = true
            )
            // The record supplies the card-specific total work time, totalWorkTimeCreditCard, as
            // the fallback.
            etTotalWorkTime.setInput(
                input = model.totalWorkTime?.toString()
                    ?: customerInformation?.totalWorkTimeCreditCard?.toString().orEmpty(),
                notifyListener = true
            )
            etEmail.setInput(
                input = model.email ?: customerInformation?.email.orEmpty(),
                notifyListener = true
            )
            // The address fallback joins workAddressFirst and workAddressSecond directly, each
            // null part giving an empty string.
            etWorkAddress.setInput(
                input = model.workAddress ?: (customerInformation?.workAddressFirst.orEmpty()) + (customerInformation?.workAddressSecond
                    ?: ""),
                notifyListener = true
            )
            // Family member count has no fallback from the customer record, so it is blank until
            // the view model holds a value.
            etNumberOfFamilyMember.setInput(
                input = model.numberOfFamilyMember?.toString().orEmpty(),
                notifyListener = true
            )

            // The country picker stays disabled with its expand icon hidden, so it only shows the
            // preselected country.
            dropDownWorkCountry.apply {
                hideExpandIcon()
                disable()
            }
            // Each click builds the domain data afresh from the view model's current values before
            // navigating.
            btnNext.click {
                navigateToOrderConfirmation(model.getUpdatedDomainData())
            }
        }
        observeViewModel(model, dataBinding)
    }
}
