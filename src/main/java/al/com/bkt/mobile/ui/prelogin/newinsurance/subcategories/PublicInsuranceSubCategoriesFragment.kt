/*
 * Runs the screen where the user picks a subcategory of a public insurance category, fills in the
 * inputs that subcategory needs and asks for quotes. bindViewModel first wires adapters and
 * listeners in setupViews, which also starts the subcategory load, and then collects the view
 * model's state into renderView and its one-off events into handleEvent. Input changes, search,
 * date and keyboard events all go through the shared viewManager to the view model, and each one
 * ends by recomputing whether Next is enabled. A non-empty quote result navigates to the offers
 * screen, carrying the current family members and parameters.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.menu.ItemOffsetDecoration
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceSubcategorySelectionBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DateSelectionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DynamicViewAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ImeActionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.SearchEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ViewManager
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberOperationType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Tomorrow
import al.com.bkt.mobile.util.CalendarType
import al.com.bkt.mobile.util.collectEvent
import al.com.bkt.mobile.util.collectState
import al.com.bkt.mobile.util.extensions.addTimeToDate
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction

import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Date

import al.com.bkt.localization.R as LocalizationR

class PublicInsuranceSubCategoriesFragment :
    BaseFragment<PublicInsuranceSubCategoriesViewModel, FragmentPublicInsuranceSubcategorySelectionBinding>() {
    /**
     * Navigation arguments; only categoryId is read from them, through the lazy property below.
     */
    private val args by navArgs<PublicInsuranceSubCategoriesFragmentArgs>()
    private val subCategoryAdapter by inject<SubcategoryAdapter>()
    /**
     * Created in setupViews, which bindViewModel calls before it starts collecting state, so
     * renderView never reaches it uninitialised.
     */
    private lateinit var dynamicInputAdapter: DynamicViewAdapter
    private val familyMemberAdapter by inject<FamilyMemberAdapter>()
    private val viewManager by inject<ViewManager>()
    /**
     * Read from the arguments on first use and then reused by the first load and by every retry of
     * the subcategory request.
     */
    private val categoryId by lazy { args.categoryId }

    override fun getLayoutId(): Int = R.layout.fragment_public_insurance_subcategory_selection

    override fun getViewModel(): Lazy<PublicInsuranceSubCategoriesViewModel> = viewModel()

    /**
     * Points the shared viewManager at this fragment's child fragment manager and callbacks, so
     * inputs built by dynamicInputAdapter report back here.
     */
    private fun setupViewManager() {
        viewManager.fragmentManager = childFragmentManager
        viewManager.listener = (object : InputListener<GenericInput> {
            override fun onInputChange(input: GenericInput) {
                updateNextButton()
            }
        })
        viewManager.eventListener = (object : EventListener<InsuranceEvent> {
            override fun onEvent(event: InsuranceEvent) {
                when (event) {
                    is SearchEvent -> vModel().retrieveVehicleChassis(event.query)
                    is DateSelectionEvent -> vModel().selectDate(event)
                    is ImeActionEvent -> {
                        // The keyboard's Done action requests quotes only when every input is
                        // valid; other actions, or Done on invalid inputs, just fall through to
                        // the button update.
                        if (event.actionId == EditorInfo.IME_ACTION_DONE && vModel().isInputsValid()) {
                            vModel().getQuotes()
                        }
                    }
                }
                // Runs after every event type, so the Next button reflects any value a search or
                // date selection changed.
                updateNextButton()
            }
        })
    }

    /**
     * Drops every callback set in setupViews and setupViewManager so the injected viewManager and
     * adapters no longer call back into a destroyed view.
     */
    override fun onDestroyView() {
        viewManager.listener = null
        viewManager.eventListener = null
        viewManager.fragmentManager = null
        subCategoryAdapter.setListener(null)
        familyMemberAdapter.deleteListener = null
        familyMemberAdapter.editListener = null
        binding.btnNext.setOnClickListener(null)
        super.onDestroyView()
    }

    private fun setupViews() = with(binding) {
        setupViewManager()
        familyMemberAdapter.deleteListener = { position: Int ->
            vModel().deleteFamilyMember(position)
        }
        // The sheet gets the row position as it is, while the input lookup gets position + 1, so
        // editing the first row (position 0) asks for inputs 1.
        familyMemberAdapter.editListener = { position: Int ->
            val editMemberSheet = AddFamilyMemberBottomSheet.newInstance(
                ArrayList(vModel().uiState.value.familyMemberList),
                ArrayList(vModel().findFamilyMemberInputs(position + 1)),
                position,
                AddFamilyMemberOperationType.EDIT
            )
            editMemberSheet.addListener = { members, _ ->
                vModel().addMembers(members)
                editMemberSheet.dismiss()
            }
            editMemberSheet.show(childFragmentManager, "editMemberSheet")
        }
        // Picking another subcategory clears the start date in both the view model and the picker
        // before the selection, so a date chosen earlier is not carried over.
        subCategoryAdapter.setListener { position ->
            vModel().selectedDate = null
            binding.datePickerStartDate.clearDateSelection()
            vModel().selectSubcategory(position)
        }
        // Shares viewManager with this adapter so its input views use the listeners installed by
        // setupViewManager.
        dynamicInputAdapter = DynamicViewAdapter(viewManager)

        rvCategories.apply {
            addItemDecoration(ItemOffsetDecoration(16))
            adapter = subCategoryAdapter
        }
        rvFamilyMembers.apply {
            adapter = familyMemberAdapter
        }
        rvParameters.apply {
            addItemDecoration(ItemOffsetDecoration(16))
            adapter = dynamicInputAdapter
        }

        binding.layoutErrorCategories.getImageViewErrorAction()?.setOnClickListener(::retrySubCategories)
        binding.layoutParametersError.getImageViewErrorAction()?.setOnClickListener(::retryParameters)

        binding.btnNext.setOnClickListener(::onNextClick)
        binding.tvAddFamilyMember.setOnClickListener(::onAddFamilyMemberClick)
        datePickerStartDate.apply {
            setManager(childFragmentManager)
            setDisplayDateSummaryShown(false)
            // Dates from now until five years later can be picked; outside that range the
            // localized wrong-date text is used.
            setRangeOfSelectableDate(
                Date().time,
                Date().addTimeToDate(CalendarType.YEAR, 5).time,
                localizedText(LocalizationR.string.insurance_wrong_date_selection)
            )
        }

        // First load of subcategories for the category from the navigation arguments; the error
        // view's retry button repeats this same call.
        vModel().getSubCategories(categoryId)
    }

    private fun retrySubCategories(view: View) {
        vModel().getSubCategories(categoryId)
    }

    private fun retryParameters(view: View) {
        vModel().getSubCategoryParameters()
    }

    private fun onNextClick(view: View) {
        vModel().getQuotes()
    }

    private fun onAddFamilyMemberClick(view: View) {
        showAddFamilyMemberSheet()
    }

    /**
     * setupViews must come before collectState because renderView relies on dynamicInputAdapter
     * being assigned.
     */
    override fun bindViewModel(
        model: PublicInsuranceSubCategoriesViewModel,
        dataBinding: FragmentPublicInsuranceSubcategorySelectionBinding
    ) {
        setupViews()

        collectState(model.uiState, ::renderView)
        collectEvent(model.uiEvent, ::handleEvent)

        observeDateSelection(model, dataBinding)
    }

    /**
     * Every date the picker emits is stored in the view model and re-checks the Next button, since
     * the date counts toward valid input.
     */
    private fun observeDateSelection(model: PublicInsuranceSubCategoriesViewModel, dataBinding: FragmentPublicInsuranceSubcategorySelectionBinding) {
        observe(dataBinding.datePickerStartDate.dateSelectionLiveData) { date ->
            model.selectedDate = date
            updateNextButton()
        }
    }

    private fun handleEvent(event: PublicInsuranceSubCategoriesUiEvent) {
        when (event) {
            is PublicInsuranceSubCategoriesUiEvent.InsuranceOffers -> {
                // An empty quote list stays on this screen and shows an information message
                // instead of navigating.
                if (event.quotes.isNotEmpty()) {
                    // The navigation arguments are array copies of the current state lists, read
                    // at the moment the event arrives.
                    findNavController().navigate(
                        PublicInsuranceSubCategoriesFragmentDirections.actionInsuranceSubCategoriesFragmentToInsuranceOffersFragment(
                            event.quotes.toTypedArray(),
                            vModel().uiState.value.familyMemberList.toTypedArray(),
                            vModel().uiState.value.quoteParameters.toTypedArray(),
                            vModel().uiState.value.insuranceParameters.toTypedArray(),
                            vModel().insurancePaymentDomain
                        )
                    )
                } else {
                    information(LocalizationR.string.insurance_no_offer_found)
                }
            }
        }
    }

    private fun showAddFamilyMemberSheet() {
        // Asks for the inputs of the next member number: with two members already listed, it
        // passes 3.
        val addMemberSheet = AddFamilyMemberBottomSheet.newInstance(
            ArrayList(vModel().uiState.value.familyMemberList),
            ArrayList(vModel().findFamilyMemberInputs(vModel().uiState.value.familyMemberList.size + 1)),
        )
        addMemberSheet.show(childFragmentManager, "addFamilyMember")
        // Runs when the sheet reports members; the view model receives them unmasked, and only the
        // list shown here gets masked copies.
        addMemberSheet.addListener = { members, _ ->
            vModel().addMembers(members)
            // The list shows the added members with their personal data masked
            val memberListToMask = members.map {
                // Each masked range runs from index 1 to the last index of the value, so the first
                // character is left outside it; an empty father name stays empty.
                it.copy(
                    firstName = it.firstName.maskRange(1..it.firstName.length - 1),
                    lastName = it.lastName.maskRange(1..it.lastName.length - 1),
                    birthDate = it.birthDate.maskRange(1..it.birthDate.length - 1),
                    fatherName = if (it.fatherName.isNotEmpty()) it.fatherName.maskRange(1..it.fatherName.length - 1) else ""
                )
            }.toMutableList()
            familyMemberAdapter.submitList(memberListToMask)
            addMemberSheet.dismiss()
        }
    }

    /**
     * Rebuilds the whole screen from one state object, covering lists, the start date group, the
     * loading and error views and the Next button.
     */
    private fun renderView(uiState: PublicInsuranceSubCategoriesUiState) = with(binding) {
        subCategoryAdapter.submitList(uiState.insuranceSubCategories)
        when (uiState.insuranceType) {
            InsuranceType.HEALTH_CARE,
            InsuranceType.TELE_HEALTH -> {
                groupStartDate.visible()
                // For health care and tele-health, every render sets the picker's selection to the
                // start and end given by Tomorrow.
                Tomorrow(requireContext()).apply {
                    datePickerStartDate.setDateSelection(getStartDate(), getEndDate())
                }
            }
            else -> groupStartDate.gone()
        }
        dynamicInputAdapter.setItems(uiState.dynamicInputs)
        // After a chassis response, only the row at the view model's chassis index is redrawn, on
        // top of the items set just above.
        if (uiState.vehicleChassisResponse != null) {
            dynamicInputAdapter.notifyItemChanged(vModel().vehicleChassisIndex)
        }
        familyMemberAdapter.submitList(uiState.familyMemberList)
        tvInfo.text = uiState.infoText
        tvInfo.isVisible = uiState.infoText.isNotEmpty()
        loadingCategories.isVisible = uiState.categoriesLoading
        layoutErrorCategories.setErrorViewState(uiState.categoriesError)
        loadingParameters.isVisible = uiState.parametersLoading
        layoutParametersError.setErrorViewState(uiState.parametersError)
        familyGroup.isVisible = uiState.showFamilyAdd
        updateNextButton()
    }

    /**
     * Next is enabled only while the view model reports all inputs as valid; it is called from
     * renderView, the date observer and viewManager callbacks.
     */
    fun updateNextButton() = binding.run {
        btnNext.isEnabled = vModel().isInputsValid()
    }
}
