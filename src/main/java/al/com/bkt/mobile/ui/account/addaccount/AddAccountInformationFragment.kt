package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentAddAccountInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.decider.CreateAccountRequestParamDecider
import al.com.bkt.mobile.ui.account.addaccount.model.AccountInformation
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.uicomponents.AppMenuButtonListener
import al.com.bkt.mobile.uicomponents.AppTextField
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Collects the new account's currency, name, icon and, for retail users, the statement settings,
 * then moves on to the summary or savings amount screen depending on args.type.
 */
class AddAccountInformationFragment : NavigationFragment<AddAccountViewModel, FragmentAddAccountInformationBinding>() {

    private val args: AddAccountInformationFragmentArgs by navArgs()

    private val requestParamDecider: CreateAccountRequestParamDecider by inject()

    private val jwtUtil: JWTUtil by inject()

    private lateinit var direction: NavDirections

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_account_information

    override fun getViewModel(): Lazy<AddAccountViewModel> = sharedViewModel()

    //region Helpers
    /**
     * set switch that controls if account statement will be send to the user.
     * @param model: current AddAccountViewModel used.
     * @param button: switch's current button
     * @param isChecked: flag that says whether the switch is on or off.
     */
    private fun applySendStatementSwitch(model: AddAccountViewModel, button: CompoundButton, isChecked: Boolean) {
        model.onSendStatementSwitchChanged(isChecked)
    }

    /**
     * hide send statement switch and statement fields for non-retail users
     *
     */
    private fun hideRetailOnlyFields() {
        if (!vModel().isRetail()) {
            binding.tvSendStatement.gone()
            binding.swSendStatement.gone()
            binding.llStatementFieldsContainer.gone()
        }
    }

    /**
     * applies logic to this fragment as a result of viewModel's observed data, if not already handled with data binding
     * @param model - AddAccountFragment ViewModel
     * @param dataBinding - fragment binding
     */
    private fun observeViewModel(model: AddAccountViewModel, dataBinding: FragmentAddAccountInformationBinding) {
        //observe currency selection
        observe(this, dataBinding.currencyPicker.selectedCurrencyLiveData) {
            // The picker's choice is written to selectedCurrency each time it changes.
            model.setSelectedCurrency(it)
        }
        //observe currencies
        observe(this, model.currenciesLiveData) {
            dataBinding.currencyPicker.setCurrencies(
                it,
                localizedText(al.com.bkt.localization.R.string.currency_selection),
                childFragmentManager,
                model.getIndexOfSelectedCurrency()
            )
        }
        //observe account icons
        observe(this, model.accountIconsLiveData) {
            dataBinding.iconsContainer.apply {
                // The column count is applied before the icons are added to the container.
                columnCount = model.getAccountIconColumnCount()
                addButtons(it)
            }
        }
        //observe loading currencies error
        observe(this, model.errorCurrenciesLiveData) {
            // Error states go into the binding, and the layout decides what to show.
            dataBinding.currencyErrorViewState = it
        }
        //observe loading account icons error
        observe(this, model.errorAccountIconLiveData) {
            dataBinding.accountIconsErrorViewState = it
        }
    }
    //endregion

    /**
     * continue to next screen.
     * @param dataBinding current view data binding.
     * @param model current view model.
     * @param type current add account type.
     */
    private fun navigateNext(
        dataBinding: FragmentAddAccountInformationBinding,
        model: AddAccountViewModel,
        type: AddAccountType
    ) {

        // Non-retail users never see the statement fields, so their values are ignored and sent as
        // false or null instead.
        val isSendStatements =
            if (model.isRetail()) dataBinding.swSendStatement.isChecked else false
        val statementsFrequency =
            if (model.isRetail()) model.selectedStatementFrequency else null
        val statementsPeriodStart =
            if (model.isRetail()) model.selectedStatementPeriodStart else null
        // A retail email comes from the field as shown, including one filled in from the token.
        val email =
            if (model.isRetail()) dataBinding.etMail.currentInput else null

        model.accountInformation =
            AccountInformation(
                model.getSelectedAccountCurrency()?.code ?: "",
                dataBinding.etAccountName.currentInput,
                isSendStatements,
                statementsFrequency,
                statementsPeriodStart,
                email,
                model.getIconUrl(model.selectedIconId)
            )

        when (type) {

            AddAccountType.CURRENT, AddAccountType.ROBO -> {

                // CURRENT and ROBO go straight to the summary; the second AccountSummary argument
                // is left null on this path.
                direction =
                    AddAccountInformationFragmentDirections.actionAddAccountInformationFragmentToAddSavingsAccountSummaryFragment(
                        AccountSummary(
                            model.accountInformation,
                            null,
                            type
                        )
                    )
            }
            AddAccountType.SAVINGS -> {
                // The account type name is put into the title through the "accountType"
                // placeholder.
                val title = localizedText(
                    al.com.bkt.localization.R.string.add_account_title,
                    null,
                    listOf(
                        "accountType" to localizedText(
                            al.com.bkt.localization.R.string.add_account_savings
                        ))
                )

                // The savings path also copies name and email into model.savingsAccount, which is
                // what the amount screen receives. Here the email is taken from the field even for
                // non-retail users.
                model.savingsAccount.apply {
                    accountName = dataBinding.etAccountName.currentInput
                    this.email = dataBinding.etMail.currentInput
                }

                direction =
                    AddAccountInformationFragmentDirections.actionAddSavingsAccountAmountInformationFragment(
                        title,
                        model.savingsAccount
                    )
            }
            else -> {
            }
        }

        findNavController().navigate(direction)
    }

