/*
 * Shows the education payment form for a university, faculty and service chosen on earlier
 * screens, and sends the user to the confirmation screen. bindViewModel starts the account load
 * and passes the navigation arguments to the view model. It then connects each input field to the
 * model and fills the information views from it. observeViewModel moves data both ways: the
 * model's accounts, error state and balance-check data go to the views, and the views' account,
 * date, amount and balance status go back to the model. setData must run before the views read
 * selectedUniversity, selectedFaculty and selectedService.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPaymentInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationModel
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentInformationFragment :
    BaseFragment<PaymentInformationViewModel, FragmentPaymentInformationBinding>() {

    /**
     * Navigation arguments holding the selected university, faculty and service; they are read
     * only when they are handed to setData.
     */
    private val args by navArgs<PaymentInformationFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_payment_information

    override fun getViewModel(): Lazy<PaymentInformationViewModel> = viewModel()

    override fun bindViewModel(
        model: PaymentInformationViewModel,
        dataBinding: FragmentPaymentInformationBinding
    ) {
        dataBinding.vm = model

        // Starts the account load. The result comes back through accountsLiveData, which
        // observeViewModel observes, so the picker fills each time that data emits.
        model.getAccounts()

        // The balance component runs its checks in the view model's scope, so those checks follow
        // the view model's lifetime rather than the view's.
        dataBinding.balanceInputComponent
            .setCheckBalanceCoroutineScope(coroutineScope = model.viewModelScope)

        model.setData(
            university = args.selectedUniversity,
            faculty = args.selectedFaculty,
            service = args.selectedService
        )

        dataBinding.datePicker.setDisplayDateSummaryShown(false)

        dataBinding.datePicker.selectToday(requireContext())

        dataBinding.etPersonalId.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onPersonalNameChanged(input)
            }
        })

        dataBinding.etStudentName.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onStudentNameChanged(input)
            }
        })

        dataBinding.etDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDetailsChanged(input)
            }
        })

        // Restore previously entered details
        if (!model.details.isNullOrEmpty()) {
            // Only non-empty stored details are written back, so an empty or null value leaves the
            // field as the layout defines it.
            dataBinding.etDetails.setInput(model.details)
        }

        dataBinding.informationViewTo.run {
            setImageUrlWithDefault(
                model.selectedUniversity.image,
                model.selectedUniversity.universityName
            )
            setInfoTitle(model.selectedUniversity.universityName)
            setInfo(
                listOf(localizedText(LocalizationR.string.faculty) to model.selectedFaculty.facultyName)
            )
        }

        // The service ID is shown as the description line under the service name.
        dataBinding.sivService.setData(
            SelectedInformationModel(
                null,
                imageDrawable = R.drawable.ic_education_default,
                title = localizedText(LocalizationR.string.service),
                name = model.selectedService.serviceDescription,
                description = model.selectedService.serviceId
            )
        )

        // getReviewItem is read when the button is tapped, so the confirmation screen gets
        // whatever the model holds at that moment.
        dataBinding.btnNext.click {
            findNavController().navigate(
                PaymentInformationFragmentDirections
                    .actionPaymentInformationFragmentToPaymentConfirmationFragment(model.getReviewItem())
            )
        }

        // The safe call means no retry is wired when the error view has no action text view.
        dataBinding.errorAccounts.textViewErrorAction?.click {
            model.getAccounts()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: PaymentInformationViewModel,
        dataBinding: FragmentPaymentInformationBinding
    ) {
        // The picker opens at the model's selectedAccountIndex, so an account chosen earlier stays
        // selected when the list emits again.
        observe(model.accountsLiveData) { accounts ->
            dataBinding.accountPicker.setAccounts(
                accounts = accounts,
                title = localizedText(LocalizationR.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = model.selectedAccountIndex
            )
        }

        // Only the account ID is passed to the model, not the whole selected account.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { selectedAccount ->
            model.selectAccount(selectedAccount.account.accountId)
        }

        // Dates are converted from the picker's format to the threshold format before the model
        // stores them.
        observe(dataBinding.datePicker.dateSelectionLiveData) { date ->
            model.onDateChanged(
                date.formatStringDate(
                    DateFormats.DATE_PICKER_FORMAT.format,
                    DateFormats.THRESHOLD_DATE_FORMAT.format
                )
            )
        }

        observe(model.accountsErrorLiveData) { state ->
            dataBinding.accountsErrorViewState = state
        }

        observe(model.dataForAutoCheckBalance) { data ->
            dataBinding.balanceInputComponent.setCheckBalanceData(data)
        }

        observe(dataBinding.balanceInputComponent.amountLiveData) {
            model.onAmountChanged(it.toDouble())
        }

        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            model.onCheckBalanceStatusChanged(it)
        }
    }
}
