/*
 * Lets a user register a new bill-payment authorization with a biller, or view and change an
 * existing one, and then opens a success or cancellation screen. bindViewModel copies the
 * navigation arguments into the view model, wires the inputs and starts loading data. In register
 * mode it loads only accounts; in detail mode it loads the authorization details and accounts.
 * observeViewModel then pushes each LiveData into the views. Tapping Next builds a
 * RegisterAuthorizationRequest and stores it in `request`, and navigateToRegisterSuccess later
 * forwards that same object, so the success screen depends on Next having run first.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.localization.R as LR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationStatus
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationType
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSetupBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.nextMonthName
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.AuthorizationOperation
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.setAmount
import al.com.bkt.mobile.util.DateFormats.BILL_OUTPUT_FORMAT
import al.com.bkt.mobile.util.DateFormats.DEFAULT_FORMAT
import al.com.bkt.mobile.util.DateFormats.DEPOSIT_FORMAT
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.hasRight

import android.view.View
import android.widget.CompoundButton

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterBillerSetupFragment :
    NavigationFragment<RegisterBillerSetupViewModel, FragmentRegisterBillerSetupBinding>() {

    private val scopeManager: ScopeManager by inject()

    private val stringProvider: StringProvider by inject()

    private val navArgs by navArgs<RegisterBillerSetupFragmentArgs>()

    private val accountMapper: AccountMapper by inject()

    /**
     * Assigned only in the Next click handler and read by navigateToRegisterSuccess. Both the
     * register-success event and the approval path can reach that method, and reading the field
     * before Next has run throws UninitializedPropertyAccessException.
     */
    private lateinit var request: RegisterAuthorizationRequest

    // The document viewer reports whether the terms were approved
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val termsApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
            // A cancelled viewer or a missing extra counts as not approved, so returning without
            // approval clears both the view model flag and the checkbox.
            vModel().setTermsApproved(termsApproved)
            binding.cbTermsConditions.updateCheck(termsApproved)
        }

    /**
     * Tapping the terms checkbox does not approve the terms by itself. It asks the view model for
     * the document, the termsAndConditionsLiveData observer opens the viewer, and the approval
     * comes back through activityResultLauncher.
     */
    private fun onTermsClicked(
        viewModel: RegisterBillerSetupViewModel,
        view: View
    ) {
        viewModel.getTermsAndConditions()
    }

    /**
     * The same view model call also runs from the authorization-details observer, so loaded
     * details and user toggles both go through changedLastPaymentSwitch.
     */
    private fun onLastPaymentSwitchChanged(
        viewModel: RegisterBillerSetupViewModel,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        viewModel.changedLastPaymentSwitch(isChecked)
    }

    /**
     * The outcome of the tertiary action arrives later through closeAuthorizationEvent, which
     * chooses between the cancel-success screen and a generic error.
     */
    private fun onCancelClicked(
        view: View,
        viewModel: RegisterBillerSetupViewModel
    ) {
        // Confirming only returns to the dashboard. The authorization is closed from the
        // cancel-biller button.
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(LR.string.cancel_biller),
            message = localizedText(LR.string.cancel_authorization_warning_text),
            buttonText = localizedText(LR.string.return_to_payments_and_transfers),
            buttonClickListener = {
                navigator.navigateToDashboard(requireContext(), 1)
            },
            tertiaryText = localizedText(LR.string.cancel_biller),
            animationAsset = Animation.SUCCESS_CANCEL_BILLER.asset,
            tertiaryClickListener = {
                viewModel.closeAuthorization()
            }
        ).show(childFragmentManager, "confirmDialog")
    }

    override fun getLayoutId() = R.layout.fragment_register_biller_setup

    override fun getViewModel(): Lazy<RegisterBillerSetupViewModel> = viewModel()

    /**
     * The navigation arguments are written into the view model before the binding receives it. The
     * later steps wire the listeners and start the loads.
     */
    override fun bindViewModel(
        model: RegisterBillerSetupViewModel,
        dataBinding: FragmentRegisterBillerSetupBinding
    ) {
        model.run {
            biller.set(navArgs.selectedBiller)
            billerInstitution = navArgs.billerInstitution
            operationType = navArgs.operation

            dataBinding.vm = this

            // Either bound falls back to 15 when the institution has no paymentInformation or that
            // day is null. For example, with no payment information the call receives from = 15
            // and to = 15.
            generatePaymentDate(
                from = navArgs.billerInstitution.paymentInformation?.paymentStartDay ?: 15,
                to = navArgs.billerInstitution.paymentInformation?.paymentEndDay ?: 15
            )

            dataBinding.txtDefaultCurrency.text = stringProvider.getLocalCurrency()
            dataBinding.rbgPaymentMode.setOptionItems(paymentModeOptions)

            dataBinding.rbgPaymentMode.setOnItemClickListener {
                selectedPaymentMode(it)
            }

            dataBinding.cbTermsConditions.setOnClickListener {
                onTermsClicked(model, it)
            }

            dataBinding.swLastPayment.setOnCheckedChangeListener { button, isChecked ->
                onLastPaymentSwitchChanged(model, button, isChecked)
            }

            // Updated on every change of the amount input, but the value is sent only when the
            // mode is AUTOMATIC_LIMITED.
            dataBinding.inputMaxAmount.setAmountChangeListener { amount, _ ->
                model.maxLimit = amount.toDouble()
            }

            dataBinding.datePickerLastPayment.setManager(childFragmentManager)

            dataBinding.btnCancel.setOnClickListener {
                onCancelClicked(
                    it,
                    model
                )
            }

            dataBinding.btnNext.click {
                // Detail mode relies on authorizationDetailsLiveData already holding the loaded
                // authorization. Its ids and names are reused as they are. The stored start date
                // is converted from DEPOSIT_FORMAT to DEFAULT_FORMAT, and a payment day is sent
                // whatever the mode.
                request = if (operationType == AuthorizationOperation.DETAIL) {
                    RegisterAuthorizationRequest(
                        authorizationNumber = authorizationDetailsLiveData.value!!.id,
                        institutionName = authorizationDetailsLiveData.value!!.institutionName,
                        institutionId = authorizationDetailsLiveData.value!!.institutionId,
                        customerId = authorizationDetailsLiveData.value!!.customerId,
                        customerName = authorizationDetailsLiveData.value!!.customerName,
                        serviceId = authorizationDetailsLiveData.value!!.serviceId,
                        startDate = formatStringDate(
                            authorizationDetailsLiveData.value!!.startDate,
                            DEPOSIT_FORMAT.format,
                            DEFAULT_FORMAT.format
                        ),
                        endDate = if (dataBinding.swLastPayment.isChecked) lastPaymentDate else null,
                        paymentDay = paymentDaysLiveData.value?.get(dataBinding.hcvPaymentDay.currentSelectionIndex)
                            .toString(),
                        accountNumber = selectedAccount?.number ?: "",
                        accountBranch = selectedAccount?.branch ?: "",
                        accountCurrency = selectedAccount?.currency ?: "",
                        typeCode = selectedPaymentMode.code,
                        amountLimit = if (selectedPaymentMode == AuthorizationType.AUTOMATIC_LIMITED) maxLimit.toString() else null,
                        notificationBillPaymentEmail = binding.swNotifyMail.isChecked,
                        notificationBillReceiveEmail = binding.swNotifyReceiveMail.isChecked,
                        notificationBillPaymentSms = binding.swNotifySms.isChecked
                    )
                } else {
                    // A new registration has no authorization number, customer name or service id.
                    // The start date is today, formatted in DEFAULT_FORMAT with the device locale.
                    // With no account selected, the account number, branch and currency are sent
                    // as empty strings.
                    RegisterAuthorizationRequest(
                        authorizationNumber = null,
                        institutionName = navArgs.billerInstitution.institutionName,
                        institutionId = navArgs.billerInstitution.institutionID,
                        customerId = navArgs.customerIdentificationValue,
                        customerName = null,
                        serviceId = null,
                        startDate = SimpleDateFormat(DEFAULT_FORMAT.format, Locale.getDefault()).format(
                            Date()
                        ),
                        endDate = if (dataBinding.swLastPayment.isChecked) lastPaymentDate else null,
                        paymentDay = if (selectedPaymentMode == AuthorizationType.AUTOMATIC || selectedPaymentMode == AuthorizationType.AUTOMATIC_LIMITED) {
                            // The payment day is taken from the picker's current index into the
                            // loaded day list, and only for AUTOMATIC and AUTOMATIC_LIMITED; any
                            // other mode sends null.
                            paymentDaysLiveData.value?.get(dataBinding.hcvPaymentDay.currentSelectionIndex)
                                .toString()
                        } else {
                            null
                        },
                        accountNumber = selectedAccount?.number ?: "",
                        accountBranch = selectedAccount?.branch ?: "",
                        accountCurrency = selectedAccount?.currency ?: "",
                        typeCode = selectedPaymentMode.code,
                        amountLimit = if (selectedPaymentMode == AuthorizationType.AUTOMATIC_LIMITED) maxLimit.toString() else null,
                        notificationBillPaymentEmail = dataBinding.swNotifyMail.isChecked,
                        notificationBillReceiveEmail = dataBinding.swNotifyReceiveMail.isChecked,
                        notificationBillPaymentSms = dataBinding.swNotifySms.isChecked
                    )
                }
                // `request` is assigned before this call, so navigateToRegisterSuccess can read it
                // once the result arrives.
                model.registerAuthorization(request)
            }

            // In detail mode Next starts enabled only with the BILLS_WITH_AUTHORIZATIONS right.
            // Later validateLiveData emissions also set isEnabled, so the latest value wins. The
            // cancel button's visibility is decided again when the details arrive.
            if (operationType == AuthorizationOperation.DETAIL) {
                dataBinding.btnNext.isEnabled =
                    scopeManager.hasRight(Scope.BILLS_WITH_AUTHORIZATIONS)
                dataBinding.btnCancel.hasRight(scopeManager, Scope.CLOSE_AGREEMENT)
                getAuthorizationDetailsAndAccounts(navArgs.selectedBiller.billerIdentifier)
            } else {
                // A registration has no existing authorization to close, so only accounts are
                // fetched and the cancel button is hidden.
                getAuthorizationAccounts()
                dataBinding.btnCancel.gone()
            }

            observeViewModel(model)
        }
    }

    private fun observeViewModel(viewModel: RegisterBillerSetupViewModel) {
        val dataBinding = binding
        viewModel.run {
            // Each day is shown in its toInt() form, so the picker labels are whole numbers.
            observe(paymentDaysLiveData) { data ->
                dataBinding.hcvPaymentDay.setData(data.map { day ->
                    day.toInt().toString()
                })
            }

            observe(accountsLiveData) { accounts ->
                if (accounts.isNotEmpty()) {
                    // Register mode always starts the picker on the first account. Detail mode
                    // searches for the authorization's account number, which needs the details to
                    // have loaded before the accounts.
                    var selectedAccount = 0
                    if (operationType == AuthorizationOperation.DETAIL) {
                        // -1 when the authorized account is not in the list
                        selectedAccount = accounts.indexOfFirst { account ->
                            account.number == viewModel.authorizationDetailsLiveData.value!!.accountNumber
                        }
                    }
                    dataBinding.accountPicker.setAccounts(
                        accounts = accountMapper.listMap(accounts),
                        title = localizedText(LR.string.account_selection),
                        fragmentManager = childFragmentManager,
                        initialIndex = selectedAccount
                    )
                }
            }

            // The picker reports dates in BILL_OUTPUT_FORMAT, while the request's endDate expects
            // DEFAULT_FORMAT, so the date is converted before it is stored.
            observe(dataBinding.datePickerLastPayment.dateSelectionLiveData) {
                viewModel.lastPaymentDate =
                    formatStringDate(it, BILL_OUTPUT_FORMAT.format, DEFAULT_FORMAT.format)
            }

            observe(binding.accountPicker.selectedAccountLiveData) {
                viewModel.selectedAccountChanged(it.account)
            }

            observe(validateLiveData) {
                dataBinding.btnNext.isEnabled = it
            }

            // Fills the form from a loaded authorization: logo, names, notification switches,
            // limit, first payment date, last payment date, payment day, payment mode and account.
            observe(authorizationDetailsLiveData) { authorization ->
                dataBinding.ivLogo.user =
                    ProfileImageView.User(
                        name = authorization.institutionName,
                        imageUrl = authorization.institutionImagePath,
                        gender = ProfileImageView.Gender.UNDEFINED
                    )
                dataBinding.txtName.text = authorization.customerName
                dataBinding.txtInfo.text = authorization.institutionName
                dataBinding.swNotifyMail.isChecked = authorization.notificationBillPaymentEmail
                dataBinding.swNotifyReceiveMail.isChecked =
                    authorization.notificationBillReceiveEmail
                dataBinding.swNotifySms.isChecked = authorization.notificationBillPaymentSms
                dataBinding.inputMaxAmount.setAmount(authorization.amountLimit)
                dataBinding.kvFirstPayment.setValueText(
                    formatStringDate(
                        authorization.startDate,
                        DEPOSIT_FORMAT.format,
                        BILL_OUTPUT_FORMAT.format
                    )
                )
                // Setting isChecked fires the change listener only when the state actually
                // changes. The explicit view model call keeps lastPayment state in step even when
                // the switch already had that value.
                dataBinding.swLastPayment.isChecked = authorization.endDate != null
                viewModel.changedLastPaymentSwitch(authorization.endDate != null)
                authorization.endDate?.let {
                    // endDate is read in DEPOSIT_FORMAT, and the same instant is passed as both
                    // ends of the picker selection.
                    val dateFormat = SimpleDateFormat(DEPOSIT_FORMAT.format, Locale.getDefault())
                    val date = dateFormat.parse(it)
                    if (date != null) {
                        binding.datePickerLastPayment.setDateSelection(
                            date.time,
                            date.time, 1
                        )
                    }
                }
                // The view model maps the stored payment day to its position in the day list.
                dataBinding.hcvPaymentDay.select(viewModel.findPositionOfPaymentDate(authorization.paymentDay))
                // The options are set again before a default is chosen. AUTOMATIC and
                // AUTOMATIC_LIMITED both select index 0 and every other type code selects index 1,
                // in the view model and in the radio group alike.
                dataBinding.rbgPaymentMode.setOptionItems(paymentModeOptions)
                dataBinding.rbgPaymentMode.run {
                    if (authorization.typeCode == AuthorizationType.AUTOMATIC.code ||
                        authorization.typeCode == AuthorizationType.AUTOMATIC_LIMITED.code
                    ) {
                        viewModel.selectedPaymentMode(0)
                        setDefaultSelectedItem(0)
                    } else {
                        viewModel.selectedPaymentMode(1)
                        setDefaultSelectedItem(1)
                    }
                }

                // Gives the view model the authorized account by number alone, before the account
                // picker reports a selection. The icon, description and balance are left empty.
                viewModel.selectedAccountChanged(
                    AccountModel(
                        number = authorization.accountNumber,
                        icon = 0,
                        description = "",
                        availableBalance = ""
                    )
                )

                // A loaded authorization can be cancelled only while its status is OPEN, and then
                // only with the CLOSE_AGREEMENT right; any other status hides the button.
                if (authorization.statusCode == AuthorizationStatus.OPEN.code) {
                    dataBinding.btnCancel.hasRight(scopeManager, Scope.CLOSE_AGREEMENT)
                } else {
                    dataBinding.btnCancel.gone()
                }
            }

            // A successful close opens the cancel-success screen with the biller identifier in its
            // text. A failure shows a generic error message and stays on this screen.
            observe(closeAuthorizationEvent) { wasSuccess ->
                if (wasSuccess) {
                    navigateToCancelSuccess(
                        description = localizedText(
                            LR.string.succesfully_cancelled_biller,
                            replacementList = listOf(
                                "billerIdentifier" to navArgs.selectedBiller.billerIdentifier,
                            )
                        )
                    )
                } else {
                    information(LR.string.generic_error)
                }
            }

            // isRegisterAuthInvoked decides which success screen the approval leads to. A null
            // approval or missing message gives an empty description.
            observe(approvalLiveData) { aap ->
                if (isRegisterAuthInvoked) {
                    navigateToRegisterSuccess(description = aap?.responseMessage ?: "", infoText = null)
                } else navigateToCancelSuccess(description = aap?.responseMessage ?: "")
            }

            // Each emitted document opens the viewer for a result, and the approval comes back to
            // activityResultLauncher.
            observe(termsAndConditionsLiveData) {
                val intent = NewDocumentViewerActivity.callingIntent(requireContext(), it)
                activityResultLauncher.launch(intent)
            }

            // The headline depends on the operation. REGISTER names the biller; otherwise it uses
            // the authorization's customer name, or an empty string if no details are loaded.
            observe(registerAuthorizationSuccessEvent) { trx ->
                val info = if (viewModel.operationType == AuthorizationOperation.REGISTER) {
                    localizedText(
                        resId = LR.string.description_register_biller_success,
                        replacementList = listOf(
                            "billerName" to navArgs.selectedBiller.billerName,
                        )
                    )
                } else {
                    localizedText(
                        resId = LR.string.description_edit_biller_success,
                        replacementList = listOf(
                            "authorizationName" to viewModel.authorizationDetailsLiveData.value?.customerName.orEmpty(),
                        )
                    )
                }

                // The info text always starts with the next-month sentence, and more text may be
                // appended below.
                var description = localizedText(
                    LR.string.info_register_biller_success,
                    replacementList = listOf(
                        "monthName" to nextMonthName,
                    )
                )

                val selectedMode = viewModel.selectedPaymentMode

                // The payment-day sentence is appended only for AUTOMATIC, not for
                // AUTOMATIC_LIMITED. For example, days [1, 10, 15] with picker index 2 give "15".
                // An index outside the list gives an empty day.
                if (selectedMode == AuthorizationType.AUTOMATIC) {
                    val paymentDay = paymentDaysLiveData.value
                        ?.getOrNull(dataBinding.hcvPaymentDay.currentSelectionIndex)
                        ?.toInt()?.toString().orEmpty()
                    description += localizedText(
                        resId = LR.string.info_register_biller_automatic_success,
                        replacementList = listOf(
                            "paymentDay" to paymentDay,
                        )
                    )
                }

                navigateToRegisterSuccess(
                    description = info,
                    infoText = description,
                )
            }
        }
    }

    /**
     * Used both after closing an authorization and after an approval when registration was not
     * invoked. It carries no request and shows only the tertiary return button.
     */
    private fun navigateToCancelSuccess(description: String) {
        findNavController().navigate(
            RegisterBillerSetupFragmentDirections.actionRegisterBillerSetupFragmentToCancelBillerSuccessFragment(
                successArgs = SuccessArgs(
                    title = localizedText(resId = LR.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS_CANCEL_BILLER,
                    txtTertiaryBtn = localizedText(resId = LR.string.return_to_payments_transfers),
                )
            )
        )
    }

    /**
     * Passes the stored request to the success screen alongside its texts, which is why `request`
     * must be assigned before any path reaches this method.
     */
    private fun navigateToRegisterSuccess(
        description: String,
        infoText: String?,
    ) {
        findNavController()
            .navigate(
                RegisterBillerSetupFragmentDirections.actionSetupToSuccess(
                    successArgs = SuccessArgs(
                        title = localizedText(LR.string.success),
                        description = description,
                        animationAsset = Animation.SUCCESS_BILL,
                        txtPrimaryBtn = localizedText(LR.string.make_a_payment_to_authorization),
                        txtTertiaryBtn = localizedText(LR.string.return_to_payments_transfers),
                        infoText = infoText,
                    ),
                    registerAuthorizationRequest = request
                )
            )
    }

}
