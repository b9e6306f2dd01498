/*
 * Screen where the user enters a giro payment. It passes the navigation-argument details to the
 * view model and wires the date picker, amount field, description field and account picker so each
 * user edit is written back into the view model. It also observes the view model's account, error
 * and balance-check streams to update the UI. The next button navigates to confirmation only when
 * the view model exposes a review item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details

import al.com.bkt.localization.R as localizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentGiroPaymentDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.GiroPaymentReviewItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.DateFormats
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiroPaymentDetailsFragment :
    BaseFragment<GiroPaymentDetailsViewModel, FragmentGiroPaymentDetailsBinding>() {

    private val args by navArgs<GiroPaymentDetailsFragmentArgs>()
    private val accountMapper by inject<AccountMapper>()

    override fun getLayoutId(): Int = R.layout.fragment_giro_payment_details

    override fun getViewModel(): Lazy<GiroPaymentDetailsViewModel> = viewModel()

    override fun bindViewModel(
        model: GiroPaymentDetailsViewModel,
        dataBinding: FragmentGiroPaymentDetailsBinding
    ) {
        // Called before the binding and the detail list read from the model, so both see the
        // passed-in details.
        model.setPaymentDetails(args.details)
        dataBinding.vm = model

        dataBinding.datePicker.apply {
            setManager(childFragmentManager)
            selectToday(requireContext())
            // Dates outside zero up to the end date of the Today quick selection show the
            // localized out-of-range message.
            setRangeOfSelectableDate(
                startRange = 0,
                endRange = Today(requireContext()).getEndDate(),
                outOfRangeMessage = localizedText(localizationR.string.insurance_wrong_date_selection)
            )
        }

        dataBinding.kvlDetails.setValues(model.detailValues)

        // The amount field's value is stored as a Double; the listener's second argument is
        // ignored.
        dataBinding.edtAmount.setAmountChangeListener { value, _ ->
            model.amount = value.toDouble()
        }

        dataBinding.etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.description = input
            }
        })

        dataBinding.btnNext.click {
            // When reviewItem is null the click does nothing.
            model.reviewItem?.run(::navigateToConfirmation)
        }

        with(dataBinding.layoutErrorAccounts) {
            ivTryAgain.click {
                // Clears the error view and shows the picker's loading state; they stay until
                // either account stream emits again.
                setErrorViewState(null)
                dataBinding.accountPicker.startLoading()
                model.loadAccounts()
            }
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: GiroPaymentDetailsViewModel,
        dataBinding: FragmentGiroPaymentDetailsBinding
    ) {
        observe(model.accountsLiveData) { data ->
            if (data.isNotEmpty()) {
                // Defaults to the first entry of model.accounts only when nothing is selected, so
                // an earlier choice survives a reload.
                if (model.selectedAccount == null) {
                    model.selectedAccount = model.accounts[0]
                }
                // If the selected account is not in data, indexOf gives -1 as initialIndex.
                dataBinding.accountPicker.setAccounts(
                    accounts = accountMapper.listMap(data),
                    title = localizedText(localizationR.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = data.indexOf(model.selectedAccount)
                )
            }
        }

        observe(model.errorAccountsLiveData) {
            dataBinding.accountsErrorViewState = it
            // A loading error also stops the picker's progress that the retry started.
            dataBinding.accountPicker.hideProgress()
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        // The fund error shows whenever hasFunds is false; the overdraft note needs funds and a
        // non-empty message, so (true, "") hides both.
        observe(model.checkBalanceEvent) { (hasFunds, message) ->
            dataBinding.tvFundError.isVisible(!hasFunds)

            val infoIsVisible = hasFunds && message.isNotEmpty()
            dataBinding.tvOverdraftInfo.isVisible(infoIsVisible)
            dataBinding.tvOverdraftInfo.text = message
        }

        observe(dataBinding.datePicker.dateSelectionLiveData) {
            // Converts the picker's date text into the threshold format before storing it on the
            // model.
            model.date = it.formatStringDate(
                DateFormats.DATE_PICKER_FORMAT.format,
                DateFormats.THRESHOLD_DATE_FORMAT.format
            )
        }

    }

    private fun navigateToConfirmation(reviewItem: GiroPaymentReviewItem) =
        findNavController().navigate(
            GiroPaymentDetailsFragmentDirections.actionGiroPaymentDetailsFragmentToGiroPaymentConfirmationFragment(
                reviewItem
            )
        )
}
