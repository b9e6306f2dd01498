/*
 * Runs the start screen of a cardless QR withdrawal or deposit, where the user picks an account
 * and an amount, either typed or chosen from a list of allowed amounts, and then continues. Each
 * external step is an activity started through the injected navigator with one of the registered
 * launchers. Each launcher's OK result calls back into the view model or opens the next screen:
 * soft OTP access leads to credential validation, that leads to soft OTP allocation, a PIN result
 * creates an OCRA challenge, and a scanned ATM QR is validated. View-model LiveData and events
 * drive which screen opens, and withdraw or deposit results end on a success screen or an
 * information message. bindViewModel sets the flow type from the navigation args before it wires
 * the views and observers.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowMode
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.bktmessage.DisplayDuration
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentCardlessQrTransactionsStartBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.base.CardlessBaseFragment
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpFlow
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.Navigator

import android.app.Activity
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import java.io.Serializable

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRTransactionsStartFragment :
    CardlessBaseFragment<QRTransactionsStartViewModel, FragmentCardlessQrTransactionsStartBinding>() {
    @Suppress("MemberVisibilityCanBePrivate")
    internal val navigator by inject<Navigator>()
    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. An OK result chains straight into credential validation,
     * and any other result code ends the chain silently.
     */
    private val allowSoftOtpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            navigator.navigateToCredentialValidation(requireContext(), credentialValidationLauncher)
        }
    }

    /**
     * A successful credential check asks the view model to allocate a soft OTP. The allocation
     * surfaces in softOtpAllocateLiveData, whose observer opens the PIN screen in ACTIVATE mode.
     */
    private val credentialValidationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().allocateSoftOtp()
        }
    }

    /**
     * Shared by the PIN_VERIFICATION and ACTIVATE launches, so both flows end in the same OCRA
     * challenge call.
     */
    private val softOtpPinLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing result intent or "pin" extra becomes an empty string, and that empty
                // string is still passed on.
                val pin = result.data?.getStringExtra("pin") ?: ""
                vModel().createOcraChallenge(pin)
            }
        }

    private val barcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val serializable: Serializable? = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the typed overload is used, and older releases fall back to
                        // the deprecated untyped one.
                        data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("BARCODE_RESULT_KEY")
                    }
                }
                // The scanner's result is expected to be a list. A null or a non-list value makes
                // this null, and then nothing further happens.
                val barcodeResult = serializable as? List<*>

                barcodeResult?.let {
                    if (it.isNotEmpty()) {
                        // Only the first decoded code's displayValue is sent for validation, and
                        // any further codes are ignored.
                        vModel().validateAtmQR((it.first() as BarcodeResult).displayValue)
                    } else {
                        // An empty list means the scanner returned without a code, so the user is
                        // told that none was found.
                        information(LocalizationR.string.barcode_not_found)
                    }
                }
            }
        }

    /**
     * Read in bindViewModel for the flow type, which picks the withdrawal or deposit texts.
     */
    private val args: QRTransactionsStartFragmentArgs by navArgs()

    /**
     * Lists whatever allowed amounts the view model currently holds, or an empty list if none have
     * loaded yet. Items the picker marks disabled are drawn at half opacity.
     */
    private fun showAmountPicker() {
        val amountPicker = BottomSheetPickerDialog.newInstance(
            items = vModel().allowedAmountsLiveData.value ?: emptyList(),
            itemInflater = { inflater, viewGroup ->
                inflater.inflate(R.layout.item_bottom_sheet_amount, viewGroup, false)
            },
            itemBinder = { item, view, enabled ->
                view.findViewById<MaterialTextView>(R.id.tv_amount).apply {
                    text = item.value.toMoneyFormat(
                        context,
                        item.currency
                    )
                    alpha = if (enabled) 1.0f else 0.5f
                }
            },
            selectionListener = { index, item ->
                showSelectedAmount(item)

                if (vModel().selectedAmount != item.value)
                    vModel().onAmountSelected(index)
            },
            selectedIndex = vModel().selectedAmountIndex,
            title = localizedText(LocalizationR.string.select_an_amount)
        )
        // Shown on the parent fragment manager with no tag.
        amountPicker.show(parentFragmentManager, null)
    }

    /**
     * Shared by the withdraw and deposit observers, which differ only in the description text.
     */
    internal fun navigateToSuccess(description: String) {
        findNavController().navigate(
            QRTransactionsStartFragmentDirections.actionQrTransactionsStartFragmentToQrTransactionsSuccessFragment(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(LocalizationR.string.return_to_cardless_transaction)
                )
            )
        )
    }

    private fun showSelectedAmount(amount: Amount) {
        // Formats the value with the amount's own currency. It is used both for picker selections
        // and when the allowed-amount list changes.
        binding.tvSelectedAmount.text = amount.value.toMoneyFormat(
            requireContext(), amount.currency
        )
    }

    private fun setupViews() {
        with(vModel()) {
            with(binding) {
                rbgAmountType.setItems(
                    amountInputOptions.map { it.name }
                )

                // The preselected option comes from the view model, so the radio group matches the
                // view model's state.
                rbgAmountType.setDefaultSelectedItem(selectedAmountInputOptionIndex)

                rbgAmountType.setOnItemClickListener {
                    onAmountInputOptionSelected(it)
                }

                // The entered amount is converted to Double before it reaches the view model, and
                // the listener's second argument is ignored.
                edtAmount.setAmountChangeListener { amount, _ -> onAmountEntered(amount.toDouble()) }

                btnContinue.click { startValidations() }
                cvSelectAmount.click { showAmountPicker() }

                //Error states
                layoutErrorAccounts.ivTryAgain.click { getAccounts() }
                // Each error layout's retry reloads only the data that failed, either the accounts
                // or the allowed amounts.
                layoutErrorAmounts.ivTryAgain.click { getAllowedAmounts() }
            }
        }
    }

    /**
     * Binding each observer to viewLifecycleOwner removes it when the view is destroyed, so
     * observers registered again for a new view don't pile up on an old one.
     */
    private fun <T> LiveData<T>.observe(block: (T) -> Unit) = observe(viewLifecycleOwner) { block(it) }

    private fun observeViewModel() {
        vModel().apply {
            binding.apply {
                accountListForPickerLiveData.observe {
                    // The initial index comes from the view model, so the picker keeps the
                    // selected account when the account list is re-emitted.
                    accountPicker.setAccounts(
                        accounts = it,
                        title = localizedText(LocalizationR.string.account_selection),
                        fragmentManager = childFragmentManager,
                        initialIndex = selectedAccountIndex
                    )
                }

                accountPicker.selectedAccountLiveData.observe {
                    onAccountSelected(it.position)
                }

                // Each emission shows the entry at the view model's current selectedAmountIndex.
                // For example, with amounts [1000, 2000, 5000] and index 1, the label shows 2000
                // formatted with its currency.
                allowedAmountsLiveData.observe { amounts ->
                    showSelectedAmount(amounts[selectedAmountIndex])
                }

                // The view model alone decides when Continue is enabled, and the fragment only
                // mirrors its value.
                continueButtonEnable.observe { btnContinue.isEnabled = it }

                needToAllowOtpAccessEvent.observe {
                    // The result lands in allowSoftOtpLauncher, which starts the
                    // credential-validation step.
                    navigator.navigateToAllowSoftOtp(
                        requireContext(),
                        allowSoftOtpLauncher,
                        AllowMode.MOBILE
                    )
                }

                needToEnterSoftOtpPinEvent.observe {
                    // No allocation data is passed because this launch only verifies an existing
                    // PIN.
                    navigator.navigateToQRSoftOtpPin(
                        requireContext(),
                        softOtpPinLauncher,
                        QRSoftOtpFlow.PIN_VERIFICATION,
                        null
                    )
                }

                softOtpAllocateLiveData.observe {
                    // Opens the PIN screen in ACTIVATE mode, passing the serial number and
                    // activation codes from the allocation response.
                    navigator.navigateToQRSoftOtpPin(
                        requireContext(),
                        softOtpPinLauncher,
                        QRSoftOtpFlow.ACTIVATE,
                        AllocateData(
                            it.serialNumber,
                            it.activationCode,
                            it.activationCodes
                        )
                    )
                }

                needToScanAtmQREvent.observe {
                    // Any flow type other than WITHDRAWAL gets the deposit description and toolbar
                    // title.
                    val isWithdrawal: Boolean =
                        vModel().flowType.get() == QRTransactionsFlow.WITHDRAWAL

                    // Only QR codes are accepted, and the scan result returns through
                    // barcodeLauncher.
                    navigator.launchBarcodeScanner(
                        requireContext(),
                        BarcodeReaderSettings(
                            title = localizedText(LocalizationR.string.scan_qr_code),
                            description = localizedText(
                                if (isWithdrawal) LocalizationR.string.qr_withdrawal_scan_atm_qr_description
                                else LocalizationR.string.qr_deposit_scan_atm_qr_description
                            ),
                            barcodeFormat = listOf(BarcodeFormat.QR_CODE),
                            toolbarTitle = localizedText(
                                if (isWithdrawal) LocalizationR.string.qr_withdrawal
                                else LocalizationR.string.qr_deposit
                            )
                        ),
                        barcodeLauncher
                    )
                }

                qrValidationMessageLiveData.observe {
                    // Uses the long display duration, unlike the deposit failure message below.
                    information(
                        title = localizedText(LocalizationR.string.information),
                        description = it,
                        duration = DisplayDuration.LONG
                    )
                }

                withdrawLiveData.observe {
                    // Formatted in the selected account's currency, or an empty currency string if
                    // no account is selected. The result fills the "amount" parameter of the
                    // success text.
                    val withdrawalAmount = vModel().amount.toMoneyFormat(
                        requireContext(),
                        vModel().selectedAccount?.currency.orEmpty()
                    )

                    navigateToSuccess(
                        localizedText(
                            LocalizationR.string.qr_withdrawal_success,
                            params = listOf("amount" to withdrawalAmount)
                        )
                    )
                }

                depositLiveData.observe {
                    // A deposit response that is not valid keeps the user on this screen and shows
                    // its message, or an empty message if it has none.
                    if (it.valid) {
                        navigateToSuccess(localizedText(LocalizationR.string.qr_deposit_success))
                    } else {
                        information(
                            title = localizedText(LocalizationR.string.information),
                            description = it.message.orEmpty()
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cardless_qr_transactions_start

    override fun getViewModel(): Lazy<QRTransactionsStartViewModel> = viewModel()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the activities launched above. The view
        // model's shouldFetchAccounts check is what decides whether accounts are loaded again.
        if (vModel().shouldFetchAccounts())
            vModel().getAccounts()
    }

    override fun bindViewModel(
        model: QRTransactionsStartViewModel,
        dataBinding: FragmentCardlessQrTransactionsStartBinding
    ) {
        // Set first so the flow type is in place before any observer registered below can read it,
        // such as the ATM scan observer.
        model.setFlowType(args.flowType)

        dataBinding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout binding would not
            // update.
            lifecycleOwner = viewLifecycleOwner
            vm = model
        }

        setupViews()
        observeViewModel()
    }
}
