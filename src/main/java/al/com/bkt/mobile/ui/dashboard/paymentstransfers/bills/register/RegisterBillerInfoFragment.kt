/*
 * Collects a customer identifier, and optionally a name, for the institution passed in the
 * navigation arguments, then routes the user based on the view model's response. bindViewModel
 * passes the institution to the view model and wires up the identifier-type options and both text
 * fields, so that each choice or edit is forwarded to the view model. Pressing Next starts either
 * an unpaid-bills lookup or an authorization validation. observeEvents reacts to the resulting
 * events by navigating to bill selection, to an update notice or to payment setup. The view
 * model's selectedCustomerInformation is shared state: the click listener sets it, and the request
 * builders and navigation read it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationValidationRequest
import al.com.bkt.mobile.databinding.FragmentRegisterBillerInfoBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.ExtraFieldType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.InstitutionType
import al.com.bkt.mobile.uicomponents.AppTextField
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterBillerInfoFragment :
    NavigationFragment<RegisterBillerInfoViewModel, FragmentRegisterBillerInfoBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_register_biller_info

    override fun getViewModel(): Lazy<RegisterBillerInfoViewModel> = viewModel()

    private val args by navArgs<RegisterBillerInfoFragmentArgs>()

    override fun bindViewModel(vm: RegisterBillerInfoViewModel, binding: FragmentRegisterBillerInfoBinding) {
        vm.setData(args.selectedInstitution)
        binding.vm = vm
        // A null list becomes empty, so firstOrNull and option building below need no null checks.
        val customerInformations = args.selectedInstitution.customerInformations ?: emptyList()
        with(binding) {
            rbgCustomerInformationTypes.apply {
                // The first customer information, if any, titles the identifier field before any
                // option is clicked; with none the title is left empty.
                etIdentifier.setTitleText(customerInformations.firstOrNull()?.description ?: "")
                setOptionItems(vm.getCustomerInformationOptions(customerInformations))
                setDefaultSelectedItem(vm.customerInformationDefaultIndex)
                // The position indexes the institution's customerInformations list, the same list
                // used to build the options. Each click updates both the view model's selection
                // and the identifier title. When that list is null, clicks change nothing.
                setOnItemClickListener { position ->
                    args.selectedInstitution.customerInformations?.let {
                        vm.selectedCustomerInformation = it[position]
                        binding.etIdentifier.setTitleText(it[position].description)
                    }
                }
            }
            etIdentifier.setAppTextFieldListener(object :
                AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    vm.identifierTextChanged(input)
                }
            })

            // Title comes from the institution's name extra field, if it has one
            etExtraFieldName.setTitleText(
                args.selectedInstitution.extraFields?.firstOrNull { ExtraFieldType.NAME_FIELD.sourceType == it.code }?.name
                    ?: "")
            etExtraFieldName.setAppTextFieldListener(object :
                AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    vm.nameExtraFieldChanged(input)
                }
            })

            // The lambda's `it` is the clicked view, which is passed through to onNextClicked.
            btnNext.setOnClickListener { onNextClicked(vm, binding, it) }
            observeEvents(vm, binding)
        }
    }

    private fun onNextClicked(vm: RegisterBillerInfoViewModel, binding: FragmentRegisterBillerInfoBinding, it: View?) {
        // Bill payment institutions list unpaid bills; others validate the customer first
        if (args.institutionType == InstitutionType.BILL_PAYMENT) {
            // With no customer information selected, an empty code is sent along with whatever the
            // user typed.
            vm.getUnpaidBillsByInstitution(
                args.selectedInstitution.institutionID,
                vm.selectedCustomerInformation?.code ?: "",
                vm.getUserInput()
            )
        } else {
            val customerInformationValue = binding.etIdentifier.currentInput

            // The result arrives later through authorizationEvent rather than as a return value,
            // so navigation happens in observeEvents.
            vm.validateCustomerInformation(
                AuthorizationValidationRequest(
                    args.selectedInstitution.institutionID,
                    vm.selectedCustomerInformation?.code ?: "",
                    vm.getUserInput()
                )
            )
        }
    }

    private fun observeEvents(vm: RegisterBillerInfoViewModel, binding: FragmentRegisterBillerInfoBinding) {
        observe(vm.unpaidBillEvent) {
            // The unpaid bills come from the view model's list, not from the event, so they must
            // be filled before this event fires. The event only supplies totalDebt, which is
            // converted to Float for the navigation argument.
            findNavController().navigate(
                RegisterBillerInfoFragmentDirections.actionRegisterBillerInfoFragmentToUnpaidBillsSelectionFragment(
                    vm.unpaidBillList.toTypedArray(),
                    false,
                    args.selectedInstitution,
                    it.totalDebt.toFloat()
                )
            )
        }
        observe(vm.authorizationEvent) {
            // There are three outcomes. If a new authorization is refused but the existing one may
            // be modified, the user goes to the update notice. If a new one is allowed, the user
            // goes to setup. If neither holds, nothing happens and the user stays on this screen.
            if (!it.newAuthorizationAllowed && it.allowAuthorizationModification) {
                findNavController().navigate(
                    RegisterBillerInfoFragmentDirections.actionToRegisterBillerUpdateNotifyFragment(
                        BillerItem("", "", it.authorization.id, it.authorization.customerId,
                            "", 0, false, "", null, null),
                        vm.selectedCustomerInformation?.code ?: "",
                        args.selectedInstitution,
                        it.authorization,
                        AuthorizationOperation.DETAIL
                    )
                )
            } else if (it.newAuthorizationAllowed) {
                // The identifier is read from the text field at navigation time, not from the view
                // model.
                findNavController().navigate(
                    RegisterBillerInfoFragmentDirections.actionInfoToSetupPayment(
                        args.selectedBiller,
                        vm.selectedCustomerInformation?.code ?: "",
                        binding.etIdentifier.currentInput,
                        args.selectedInstitution,
                        AuthorizationOperation.REGISTER
                    )
                )
            }
        }
    }
}
