/*
 * Shows the summary of a send-funds request that arrives through navigation arguments, and lets
 * the user confirm it. bindViewModel hands those arguments to the view model, then fills the info
 * view and the amount from values the view model derives. Confirm starts sendFunds. When the view
 * model emits success arguments, the fragment navigates to the success screen with them.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendFundsSummaryFragment :
    BaseFragment<SendFundsSummaryViewModel, FragmentSmartPensionSendFundsSummaryBinding>() {

    private val navArgs: SendFundsSummaryFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_smart_pension_send_funds_summary
    override fun getViewModel(): Lazy<SendFundsSummaryViewModel> = viewModel()

    private val args get() = navArgs

    override fun bindViewModel(
        model: SendFundsSummaryViewModel,
        dataBinding: FragmentSmartPensionSendFundsSummaryBinding
    ) {
        // This must run first, because nameSurname, personalInformation and domainData are filled
        // only by setData, and reading the lateinit domainData earlier would throw.
        model.setData(args.data)
        dataBinding.vm = model

        binding.apply {
            infoView.setImageUrlWithDefault(
                "",
                model.nameSurname
            )

            // Null values, such as a missing SSN or contract number, are shown as empty strings.
            infoView.setInfo(model.personalInformation.map { it.first to it.second.orEmpty() })

            kvAmount.setValueText(
                model.domainData.amount.toMoneyFormatExponentResize(
                    requireContext(),
                    model.domainData.currency,
                    0.58f
                )
            )

            // Navigation happens only for a success response code; confirmation, approval and
            // error results are published on other live data and never reach this observer.
            observe(model.successArgsDataReady) { successArgs ->
                findNavController().navigate(
                    SendFundsSummaryFragmentDirections.actionSendFundsSummaryFragmentToSendFundsSuccessFragment(
                        successArgs
                    )
                )
            }
            btnConfirm.click {
                model.sendFunds()
            }
        }
    }
}
