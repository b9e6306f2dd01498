/*
 * A bottom sheet for adding a family member to an insurance form or editing one. The member can be
 * found by looking up the etSsn value or entered by hand through dynamic input fields. newInstance
 * puts the member list, the input parameters, an optional position and an operation type into
 * arguments, and onViewCreated copies them into the view model. The observers switch the view
 * model's operation type between VALIDATE and ADD, and that type decides what the main button
 * does. On success, the updated member list goes back to the caller through addListener, which the
 * caller sets after creating the sheet.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as localizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.databinding.BottomSheetAddFamilyMemberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.extension.hideKeyboard
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DynamicViewAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ViewManager
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.R as uicomponentsR

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.android.ext.android.inject

class AddFamilyMemberBottomSheet() : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAddFamilyMemberBinding

    private val viewModel: AddFamilyMemberViewModel by inject()

    /**
     * Created in onViewCreated before setupListeners runs, because the manual-entry click handler
     * fills it with items.
     */
    lateinit var adapter: DynamicViewAdapter

    /**
     * Receives the view model's member list and a position: null after an add, the shifted edit
     * position after an edit.
     */
    var addListener: ((List<FamilyMember>, Int?) -> Unit)? = null

    /**
     * Chooses the action from the view model's current operation type, not from which button label
     * is showing.
     */
    private fun onAddMemberClicked(binding: BottomSheetAddFamilyMemberBinding, view: View) {
        requireContext().hideKeyboard(binding.etSsn)
        binding.kvlInfo.gone()
        when (viewModel.operationType) {
            AddFamilyMemberOperationType.VALIDATE -> {
                viewModel.retrieveCustomerDetails(binding.etSsn.currentInput)
            }

            AddFamilyMemberOperationType.ADD -> {
                val result = viewModel.addFamilyMember(
                    binding.etSsn.currentInput,
                    if (binding.etSsn.currentInput.isNotEmpty()) AddFamilyMemberOperationMode.AUTOMATIC else AddFamilyMemberOperationMode.MANUEL,
                )
                // The result pair holds a success flag first and an optional message second.
                if (result.first) {
                    addListener?.invoke(viewModel.memberList, null)
                } else {
                    result.second?.let {
                        information(it)
                    } ?: run {
                        information(localizationR.string.generic_error)
                    }
                }
            }

            AddFamilyMemberOperationType.EDIT -> {
                // The stored position is shifted by one before use. For example, an argument of 2
                // calls editFamilyMember(3) and reports 3 to the listener, and a missing argument
                // gives 1.
                val memberPosition = (arguments?.getInt(OPERATION_MEMBER_POSITION, 0) ?: 0) + 1
                val result = viewModel.editFamilyMember(memberPosition)
                if (result.first) {
                    addListener?.invoke(viewModel.memberList, memberPosition)
                } else {
                    result.second?.let {
                        information(it)
                    }
                }
            }

            // Reached when no operation type has been set yet, so the click does nothing.
            null -> {}
        }
    }

    private fun observeViewModel() {
        with(binding) {
            // A successful lookup marks the field valid and shows the returned label/value pairs.
            observe(viewModel.customerDetailsLiveData) { customerDetails ->
                etSsn.updateStatus(AppTextField.Status.VALID)
                tvSsnError.gone()
                // Each value is passed with the range 1 until its length, so for a 5-character
                // value indices 1 to 4 are given to maskRange and only the first character lies
                // outside the range.
                kvlInfo.setValues(customerDetails.map { Pair(it.label, it.value.maskRange(1..<it.value.length)) })
                kvlInfo.visible()
                // Switching to ADD means the next button press adds the looked-up member instead
                // of validating again.
                viewModel.changeOperationType(AddFamilyMemberOperationType.ADD)
            }
            observe(viewModel.customerDetailsErrorLiveData) { t ->
                tvSsnError.setText(t)
                tvSsnError.visible()
                etSsn.updateStatus(AppTextField.Status.ERROR)
                // After a failed lookup the button goes back to validating, so a failed input
                // cannot be added automatically.
                viewModel.changeOperationType(AddFamilyMemberOperationType.VALIDATE)
            }
            observe(viewModel.operationTypeLiveData) {
                when (it) {
                    // The button label follows the operation type, and a null type leaves the
                    // label unchanged.
                    AddFamilyMemberOperationType.ADD -> btnAddMember.text = localizedText(localizationR.string.add_member)
                    AddFamilyMemberOperationType.EDIT -> btnAddMember.text = localizedText(localizationR.string.edit_member)
                    AddFamilyMemberOperationType.VALIDATE -> btnAddMember.text = localizedText(localizationR.string.validate_member)
                    else -> {}
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            ivClose.click {
                dismiss()
            }
            // The field's validation also starts the lookup, but only when the input matches the
            // view model's pattern. The returned boolean is the validation outcome.
            etSsn.setValidationFunction {
                val matchWithRegex = viewModel.isSsnMatchWithRegex(it)
                if (matchWithRegex) {
                    kvlInfo.gone()
                    viewModel.retrieveCustomerDetails(it)
                }
                matchWithRegex
            }
            etSsn.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    etSsn.updateStatus(AppTextField.Status.ACTIVE)
                    // Any edit to the text falls back to VALIDATE, so details found for an earlier
                    // input are not added under changed text.
                    viewModel.changeOperationType(AddFamilyMemberOperationType.VALIDATE)
                }
            }
            btnAddManually.click {
                rvInputs.visible()
                // The input is cleared so that a later ADD chooses MANUEL mode.
                etSsn.setInput("")
                kvlInfo.gone()
                etSsn.gone()
                viewModel.changeOperationType(AddFamilyMemberOperationType.ADD)
                // The dynamic fields are built from the view model's member inputs.
                this@AddFamilyMemberBottomSheet.adapter.setItems(viewModel.mapFamilyMemberToInput(viewModel.memberInputs))
            }
            btnAddMember.setOnClickListener {
                // this@with is the binding, passed explicitly to the click handler.
                onAddMemberClicked(this@with, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle_Dusty)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAddFamilyMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is cleared with the view so the host is not called back after the view is
        // gone.
        addListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val operationType = arguments?.let {
            // On API 33 and above the typed getter is used. Older versions use the deprecated
            // untyped one, and the safe cast gives null for a value of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    OPERATION_TYPE,
                    AddFamilyMemberOperationType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.get(OPERATION_TYPE) as? AddFamilyMemberOperationType
            }
        }
        val familyMembers = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    MEMBER_LIST,
                    FamilyMember::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<FamilyMember>(MEMBER_LIST)
            }
        }
        val familyMemberParameters = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    MEMBER_INPUTS,
                    InsuranceParameter::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<InsuranceParameter>(MEMBER_INPUTS)
            }
        }
        // A missing position reads as 0. newInstance stores one only when it is given.
        val memberPosition = arguments?.getInt(OPERATION_MEMBER_POSITION, 0) ?: 0
        // Fragments that the dynamic views create are hosted in this sheet's child fragment
        // manager.
        val viewManager = ViewManager().apply {
            this.fragmentManager = childFragmentManager
        }
        adapter = DynamicViewAdapter(viewManager)
        binding.rvInputs.adapter = adapter
        binding.rvInputs.addItemDecoration(
            SpacingDecorator(bottom = resources.getDimensionPixelSize(uicomponentsR.dimen.space_xlarge))
        )
        // The view model's lists are replaced only when the arguments hold them, so a missing list
        // keeps the view model's current value.
        familyMembers?.let {
            viewModel.memberList = it
        }
        familyMemberParameters?.let {
            viewModel.memberInputs = it
        }
        binding.setLoadingState(viewModel.loadingState)
        binding.setErrorState(viewModel.errorState)
        // Editing reuses the manual-entry layout without the manual button. Its fields come from
        // editInsuranceParameters at the unshifted argument position.
        if (operationType == AddFamilyMemberOperationType.EDIT) {
            binding.btnAddManually.gone()
            binding.rvInputs.visible()
            binding.etSsn.setInput("")
            binding.kvlInfo.gone()
            binding.etSsn.gone()
            viewModel.changeOperationType(AddFamilyMemberOperationType.EDIT)
            adapter.setItems(
                viewModel.mapFamilyMemberToInput(
                    viewModel.editInsuranceParameters(
                        viewModel.memberInputs,
                        memberPosition
                    ).toMutableList()
                )
            )
        } else {
            binding.btnAddManually.visible()
        }
        // Observers and listeners are registered last, after the adapter and view model state
        // exist.
        observeViewModel()
        setupListeners()
    }

    companion object {

        const val MEMBER_LIST = "MEMBER_LIST"

        const val MEMBER_INPUTS = "MEMBER_INPUTS"

        const val OPERATION_TYPE = "OPERATION_TYPE"

        const val OPERATION_MEMBER_POSITION = "OPERATION_MEMBER_POSITION"

        /**
         * operation defaults to ADD. A null memberPosition leaves the position out of the
         * arguments entirely, so the sheet later reads it as 0.
         */
        fun newInstance(
            familyMembers: ArrayList<FamilyMember>,
            familyMemberParameters: ArrayList<InsuranceParameter>,
            memberPosition: Int? = null,
            operation: AddFamilyMemberOperationType = AddFamilyMemberOperationType.ADD,
        ): AddFamilyMemberBottomSheet {
            val args = Bundle().apply {
                putParcelableArrayList(MEMBER_INPUTS, familyMemberParameters)
                putParcelableArrayList(MEMBER_LIST, familyMembers)
                memberPosition?.let {
                    putInt(OPERATION_MEMBER_POSITION, it)
                }
                putSerializable(OPERATION_TYPE, operation)
            }

            return AddFamilyMemberBottomSheet().apply {
                arguments = args
            }
        }
    }
}
