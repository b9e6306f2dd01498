/*
 * Collects the details of a payment to an institution identified by a uniref code and passes them
 * to the confirmation screen. The institution details come from the navigation arguments; the user
 * picks a source account, a date no later than today, an amount and a description. The amount and
 * the chosen account go straight into the view model, while the description and the date are kept
 * in fields of this fragment. The view model's live data fill the account picker, show account
 * errors, enable Next and show balance messages. Next then gathers all of these into one review
 * item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.detail

import al.com.bkt.localization.R as BEResource
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnirefPaymentDetailFragment :
    BaseFragment<UnirefPaymentDetailViewModel, FragmentUnirefPaymentDetailBinding>() {

    private val args by navArgs<UnirefPaymentDetailFragmentArgs>()
    private val accountMapper: AccountMapper by inject()
    private val stringProvider: StringProvider by inject()

    /**
     * Stays null until the user types into the description field, and is passed on unchanged in
     * the review item.
     */
    var description: String? = null
    /**
     * Set only by the date picker observer in observeViewModel. It must have received a value
     * before Next reads it, or reading this lateinit property throws.
     */
    private lateinit var selectedDate: String

    override fun getLayoutId(): Int = R.layout.fragment_uniref_payment_detail

    override fun getViewModel(): Lazy<UnirefPaymentDetailViewModel> = viewModel()

    override fun bindViewModel(
        model: UnirefPaymentDetailViewModel,
        dataBinding: FragmentUnirefPaymentDetailBinding
    ) {
        dataBinding.accountCurrency = model.accountCurrency
        // Rows appear in list order: institution id, description, institution name, then the
        // uniref code typed on the previous screen.
        dataBinding.kvlUnirefDetails.setValues(
            listOf(
                stringProvider.getLocalizedTextById(BEResource.string.institution_id) to args.unirefDetail.institutionId,
                stringProvider.getLocalizedTextById(BEResource.string.description) to args.unirefDetail.institutionDescription,
                stringProvider.getLocalizedTextById(BEResource.string.pending_approval_institutionName) to args.unirefDetail.institutionName,
                stringProvider.getLocalizedTextById(BEResource.string.uniref_payment) to args.unirefCode
            )
        )

        // The result arrives through accountsLiveData or errorAccountsLiveData, both observed in
        // observeViewModel.
        model.getAccounts()

        val todayDate = Today(requireContext())

        with(dataBinding) {
            with(datePicker) {
                setManager(childFragmentManager)
                setDateFormat(DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format)
                selectToday(requireContext())
                // Any date from epoch zero to the end of today can be chosen, so future dates are
                // rejected and the localized out-of-range message is shown.
                setRangeOfSelectableDate(
                    startRange = 0L,
                    endRange = todayDate.getEndDate(),
                    outOfRangeMessage = localizedText(BEResource.string.insurance_wrong_date_selection)
                )
            }

            // Only the first listener argument is used. It is turned into a Double for the view
            // model, which uses it for validation and the balance check.
            edtAmount.setAmountChangeListener { amount, _ ->
                model.amount = amount.toDouble()
            }

            edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    description = input
                }
            })

            layoutErrorAccounts.ivTryAgain.click {
                model.getAccounts()
            }

            // The date is converted from the dotted picker format to the threshold format. If the
            // account currency is null, the amount gets an empty currency. The !! needs an account
            // to have been selected.
            btnNext.click {
                findNavController().navigate(
                    UnirefPaymentDetailFragmentDirections
                        .actionUnirefPaymentDetailFragmentToUnirefPaymentConfirmationFragment(
                            UnirefReviewItem(
                                unirefCode = args.unirefCode,
                                institutionName = args.unirefDetail.institutionName,
                                institutionId = args.unirefDetail.institutionId,
                                institutionDescription = args.unirefDetail.institutionDescription,
                                description = description,
                                selectedAccount = model.selectedAccount!!,
                                date = selectedDate.formatStringDate(
                                    DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format,
                                    DateFormats.THRESHOLD_DATE_FORMAT.format
                                ),
                                amount = Amount(
                                    value = model.amount,
                                    currency = model.accountCurrency.get() ?: "",

                                    )
                            )
                        )
                )
            }

            observeViewModel(model, dataBinding)
        }
    }

    private fun observeViewModel(
        model: UnirefPaymentDetailViewModel,
        dataBinding: FragmentUnirefPaymentDetailBinding
    ) {
        with(dataBinding) {
            // An empty list leaves the picker unchanged. The preselected index is that of the
            // model's current account, which is -1 if it is not in the list.
            observe(model.accountsLiveData) { accounts ->
                if (accounts.isNotEmpty()) {
                    with(accountPicker) {
                        setAccounts(
                            accountMapper.listMap(accounts),
                            localizedText(BEResource.string.account_selection),
                            childFragmentManager,
                            accounts.indexOf(model.selectedAccount)
                        )
                    }
                }
            }

            // Sends every picker selection back to the view model, so selectedAccount is ready
            // when Next builds the review item.
            observe(accountPicker.selectedAccountLiveData) { selected ->
                model.selectedAccountChanged(selected.account)
            }

            // Binds the error state to the layout and stops the picker's progress indicator.
            observe(model.errorAccountsLiveData) { errorViewState ->
                accountsErrorViewState = errorViewState
                accountPicker.hideProgress()
            }

            observe(model.validationEvent) { validate ->
                btnNext.isEnabled = validate
            }

            // If hasEnoughBalance is false, the fund error is shown and the overdraft info is
            // hidden. If it is true with a non-empty message, only the overdraft info is shown,
            // with that message.
            observe(model.checkBalanceLiveData) { (hasEnoughBalance, message) ->
                tvFundError.isVisible(hasEnoughBalance.not())
                tvOverdraftInfo.isVisible(hasEnoughBalance && message.isNotEmpty())
                tvOverdraftInfo.text = message
            }

            observe(datePicker.dateSelectionLiveData) {
                selectedDate = it
            }
        }
    }
}
