/*
 * Shows a bottom sheet that collects a business code and an account, either to create a new
 * business entry or to edit an existing one. newInstance packs the mode, the accounts, the edited
 * item and the already linked items into arguments. onViewCreated unpacks them and hands the lists
 * to AddBusinessViewModel for the duplicate check and the IBAN lookup. It also wires up the
 * account picker and the code field. On confirm it builds a BusinessItem and passes it to the
 * listener set through setOnActionListener.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.indexFirstOrElse
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.databinding.BottomSheetInvoicePaymentAddBusinessBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.BusinessItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import org.koin.android.ext.android.inject

class AddBusinessBottomSheet : BaseRoundedBottomSheetDialog() {
    /**
     * Assigned in onCreateView, so it must not be touched before that runs.
     */
    private lateinit var binding: BottomSheetInvoicePaymentAddBusinessBinding

    private val accountMapper by inject<AccountMapper>()
    private val viewModel by inject<AddBusinessViewModel>()

    /**
     * Kept as a plain field rather than in arguments, so the caller must set it after newInstance,
     * and it is not restored if the fragment is recreated.
     */
    private var actionListener: ((BusinessItem) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetInvoicePaymentAddBusinessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is read with the class-checked call on API 33 and later, and below that
        // with the deprecated untyped call plus a safe cast; missing arguments give null.
        val operationMode = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(OPERATION_MODE, OperationMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(OPERATION_MODE) as? OperationMode
            }
        }
        val businessItem = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUSINESS_ITEM, BusinessItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(BUSINESS_ITEM) as? BusinessItem
            }
        }
        // A missing list becomes empty, so the picker and the later lookups still run with no
        // accounts.
        val accounts = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ACCOUNTS, Account::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<Account>(ACCOUNTS)
            }
        } ?: emptyList()
        val businessAccounts = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(BUSINESS_ACCOUNTS, BusinessItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<BusinessItem>(BUSINESS_ACCOUNTS)
            }
        } ?: emptyList()

        // Only UPDATE gets the edit label; CREATE and a missing mode both show the add label.
        binding.btnAction.text = if (operationMode == OperationMode.UPDATE) {
            localizedText(R.string.edit_business)
        } else {
            localizedText(R.string.add_business_code)
        }

        // The view model needs these lists before any click, since the IBAN lookup and the
        // duplicate check read them.
        viewModel.accounts = accounts
        viewModel.existingBusinessAccounts = businessAccounts

        // Preselects the account whose IBAN matches the edited item, with 0 as the fallback; for
        // example, a match at index 2 opens the picker on index 2, and no match opens it on 0.
        val selectedIndex = accounts.indexFirstOrElse(defaultValue = 0) {
            it.iban == businessItem?.iban
        }

        // The code is prefilled before the text listener is attached, so the button is enabled by
        // hand here.
        businessItem?.let {
            binding.edtBusinessCode.setInput(it.businessCode)
            binding.btnAction.isEnabled = true
        }

        binding.edtBusinessCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // Keeps the button disabled for an empty or whitespace-only code.
                binding.btnAction.isEnabled = input.isNotBlank()
            }
        })

        binding.accountPicker.setAccounts(
            accounts = accountMapper.listMap(accounts),
            title = localizedText(R.string.account_selection),
            fragmentManager = childFragmentManager,
            initialIndex = selectedIndex
        )

        binding.btnAction.click {
            // Rejects a code already present among the linked businesses and leaves the sheet
            // open.
            if (viewModel.isBusinessLinkedBefore(binding.edtBusinessCode.currentInput)) {
                information(R.string.business_code_already_exist)
                return@click
            }

            val businessCodeValue = binding.edtBusinessCode.currentInput
            val codeValue = binding.edtBusinessCode.currentInput
            // With no account selected the id is null and becomes an empty string, so the lookup
            // returns an empty IBAN.
            val accountNumber = binding.accountPicker.selectedAccountLiveData.value?.account?.accountId
            val ibanValue = viewModel.getSelectedAccountIban(accountNumber.orEmpty())


            // Any mode other than CREATE edits businessItem, so UPDATE requires that argument; the
            // copy changes only name, code and IBAN.
            val result = if (operationMode == OperationMode.CREATE) {
                BusinessItem(
                    null,
                    businessCodeValue,
                    codeValue,
                    ibanValue,
                    null
                )
            } else {
                businessItem!!.copy(
                    businessName = businessCodeValue,
                    businessCode = codeValue,
                    iban = ibanValue
                )
            }
            // The sheet is dismissed before the listener runs, and the state-loss variant lets
            // this work even after state is saved.
            dismissAllowingStateLoss()
            actionListener?.invoke(result)
        }

        binding.ivClose.click {
            dismissAllowingStateLoss()
        }
    }

    fun setOnActionListener(actionListener: ((BusinessItem) -> Unit)?) {
        this.actionListener = actionListener
    }

    companion object {
        private const val OPERATION_MODE = "operationMode"
        private const val ACCOUNTS = "accounts"
        private const val BUSINESS_ITEM = "businessItem"
        private const val BUSINESS_ACCOUNTS = "businessAccounts"

        /**
         * businessItem and businessAccounts default to null, and their readers then fall back to
         * null and to an empty list.
         */
        fun newInstance(
            operationMode: OperationMode,
            accounts: List<Account>,
            businessItem: BusinessItem? = null,
            businessAccounts: List<BusinessItem>? = null,
        ): AddBusinessBottomSheet {
            val fragment = AddBusinessBottomSheet()
            val args = bundleOf(
                OPERATION_MODE to operationMode,
                ACCOUNTS to accounts,
                BUSINESS_ITEM to businessItem,
                BUSINESS_ACCOUNTS to businessAccounts
            )
            fragment.arguments = args
            return fragment
        }
    }
}
