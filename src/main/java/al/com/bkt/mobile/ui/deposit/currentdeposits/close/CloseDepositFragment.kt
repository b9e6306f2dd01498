/*
 * Shows a deposit's details taken from navigation arguments and lets the user confirm closing it.
 * bindViewModel fills the views from args.depositDetail, wires the confirm button to
 * CloseDepositViewModel.closeDeposit with the checkbox state and the reference number, and then
 * subscribes to two view-model outputs. A plain success and an approval response both lead to
 * navigateToSuccess, which opens the shared success screen; they differ only in the description
 * text they pass.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.close

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCloseDepositBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.StringProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class CloseDepositFragment : BaseFragment<CloseDepositViewModel, FragmentCloseDepositBinding>() {

    private val stringProvider: StringProvider by inject()
    private val args: CloseDepositFragmentArgs by navArgs()

    /**
     * Wraps the given description in SuccessArgs together with a localized title, the success
     * animation and two localized button labels, and follows the generated action to the success
     * screen.
     */
    private fun navigateToSuccess(
        description: String
    ) {
        findNavController().navigate(
            CloseDepositFragmentDirections
                .actionCloseDepositToCloseDepositSuccess(
                    SuccessArgs(
                        localizedText(LocalizationR.string.success),
                        description,
                        Animation.SUCCESS,
                        localizedText(LocalizationR.string.add_new_deposit),
                        localizedText(LocalizationR.string.return_my_finance)
                    )
                )
        )
    }

    private fun CloseDepositViewModel.observeLiveData() {
        // Builds the success message from the fragment's own arguments, because this event carries
        // no payload. The depositType parameter is the value of the last detail pair whose key
        // equals stringProvider.depositType.
        observe(navigateToSuccessLiveEvent) {
            navigateToSuccess(
                localizedText(
                    LocalizationR.string.close_deposit_success,
                    params = listOf(
                        "depositType" to args.depositDetail.details
                            ?.lastOrNull { it.first == stringProvider.depositType }
                            ?.second
                            .toString()
                    )
                )
            )
        }
        // An approval response supplies its own message, and an empty string is used when the
        // response or its message is null.
        observe(approvalLiveData) {
            navigateToSuccess(it?.responseMessage.orEmpty())
        }
    }

    override fun getViewModel(): Lazy<CloseDepositViewModel> = viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_close_deposit
    }

    override fun bindViewModel(model: CloseDepositViewModel, dataBinding: FragmentCloseDepositBinding) {
        // The deposit type is pulled out as the title, and every pair with that key is filtered
        // out of the list so it is not shown twice. A null details list yields an empty list.
        args.depositDetail.apply {
            dataBinding.kvDepositTitle.setText(
                details?.lastOrNull {
                    it.first == stringProvider.depositType
                }?.second
            )
            dataBinding.kvlDetails.setValues(
                details?.filter { it.first != stringProvider.depositType }.orEmpty()
            )
            // Each numeric field is set only when present. When it is absent, that view keeps
            // whatever the layout gives it.
            amount?.toDouble()?.let {
                dataBinding.kvAmount.setValueText(
                    it.toMoneyFormatExponentResize(
                        requireContext(),
                        currency.orEmpty(),
                        0.58f
                    )
                )
            }
            interestRate?.toDouble()?.let {
                // Displays the parsed Double followed by a percent sign, so "3.5" shows as "3.5%"
                // and "3" shows as "3.0%".
                dataBinding.kvInterestRate.setValueText("${it}%")
            }
            interestAmount?.toDouble()?.let {
                dataBinding.kvInterest.setValueText(
                    it
                        .toMoneyFormat(
                            requireContext(),
                            currency.orEmpty()
                        )
                )
            }
            // The click handler is attached only when a reference number exists. Without one, taps
            // on the button do not reach closeDeposit.
            referenceNumber?.let { refNumber ->
                dataBinding.btnConfirm.click {
                    model.closeDeposit(dataBinding.cbConfirmation.isChecked, refNumber)
                }
            }
        }
        // Observers are registered after the views are bound, so a success navigation always reads
        // arguments the screen has already shown.
        model.observeLiveData()
    }
}
