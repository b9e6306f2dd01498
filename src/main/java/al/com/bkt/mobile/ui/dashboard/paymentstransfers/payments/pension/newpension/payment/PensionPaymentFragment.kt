/*
 * Runs the pension payment entry screen by binding its view model to the layout and seeding it
 * with the payment domain from the navigation arguments and the flow mode from a view model shared
 * with the rest of the pension flow. On each bind it loads accounts, and it loads the minimum
 * amount and profile image only when they are not already held. The balance input component and
 * the account picker feed the view model through observers, and view model results flow back into
 * the views the same way. Next copies the domain with the user's choices and navigates by payment
 * type. Closing an auto deposit goes through a bottom sheet, and the success screen opens once the
 * view model publishes a close response.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentType
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentPensionPaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.close.PensionCloseAutoDepositBottomSheet
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.extensions.imageViewErrorAction
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionPaymentFragment : BaseFragment<PensionPaymentViewModel, FragmentPensionPaymentBinding>() {

    private val args: PensionPaymentFragmentArgs by navArgs()

    private val tokenProvider: TokenProvider by inject()

    private val navigator: Navigator by inject()
    /**
     * Koin's sharedViewModel is scoped to the hosting activity, so the flow mode and the loaded
     * profile image are shared with the other fragments of the pension flow.
     */
    private val smartViewModel: SmartPensionPaymentViewModel by sharedViewModel()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_pension_payment
    }

    override fun getViewModel(): Lazy<PensionPaymentViewModel> {
        return viewModel()
    }

    override fun bindViewModel(
        model: PensionPaymentViewModel,
        dataBinding: FragmentPensionPaymentBinding
    ) {
        // The flow mode and payment domain are set first because the binding lines below read
        // model.paymentDomain, including its pension offer and customer information.
        model.flowMode = smartViewModel.flowMode
        model.setPaymentDomain(args.paymentDomain)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        dataBinding.loadingState = model.accountsLoadingState
        dataBinding.selectedPlan = model.paymentDomain.pensionOffer
        // Balance checks run in the view model's scope, so they are cancelled when the view model
        // is cleared rather than when the view is destroyed.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        // The fund owner block is filled only when customer information is present; otherwise the
        // info view keeps its layout defaults.
        model.paymentDomain.customerInformation?.let {
            dataBinding.infoView.setTitle(localizedText(R.string.pension_fund_owner))
            dataBinding.infoView.setInfo(model.getCustomerInformationList(it))
        }
        dataBinding.rbgPaymentMethod.apply {
            setOptionItems(model.paymentMethods)
            // The default selection comes from the view model, so a rebuilt view shows the payment
            // type the user last picked.
            setDefaultSelectedItem(model.selectedPaymentTypeIndex)
            setOnItemClickListener {
                model.setPaymentType(it)
            }
        }
        // Tapping the error image retries the account load. The result arrives through the
        // accounts observers below.
        dataBinding.errorAccounts.imageViewErrorAction?.click {
            model.getAccounts()
        }

        dataBinding.btnNext.click {
            // copy keeps every other field of the incoming domain. The amount is the latest value
            // pushed into the model by the balance input observer.
            val paymentProps = model.paymentDomain.copy(
                selectedAccount = model.selectedAccount,
                amount = Amount(model.amount, model.selectedCurrency),
                paymentType = model.selectedPaymentType,
                autoDepositInformation = model.autoDepositInformation
            )
            navigateToNext(model, paymentProps)
        }

        dataBinding.btnCloseAutoDeposit.click {
            // Closing dismisses the sheet and asks the model to close the pension; navigation
            // happens only when closePensionResponse emits. Returning sends the user to the
            // dashboard instead.
            val closeAutoDepositDialog = PensionCloseAutoDepositBottomSheet.newInstance()
            closeAutoDepositDialog.setCloseAutoDepositClickListener {
                closeAutoDepositDialog.dismiss()
                model.closePension()
            }
            closeAutoDepositDialog.setReturnClickListener {
                closeAutoDepositDialog.dismiss()
                navigator.navigateToDashboard(requireContext(), 0)
            }
            closeAutoDepositDialog.show(
                childFragmentManager,
                PensionCloseAutoDepositBottomSheet::class.java.name
            )
        }
        // Accounts are refetched on every bind. The minimum amount is fetched only while the model
        // has none cached, and the minimumAmountLiveData observer fills that cache.
        model.getAccounts()
        if (model.minAmount == null) {
            model.getMinimumAmount()
        }
        dataBinding.layoutErrorMinAmount.imageViewErrorAction?.click {
            model.getMinimumAmount()
        }

        // The profile image is requested once per shared view model, so moving between the flow's
        // screens does not reload it.
        if (smartViewModel.profileImageLiveData.value == null) {
            smartViewModel.getProfileImageOfUser()
        }

        observeViewModel(model, dataBinding)
    }

    private fun navigateToNext(model: PensionPaymentViewModel, paymentProps: PensionPaymentDomain) {
        // Only ONE_TIME and AUTO_DEPOSIT lead anywhere. Any other selected type throws before
        // navigation.
        val navDirections = when (model.selectedPaymentType) {
            PensionPaymentType.ONE_TIME -> {
                PensionPaymentFragmentDirections.actionPensionPaymentFragmentToPensionPaymentConfirmationFragment(
                    paymentProps
                )
            }
            PensionPaymentType.AUTO_DEPOSIT -> {
                PensionPaymentFragmentDirections.actionPensionPaymentFragmentToPensionAutoDepositFragment(
                    paymentProps
                )
            }
            else -> {
                throw IllegalStateException("No definition for another type")
            }
        }
        findNavController().navigate(navDirections)
    }

    private fun observeViewModel(
        model: PensionPaymentViewModel,
        dataBinding: FragmentPensionPaymentBinding
    ) {
        // The picker is rebuilt with each new account list, and the model's selected index is
        // preselected.
        observe(model.accountsLiveData) { accounts ->
            dataBinding.accountPicker.setAccounts(
                accounts,
                localizedText(R.string.account_selection),
                childFragmentManager,
                model.selectedAccountIndex
            )
        }
        // The picker's selection is pushed back into the model by account id. That keeps
        // selectedAccount current for the next button.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.onAccountSelected(it.account.accountId)
        }
        observe(model.accountsErrorLiveData) {
            dataBinding.errorViewState = it
        }
        observe(smartViewModel.profileImageLiveData) {
            // Clearing the Glide request first stops an earlier load from landing on the icon
            // after the new image is set.
            Glide.with(requireContext()).clear(dataBinding.infoView.getProfileIconView())
            dataBinding.infoView.getProfileIconView()
                .setAccountImage(
                    it.url,
                    null,
                    tokenProvider.getAccessToken(),
                    dataBinding.infoView.getProfileIconView().user
                )
        }
        // A null amount leaves the input untouched, so the input is prefilled only when an
        // existing auto deposit amount is known.
        observe(model.existingAutoDepositAmountLiveData) {
            it?.let { amount -> dataBinding.balanceInputComponent.setAmount(amount.toBigDecimal()) }
        }
        observe(model.closePensionResponse) {
            findNavController().navigate(
                PensionPaymentFragmentDirections.actionPensionPaymentFragmentToPensionPaymentSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = it?.message.orEmpty(),
                        animationAsset = Animation.SUCCESS_CANCEL_BILLER,
                        txtPrimaryBtn = localizedText(R.string.go_to_my_products),
                        txtTertiaryBtn = localizedText(R.string.return_to_smart_pension)
                    ),
                    ""
                )
            )
        }
        // For a null minimum, the info text becomes empty and the input's minimum falls back to
        // zero. For example, an amount of 1000 in a currency is formatted into the localized
        // minimum text.
        observe(model.minimumAmountLiveData) {
            val text = it?.let { amount ->
                localizedText(
                    R.string.create_pension_minimum_amount, replacementList = listOf(
                        "amount" to amount.value.toMoneyFormat(requireContext(), amount.currency)
                    )
                )
            }.orEmpty()
            dataBinding.tvMinimumAmountInfo.text = text
            // Storing the value back in the model lets the next bind skip the minimum amount
            // fetch.
            model.minAmount = it
            dataBinding.balanceInputComponent.setMinimumAmount(it?.value.orZero())
        }
        observe(model.dataForAutoCheckBalance) {
            it?.let { dataBinding.balanceInputComponent.setCheckBalanceData(it) }
        }
        observe(dataBinding.balanceInputComponent.amountLiveData) {
            // Each change in the input overwrites model.amount as a Double, and that value is read
            // when Next is pressed.
            model.amount = it.toDouble()
        }
        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            model.onCheckBalanceStatusChanged(it)
        }
    }

}
