/*
 * Collects the details for paying one fine: the fine arrives as a navigation argument, and the
 * user picks an account, a payment date and a description before going on to confirmation. The
 * binding setup hands the fine to the view model first, then wires the views. The observers carry
 * account lists, account errors and balance-check results from the view model into the views.
 * Account and date selections flow back from the views into the view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentTrafficFineDetailsKosovoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.TaxAccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.FinePaymentReviewItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.util.DateFormats
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FineDetailsFragment : BaseFragment<FineDetailsViewModel, FragmentTrafficFineDetailsKosovoBinding>() {

    private val args: FineDetailsFragmentArgs by navArgs()
    private val taxAccountMapper: TaxAccountMapper by inject()

    override fun getLayoutId(): Int = R.layout.fragment_traffic_fine_details_kosovo

    override fun getViewModel(): Lazy<FineDetailsViewModel> = viewModel()

    override fun bindViewModel(model: FineDetailsViewModel, dataBinding: FragmentTrafficFineDetailsKosovoBinding) {
        // Gives the fine from the navigation arguments to the view model before any of its values
        // are read below.
        model.setFineDetails(args.fineDetails)
        dataBinding.vm = model

        dataBinding.datePicker.selectToday(requireContext())
        dataBinding.kvlDetails.setValues(model.getDetailValues())

        dataBinding.etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionChanged(input)
            }
        })

        dataBinding.btnNext.click {
            // Navigation happens only when the view model returns a non-null review item;
            // otherwise the tap does nothing.
            model.getReviewItem()?.let { item -> navigateToPaymentConfirmation(item) }
        }

        // Retry clears the error view, shows loading in the picker and requests the accounts
        // again. The outcome arrives through the accounts or error observers.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            dataBinding.layoutErrorAccounts.errorViewState = null
            dataBinding.accountPicker.startLoading()
            model.getAccounts()
        }

        observeData(model, dataBinding)
    }

    private fun observeData(model: FineDetailsViewModel, dataBinding: FragmentTrafficFineDetailsKosovoBinding) {
        observe(model.accountsLiveData) { accounts ->
            if (!accounts.isNullOrEmpty()) {
                dataBinding.accountPicker.setAccounts(
                    accounts = taxAccountMapper.listMap(accounts),
                    title = localizedText(al.com.bkt.localization.R.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = accounts.indexOf(model.getSelectedAccount())
                )
            }
        }

        observe(model.getErrorAccountsLiveData()) {
            dataBinding.accountsErrorViewState = it
            // Stops the loading indicator that a retry started, since no accounts will arrive.
            dataBinding.accountPicker.hideProgress()
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        observe(model.checkBalanceEvent) {
            it ?: return@observe
            // The first value of the pair decides between the fund error and the overdraft text.
            // (false, any) shows only the fund error. (true, "") hides both. (true, non-empty)
            // shows only the overdraft info.
            dataBinding.tvFundError.isVisible(!it.first)

            dataBinding.tvOverdraftInfo.isVisible(it.first && it.second.isNotEmpty())
            dataBinding.tvOverdraftInfo.text = it.second
        }

        observe(dataBinding.datePicker.dateSelectionLiveData) {
            // Converts the picker's date string from the picker format to the threshold format
            // before the view model receives it.
            model.onDateSelected(it.formatStringDate(inputFormat = DateFormats.DATE_PICKER_FORMAT.format, outputFormat = DateFormats.THRESHOLD_DATE_FORMAT.format))
        }
    }

    private fun navigateToPaymentConfirmation(reviewItem: FinePaymentReviewItem) {
        findNavController()
            .navigate(
                FineDetailsFragmentDirections.actionFineDetailsToPaymentConfirmation(
                    reviewItem
                )
            )
    }
}
