/*
 * Runs the first of four Ria transfer steps: the user picks a source account for the transfer
 * carried in the navigation argument, then moves on to the summary screen. The argument is handed
 * to the view model before accounts are requested. The loaded list fills the account picker, and
 * the picker's choice is written back to the view model, where the Next button reads it. An
 * account whose currency differs from the offer's must be confirmed in a bottom sheet first. A
 * load failure is bound to an error layout whose retry icon requests the accounts again.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.databinding.FragmentRiaTransferDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class RiaTransferDetailsFragment :
    NavigationFragment<RiaTransferDetailsViewModel, FragmentRiaTransferDetailsBinding>() {

    private val navArgs: RiaTransferDetailsFragmentArgs by navArgs()
    /**
     * Read lazily from the required navigation argument, so the same object goes to the view
     * model, the currency check, the profile image and the summary screen.
     */
    private val transferDetailDomain: RiaTransferDetailDomain by lazy { navArgs.transferDetailDomain }

    internal val accountMapper: AccountMapper by inject()

    override fun getLayoutId() = R.layout.fragment_ria_transfer_details

    override fun getViewModel() = viewModel<RiaTransferDetailsViewModel>()

    override fun bindViewModel(
        model: RiaTransferDetailsViewModel,
        dataBinding: FragmentRiaTransferDetailsBinding
    ) {
        // Assigned before the accounts request, so the view model already holds the transfer when
        // loading starts.
        model.riaTransferDetailDomain = transferDetailDomain
        model.getAccounts()
        dataBinding.vm = model

        // The bold markup goes into the localized title's placeholders, giving a step 1 of 4
        // heading.
        dataBinding.stateProgressBar.setStepData(
            currentStep = 1,
            maxStep = 4,
            description = localizedText(
                LocalizationR.string.ria_money_steps_title,
                params = listOf(
                    Pair("current", "<b>1</b>"),
                    Pair("total", "<b>4</b>")
                )
            )
        )

        dataBinding.btnNext.click {
            // With no account selected, tapping Next does nothing.
            vModel().selectedAccount?.also { account ->
                // An account in another currency than the offer needs a confirmation first
                if (account.currency != transferDetailDomain.currency) {
                    val sheet = RiaCurrencyExchangeBottomSheet.newInstance(
                        description = localizedText(
                            LocalizationR.string.ria_money_payment_different_currency_description,
                            params = listOf(
                                Pair("offerCurrency", transferDetailDomain.currency),
                                Pair("accountCurrency", account.currency!!),
                                Pair("localAmount", transferDetailDomain.amount.toString())
                            )
                        )
                    )
                    // Navigation happens only when the user confirms in the sheet; dismissing it
                    // keeps the user here.
                    sheet.setConfirmClickListener {
                        navigateToSummary(account)
                    }
                    sheet.show(
                        childFragmentManager,
                        RiaCurrencyExchangeBottomSheet::class.java.name
                    )
                } else {
                    navigateToSummary(account)
                }
            }
        }

        // Only the sender's name and an empty image URL are given, so the picture is built from
        // the name.
        dataBinding.ivProfile.setAccountImage(
            null,
            null,
            null,
            ProfileImageView.User(
                name = transferDetailDomain.senderFullName,
                imageUrl = "",
                gender = ProfileImageView.Gender.UNDEFINED
            )
        )

        // The retry icon in the error layout repeats the same request made on binding.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            model.getAccounts()
        }

        observeViewModel(dataBinding, model)
    }

    private fun observeViewModel(
        dataBinding: FragmentRiaTransferDetailsBinding,
        model: RiaTransferDetailsViewModel
    ) {
        observe(model.accountsLiveData) { data ->
            if (data.accounts.isNotEmpty()) {
                // An empty list leaves the picker as it is. The initial index is found by looking
                // up the view model's current selection, and `indexOf` returns -1 when that
                // account is null or not in the list.
                dataBinding.accountPicker.setAccounts(
                    accounts = accountMapper.listMap(data.accounts),
                    title = localizedText(LocalizationR.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = data.accounts.indexOf(model.selectedAccount)
                )
            }
        }
        // Writes the picker's choice back to the view model, where the Next button reads it.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { account ->
            model.setSelectedAccount(account)
        }
        observe(model.errorAccountsLiveData) {
            dataBinding.accountsErrorViewState = it
        }
    }

    /**
     * Sends both the transfer and the chosen account to the summary screen. It is reached directly
     * or through the currency confirmation.
     */
    fun navigateToSummary(account: Account) {
        findNavController().navigate(
            RiaTransferDetailsFragmentDirections.actionToRiaSummaryFragment(
                transferDetailDomain = transferDetailDomain,
                accountModel = account
            )
        )
    }
}
