/*
 * Runs the insurance subcategory step: it loads the subcategories for the category in the
 * navigation args, and a tap on one asks the view model for that subcategory's parameters, which
 * DynamicViewAdapter renders through the shared ViewManager. Input changes and search, date and
 * IME events come back from ViewManager into the view model, and after each one Next is enabled
 * only while isInputsValid holds. Health and tele-health subcategories also show a start-date
 * picker, and the family-member list is edited through AddFamilyMemberBottomSheet. Next requests
 * quotes: a non-empty offer list opens the offers screen, and an empty one shows an information
 * message.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.menu.ItemOffsetDecoration
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentInsuranceSubcategorySelectionBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DynamicViewAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ViewManager
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DateSelectionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ImeActionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.SearchEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberOperationType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.masked
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Tomorrow
import al.com.bkt.mobile.util.CalendarType
import al.com.bkt.mobile.util.extensions.addTimeToDate
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction

import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.util.Date

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubcategorySelectionFragment : BaseFragment<SubcategorySelectionViewModel, FragmentInsuranceSubcategorySelectionBinding>() {

    private val args: SubcategorySelectionFragmentArgs by navArgs()
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_insurance_subcategory_selection
    private val insuranceSubcategoryAdapter: InsuranceSubcategoryAdapter by inject()
    private val familyMemberAdapter: FamilyMemberAdapter by inject()
    /**
     * Assigned in bindViewModel before initObservers runs, because the dynamicInputLiveData and
     * vehicleChassisLiveData observers use it.
     */
    private lateinit var dynamicInputAdapter: DynamicViewAdapter
    override fun getViewModel() = viewModel<SubcategorySelectionViewModel>()
    /**
     * Injected, and wired up in bindViewModel with the child fragment manager and two listeners
     * that capture this binding and model.
     */
    private val viewManager: ViewManager by inject()

    private val nextClickListener = View.OnClickListener {
        onNextClicked(it)
    }

    private fun onNextClicked(view: View) {
        // The offers come back through insuranceOffersLiveData, whose observer decides between
        // navigating on and showing the no-offer message.
        vModel().getQuotes(vModel().selectedSubCategory?.id ?: "")
    }

    /**
     * These references are set in bindViewModel and hold lambdas and objects that reach this
     * view's binding, so they are cleared before the view is torn down.
     */
    override fun onDestroyView() {
        viewManager.listener = null
        viewManager.eventListener = null
        viewManager.fragmentManager = null
        insuranceSubcategoryAdapter.listener = null
        binding.btnNext.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun bindViewModel(model: SubcategorySelectionViewModel, dataBinding: FragmentInsuranceSubcategorySelectionBinding) {
        dataBinding.vm = model

        // The model removes the member first, and then the list gets a new copy of model.members,
        // so the adapter receives a fresh list instance.
        familyMemberAdapter.deleteListener = { position ->
            model.deleteFamilyMember(position)
            familyMemberAdapter.submitList(model.members.toMutableList())
        }

        // Adapter rows are zero-based and the inputs are looked up with position + 1, so tapping
        // the first row (position 0) edits the inputs of member 1.
        familyMemberAdapter.editListener = { position ->
            AddFamilyMemberBottomSheet.newInstance(
                ArrayList(model.members),
                ArrayList(model.findFamilyMemberInputs(position + 1)),
                position,
                AddFamilyMemberOperationType.EDIT
            ).apply {
                show(childFragmentManager, "editMemberSheet")
                // Set after show, and called when the sheet reports the edited list; the model and
                // the list are both replaced before the sheet closes.
                addListener = { members, _ ->
                    model.addMembers(members)
                    familyMemberAdapter.submitList(members.toMutableList())
                    dismiss()
                }
            }
        }

        dataBinding.rvCategories.adapter = insuranceSubcategoryAdapter
        dataBinding.rvCategories.addItemDecoration(ItemOffsetDecoration(16))
        dataBinding.rvFamilyMembers.adapter = familyMemberAdapter
        viewManager.fragmentManager = childFragmentManager
        // Each change to a dynamic input recomputes whether Next is enabled.
        viewManager.listener = object : InputListener<GenericInput> {
            override fun onInputChange(input: GenericInput) {
                dataBinding.btnNext.isEnabled = model.isInputsValid()
            }
        }
        viewManager.eventListener = object : EventListener<InsuranceEvent> {
            override fun onEvent(event: InsuranceEvent) {
                // A search starts a chassis lookup whose result arrives in vehicleChassisLiveData.
                // A date goes to the model. IME Done acts like a Next click only when the inputs
                // are valid, and any other action id is ignored.
                when (event) {
                    is SearchEvent -> model.retrieveVehicleChassis(event.query)
                    is DateSelectionEvent -> model.selectDate(event)
                    is ImeActionEvent -> when (event.actionId) {
                        EditorInfo.IME_ACTION_DONE -> if (model.isInputsValid()) nextClickListener.onClick(dataBinding.btnNext)
                    }
                }
                // Runs after every event, including ignored IME actions, so the button state
                // always matches the model.
                dataBinding.btnNext.isEnabled = model.isInputsValid()
            }
        }

        dynamicInputAdapter = DynamicViewAdapter(viewManager)
        dataBinding.rvParameters.adapter = dynamicInputAdapter
        dataBinding.rvParameters.addItemDecoration(ItemOffsetDecoration(16))

        // The date is cleared in both the model and the picker before the new subcategory is
        // selected, so a date from the previous choice does not carry over. The whole list is
        // redrawn so the selection highlight moves, and the family list is reloaded from the
        // model's members.
        insuranceSubcategoryAdapter.listener = { _, position ->
            model.setSelectedDate(null)
            dataBinding.datePickerStartDate.clearDateSelection()
            model.selectSubcategory(position)
            insuranceSubcategoryAdapter.notifyDataSetChanged()

            familyMemberAdapter.submitList(model.members.toMutableList())
        }

        // Retry for a failed category load reruns the same setCategory call used at startup.
        dataBinding.layoutErrorCategories.getImageViewErrorAction()?.setOnClickListener {
            model.setCategory(args.categoryId)
        }

        // Retry for failed parameters reloads them for whichever subcategory is selected now.
        dataBinding.layoutParametersError.getImageViewErrorAction()?.setOnClickListener {
            model.getSubCategoryParameters(model.selectedSubCategory?.id ?: "", model.selectedSubCategory?.code ?: "")
        }

        model.setCategory(args.categoryId)

        dataBinding.btnNext.setOnClickListener(nextClickListener)

        dataBinding.tvAddFamilyMember.setOnClickListener {
            // New members get the next number after the existing ones: with two members, inputs
            // are looked up for member 3.
            AddFamilyMemberBottomSheet.newInstance(ArrayList(model.members), ArrayList(model.findFamilyMemberInputs(model.members.size + 1))).apply {
                show(childFragmentManager, "addFamilyMember")
                addListener = { members, _ ->
                    model.addMembers(members)
                    // The list shows the members with their personal data masked.
                    // The model keeps the unmasked members from addMembers; only the list shown
                    // here gets the masked copies.
                    familyMemberAdapter.submitList(members.masked())
                    dismiss()
                }
            }
        }


        dataBinding.datePickerStartDate.setManager(childFragmentManager)
        dataBinding.datePickerStartDate.setDisplayDateSummaryShown(false)

        // Dates from now up to five years ahead can be chosen, and a selection outside that range
        // shows the localized wrong-date message.
        dataBinding.datePickerStartDate.setRangeOfSelectableDate(
            Date().time,
            Date().addTimeToDate(CalendarType.YEAR, 5).time,
            (localizedText(R.string.insurance_wrong_date_selection))
        )

        // Observers are registered last, after every adapter and listener above has been assigned.
        initObservers(model, dataBinding)
    }

    private fun initObservers(model: SubcategorySelectionViewModel, binding: FragmentInsuranceSubcategorySelectionBinding) {
        observe(this, model.categoriesErrorStateLiveData, binding::setCategoriesErrorState)

        observe(this, model.subcategorySelectionLiveData) {
            // Next stays disabled from each new selection until the dynamicInputLiveData observer
            // recomputes it for the loaded parameters.
            binding.btnNext.isEnabled = false
            when (InsuranceType.getInsuranceTypeByCode(it.code)) {
                // Health and tele-health selections show the start-date group, preset to the range
                // Tomorrow provides. Every other type hides it.
                InsuranceType.HEALTH_CARE, InsuranceType.TELE_HEALTH -> {
                    binding.groupStartDate.visible()
                    with(Tomorrow(requireContext())) {
                        binding.datePickerStartDate.setDateSelection(getStartDate(), getEndDate())
                    }
                }
                else -> {
                    binding.groupStartDate.gone()

                }
            }

            // Parameters are fetched for each selection whatever the insurance type.
            model.getSubCategoryParameters(it.id, it.code)
        }

        observe(this, model.parametersErrorStateLiveData, binding::setParametersErrorState)
        observe(this, model.subcategoryLiveData, insuranceSubcategoryAdapter::setItems)
        observe(this, model.dynamicInputLiveData) {
            // The new parameter set replaces the whole input list, so validity is recomputed
            // against it.
            dynamicInputAdapter.setItems(it)
            binding.btnNext.isEnabled = model.isInputsValid()
        }

        observe(this, model.insuranceOffersLiveData) { offers ->
            if (offers.isNotEmpty()) {
                // Navigation happens only while a subcategory is selected. With offers but no
                // selection, nothing happens and no message is shown.
                model.selectedSubCategory?.let {
                    findNavController().navigate(SubcategorySelectionFragmentDirections.actionSubcategorySelectionFragmentToInsuranceOffersFragment(
                        offers.toTypedArray(),
                        model.members.toTypedArray(),
                        model.quoteParameters.toTypedArray(),
                        model.insuranceParameters.toTypedArray(),
                        InsurancePaymentDomain(
                            model.insuranceType,
                            null,
                            null,
                            it,
                            null,
                            model.insuranceStartDate?.ifEmpty { null },
                            null,
                            null,
                            null,
                            null,
                            null,
                            model.members,
                            null,
                            null,
                            model.quoteParameters
                        )
                    ))
                }

            } else
                information(R.string.insurance_no_offer_found)
        }

        observe(this, model.vehicleChassisLiveData) {
            // The model writes the masked and raw chassis into the matching input and returns its
            // row, so only that row is redrawn.
            val position = model.setVehicleChassis(it.maskedChassis, it.chassis)
            dynamicInputAdapter.notifyItemChanged(position)
            binding.btnNext.isEnabled = model.isInputsValid()
        }

        observe(this, binding.datePickerStartDate.dateSelectionLiveData) {
            // A date picked in the widget goes to the model, and the button state follows it.
            model.setSelectedDate(it)
            binding.btnNext.isEnabled = model.isInputsValid()
        }

        observe(this, model.infoLiveData) {

            // Empty info text hides the view and leaves the earlier text in place, and non-empty
            // text replaces it and shows the view.
            if (it.isNotEmpty())
                binding.tvInfo.text = it
            binding.tvInfo.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
