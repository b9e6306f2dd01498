/*
 * Screen that collects a customer number, plus a company id for business users, for the register
 * or recover-password flow and moves on once it is accepted. onCreate seeds the retail/business
 * choice from the navigation arguments, and bindViewModel then reads it to pick the starting tab.
 * A button press stores the input in the view model, validates it, and then either navigates
 * straight away or asks the view model for a status check. Replies arrive through observed events,
 * and navigateNext picks the next screen from the retail flag.
 */
package al.com.bkt.mobile.auth.ui.validation

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentCustomerValidationBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerValidationFragment : BaseFragment<CustomerValidationViewModel, FragmentCustomerValidationBinding>() {

    private val headerProvider: HeaderProvider by inject()
    private val navArgs: CustomerValidationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_customer_validation
    override fun getViewModel(): Lazy<CustomerValidationViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before bindViewModel reads retailType to preselect a tab.
        vModel().retailType.set(navArgs.loginType == UserType.RETAIL)
    }

    override fun bindViewModel(model: CustomerValidationViewModel, dataBinding: FragmentCustomerValidationBinding) {
        dataBinding.vm = model
        dataBinding.toolbar.setRightButtonAction(this::toolbarRightButtonAction)

        // Tab 0 means retail and any other index means business. Clearing both fields stops input
        // typed under one type from being submitted under the other.
        dataBinding.gaussianTabView.setSelectedListener {
            model.retailType.set(it == 0)
            dataBinding.etCustomerId.clear()
            dataBinding.etCompanyId.clear()
        }

        // Keeps the tab view in line with the model flag, e.g. a business login type selects tab
        // 1.
        if (model.retailType.get()) {
            dataBinding.gaussianTabView.select(0)
        } else {
            dataBinding.gaussianTabView.select(1)
        }

        // Any other flow mode hides the whole toolbar, including its right button.
        when (navArgs.flowMode) {
            FlowMode.RECOVER_PASSWORD -> {
                dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.recover_password))
                dataBinding.btnRegister.text = localizedText(LocalizationR.string.start)
            }
            FlowMode.REGISTER -> {
                dataBinding.toolbar.setTitleText(localizedText(LocalizationR.string.register_new_user))
                dataBinding.btnRegister.text = localizedText(LocalizationR.string.register)
            }
            else -> dataBinding.toolbar.gone()
        }

        // The customer number is rebuilt from the current input on each press, so it always
        // reflects the selected tab.
        dataBinding.btnRegister.click {
            // Business customers also provide a company id
            if (model.retailType.get()) {
                model.setCustomerNumber(dataBinding.etCustomerId.currentInput, null)
            } else {
                model.setCustomerNumber(dataBinding.etCustomerId.currentInput, dataBinding.etCompanyId.currentInput)
            }

            // On failed validation the user only sees a notice, and neither navigation nor a
            // server check happens.
            if (!model.validate(model.customerNumber)) {
                information(LocalizationR.string.fill_required_fields)
                return@click
            }

            when (navArgs.flowMode) {
                FlowMode.REGISTER -> {
                    // Only a value of exactly true skips the server call. A null or false value
                    // triggers checkRegisterStatus, whose success comes back through
                    // validatedLiveAction.
                    if (model.registrationAllowed.value == true) {
                        navigateNext(FlowMode.REGISTER)
                    } else {
                        model.checkRegisterStatus(
                            headerProvider.loginHeaders(model.customerNumber),
                            model.customerNumber
                        )
                    }
                }
                // Password recovery always asks the server first and navigates only from the
                // validatedLiveAction observer.
                FlowMode.RECOVER_PASSWORD -> {
                    model.checkRecoverStatus(
                        headerProvider.loginHeaders(model.customerNumber),
                        model.customerNumber
                    )
                }
                else -> {}
            }
        }

        observeModel(model)
    }

    private fun observeModel(model: CustomerValidationViewModel) {
        // The status checks signal their refusal cases through these events, and each one shows an
        // information notice without navigating.
        observe(model.recoverNotAllowedAction) {
            information(LocalizationR.string.recover_password_allowed)
        }

        observe(model.blockedUser) {
            information(LocalizationR.string.blocked_alert_description)
        }

        // Fires after a successful status check. The flow mode is passed on so the next screen
        // knows which flow it serves.
        observe(model.validatedLiveAction) {
            when (navArgs.flowMode) {
                FlowMode.RECOVER_PASSWORD -> navigateNext(FlowMode.RECOVER_PASSWORD)
                FlowMode.REGISTER -> navigateNext(FlowMode.REGISTER)
                else -> {}
            }
        }
    }

    /**
     * Retail users go to the new-user screen and business users to card types. Both get the stored
     * customer number and the flow mode.
     */
    private fun navigateNext(flowMode: FlowMode) {
        val customerNumber = vModel().customerNumber

        if (vModel().retailType.get()) {
            findNavController().navigate(
                    CustomerValidationFragmentDirections
                            .actionCustomerValidationToRegisterNewUser(customerNumber, flowMode))
        } else {
            findNavController().navigate(
                    CustomerValidationFragmentDirections
                            .actionCustomerValidationToCardTypesFragment(customerNumber, flowMode))
        }
    }

    /**
     * Bound to the toolbar's right button and returns to the previous screen.
     */
    private fun toolbarRightButtonAction() {
        this.goBack()
    }
}