    /**
     * setup period drop down item based on selected frequency item
     * @param frequencyItem selected frequency item
     * @param dataBinding add account fragment binding
     * @param model add account model
     */
    private fun setupPeriodDropDown(
        frequencyItem: StatementFrequencyItem,
        dataBinding: FragmentAddAccountInformationBinding,
        model: AddAccountViewModel
    ) {
        // The period start is reset whenever the frequency changes, because a period picked for
        // the old frequency may not exist in the new list. The dropdown is then rebuilt with its
        // first item shown.
        model.selectedStatementPeriodStart = "1"
        dataBinding.dropDownPeriod.apply {
            setItems(
                fragmentManager = childFragmentManager,
                items = model.getFrequencyPeriodItems(frequencyItem.code),
                itemInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(
                        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false
                    )
                },
                itemBinder = { item: StatementFrequencyItem, view, _ ->
                    view as TextView
                    view.text = item.label
                },
                selectionListener = { _, item: StatementFrequencyItem ->
                    model.selectedStatementPeriodStart = item.code
                },
                bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.account_statement_period_start),
                initialSelectedIndex = 0
            )
        }
    }

    override fun bindViewModel(model: AddAccountViewModel, dataBinding: FragmentAddAccountInformationBinding) {
        // The type is stored before anything else reads the model, and the same args.type is used
        // for the currency request and for navigation.
        model.type.set(args.type)
        dataBinding.vm = model

        //get create account currencies
        model.getCreateAccountCurrencies(requestParamDecider.getTypeString(args.type))
        model.setSelectedAccountCurrency(args.currency)

        //set on check change listener for the sendStatements switch.
        dataBinding.swSendStatement.setOnCheckedChangeListener { buttonView, isChecked ->
            applySendStatementSwitch(model, buttonView, isChecked)
        }

        // init period dropdown with the first frequency
        setupPeriodDropDown(
            frequencyItem = model.getStatementFrequencyList().first(),
            dataBinding = dataBinding,
            model = model
        )

        // handle account name change for current and savings accounts
        dataBinding.etAccountName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // Each edit is passed to the model as it happens. navigateNext still reads the
                // field's current input directly.
                model.onAccountNameChanged(input)
            }
        })

        // handle email change for current and savings accounts
        dataBinding.etMail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onEmailChanged(input)
            }
        })

        //setup navigate to next screen button click
        dataBinding.btnNext.click {
            navigateNext(dataBinding, model, args.type)
        }

        //handle currencies error retry
        dataBinding.layoutErrorCurrencies.ivTryAgain.click {
            // The retry sends the same type string as the first currency request.
            model.getCreateAccountCurrencies(requestParamDecider.getTypeString(args.type))
        }

        //handle account icons error retry
        dataBinding.layoutErrorAccountIcons.ivTryAgain.click {
            model.getAccountIcons()
        }

        // handle account icon change
        dataBinding.iconsContainer.appMenuButtonListener = (object : AppMenuButtonListener {
            override fun onButtonSelected(id: String?) {
                model.changeSelectedAccountIcon(id)
            }
        })

        // init frequency dropdown
        dataBinding.dropDownFrequency.apply {
            setItems(
                fragmentManager = childFragmentManager,
                items = model.getStatementFrequencyList(),
                itemInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(
                        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false
                    )
                },
                itemBinder = { item: StatementFrequencyItem, view, _ ->
                    view as TextView
                    view.text = item.label
                },
                selectionListener = { _, selectedItem: StatementFrequencyItem ->
                    model.selectedStatementFrequency = selectedItem
                    setupPeriodDropDown(
                        frequencyItem = selectedItem,
                        dataBinding = dataBinding,
                        model = model
                    )
                },
                bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.account_statement_frequency),
                initialSelectedIndex = 0
            )
        }

        //set user's email from jwtUtil token
        jwtUtil.getTokenBody()?.email?.let {
            // The field is filled and locked only when the token carries a non-empty email; the
            // model gets it too, since a locked field is never typed into. Otherwise it stays
            // empty and editable.
            if (it.isNotEmpty()) {
                dataBinding.etMail.setInputForce(input = it, notifyListener = true)
                dataBinding.etMail.enable(false)
            }
        }

        // Runs after both dropdowns and the email field are set up, so for non-retail users those
        // views are hidden whatever they were given.
        hideRetailOnlyFields()
        observeViewModel(model, dataBinding)
    }
}
