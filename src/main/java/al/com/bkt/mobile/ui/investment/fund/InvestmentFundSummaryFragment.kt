/*
 * Shows a summary of a pending investment-fund operation taken from the navigation arguments and
 * submits it when the user confirms. The InvestmentFundViewModel is shared with the rest of the
 * flow, so values set earlier, such as the amount, are read here. Operations other than ENABLE and
 * ADDACC request fee data, and each fee that arrives updates the total. Confirm picks a view model
 * call by operation type, and both success and partial-success events open the same success
 * screen.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.FragmentInvestmentFundSummaryBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.StringProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvestmentFundSummaryFragment :
    NavigationFragment<InvestmentFundViewModel, FragmentInvestmentFundSummaryBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_investment_fund_summary

    /**
     * sharedViewModel scopes the view model to the host activity rather than this fragment, which
     * is why amount already holds the value entered before this screen.
     */
    override fun getViewModel(): Lazy<InvestmentFundViewModel> = sharedViewModel()

    private val args: InvestmentFundSummaryFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()

    override fun bindViewModel(
        model: InvestmentFundViewModel,
        dataBinding: FragmentInvestmentFundSummaryBinding,
    ) {
        dataBinding.summaryModel = args.summaryModel
        dataBinding.vm = model
        model.summaryModel = args.summaryModel
        dataBinding.tvSummaryDescription.text =
            stringProvider.getInvestmentFundSummaryDescription(args.summaryModel.investmentOperation)
        // The picked account carries its icon already.
        dataBinding.ivAccount.setImageResource(args.summaryModel.selectedAccount.icon)

        // ADDACC shows no total; it is also one of the two operations that skip the fee request
        // below.
        if (args.summaryModel.investmentOperation == InvestmentAccountType.ADDACC) {
            dataBinding.tvTotalAmountValue.gone()
            dataBinding.tvTotalAmountTitle.gone()
        }

        // Only operations other than ENABLE and ADDACC, such as INVEST and WITHDRAW, ask for a
        // fee; the answer comes back through feeLiveData in observeViewModel.
        if (args.summaryModel.investmentOperation != InvestmentAccountType.ENABLE && args.summaryModel.investmentOperation != InvestmentAccountType.ADDACC) {
            model.getFeeData()
        }

        dataBinding.btnConfirm.setOnClickListener {
            // The request is built on every tap, even for ENABLE and ADDACC, which never use it,
            // and the amount is read at tap time, not when the screen opened.
            val request = model.generateInvestmentOperationRequest(
                args.summaryModel.selectedAccount.accountId,
                args.summaryModel.selectedAccount.branch ?: "",
                model.amount.value
            )
            // ENABLE and ADDACC both go to enableInvestment and differ only in the type passed;
            // any other unmatched type sends nothing and shows a not-supported message.
            when (args.summaryModel.investmentOperation) {
                InvestmentAccountType.ENABLE -> {
                    model.enableInvestment(args.summaryModel.investmentOperation)
                }

                InvestmentAccountType.ADDACC -> {
                    model.enableInvestment(args.summaryModel.investmentOperation)
                }

                InvestmentAccountType.INVEST -> {
                    model.addInvestmentFund(request)
                }

                InvestmentAccountType.WITHDRAW -> {
                    model.withdrawInvestment(request)
                }

                else -> Snackbar.make(
                    dataBinding.root,
                    localizedText(al.com.bkt.localization.R.string.error_not_supported_operation),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
        observeViewModel(model)
    }

    private fun observeViewModel(viewModel: InvestmentFundViewModel) {
        observe(viewModel.feeLiveData) { response ->
            viewModel.fee.set(response)
            // The fee is stored in the observable field first because calculateTotalAmount is
            // handed the value read back from that field.
            viewModel.calculateTotalAmount(viewModel.fee.get(), viewModel.amount)
        }

        observe(viewModel.successEvent) { response ->
            navigateToSuccess(response.referenceNumber)
        }

        // A partial success has no reference number, so transactionNumber stays null and the
        // message becomes the success description.
        observe(viewModel.partialSuccessEvent) { response ->
            navigateToSuccess(message = response)
        }
    }

    /**
     * When a message is given it replaces the generated description. transactionNumber still goes
     * to the success screen along with the operation, and it is null for partial success.
     */
    private fun navigateToSuccess(
        transactionNumber: String? = null,
        message: String? = null
    ) {
        val operation = args.summaryModel.investmentOperation
        val description = stringProvider
            .getInvestmentFundSuccessDescription(operation, transactionNumber)

        findNavController().navigate(
            InvestmentFundSummaryFragmentDirections
                .actionInvestmentFundSummaryFragmentToInvestmentFundSuccessFragment(
                    SuccessArgs(
                        title = localizedText(al.com.bkt.localization.R.string.success),
                        description = message ?: description,
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = stringProvider
                            .getInvestmentFundPrimaryButtonText(operation),
                        txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_my_finance)
                    ),
                    transactionNumber,
                    operation
                )
        )
    }
}
