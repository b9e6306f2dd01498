/*
 * Shows the e-Albania payment summary, confirms the payment, and opens the success screen. The
 * navigation arguments go into the view model first. After that, the order info, the liabilities
 * list and the selected account are drawn from the view model's summaryData. The confirm button
 * starts the payment. Its result comes back through one of two LiveData observers, and each of
 * them navigates to the same success destination with different text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentSummaryBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe

import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaPaymentSummaryFragment :
    BaseFragment<EAlbaniaPaymentSummaryViewModel, FragmentEalbaniaPaymentSummaryBinding>() {

    private val args: EAlbaniaPaymentSummaryFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_ealbania_payment_summary

    override fun getViewModel(): Lazy<EAlbaniaPaymentSummaryViewModel> = viewModel()

    override fun bindViewModel(
        model: EAlbaniaPaymentSummaryViewModel,
        dataBinding: FragmentEalbaniaPaymentSummaryBinding
    ) {
        // This must run before bindOrderSummary, because that method reads model.summaryData,
        // which this call prepares from args.data and args.ssn.
        model.setData(args.data, args.ssn)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        bindOrderSummary()

        // A completed payment shows the localized success message, with the transaction number as
        // the reference, or an empty string when it is null.
        observe(model.executeResponse) {
            navigateToSuccess(
                localizedText(
                    al.com.bkt.localization.R.string.e_albania_payment_success
                ), it.transactionNumber ?: ""
            )
        }

        // The approval path shows the response message, or an empty string if the value is null,
        // and passes no reference number.
        observe(model.approvalLiveData) {
            navigateToSuccess(it?.responseMessage ?: "", null)
        }

        // Nothing here navigates directly: the outcome of executePayment reaches the screen only
        // through the two observers above.
        dataBinding.btnConfirm.click { model.executePayment() }
    }

    private fun bindOrderSummary() {
        val model = vModel()
        with(binding) {
            infoViewOrder.apply {
                // The icon is set only when the drawable resolves. Otherwise the view keeps its
                // current image.
                AppCompatResources.getDrawable(
                    this.context,
                    R.drawable.ic_ealbania
                )?.let { setImageDrawable(it) }
                setInfo(model.summaryData.order.infoList)
            }
            // The header pairs a localized title with an empty string, and "count" is replaced by
            // the number of liabilities, so 3 liabilities give "3". The first lambda builds one
            // key/value row per pair. The second builds a nested key/value list for each list of
            // pairs.
            expandableLiabilities.setData(
                localizedText(
                    al.com.bkt.localization.R.string.liabilities_with_count,
                    replacementList = listOf("count" to model.summaryData.order.liabilities.size.toString())
                ) to "",
                model.summaryData.order.liabilitiesInfoList,
                { item: Pair<String, String>, parent: ViewGroup ->
                    ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false).apply {
                        txtKey.text = item.first
                        txtValue.text = item.second
                    }.root
                },
                { item: List<Pair<String, String>>, parent: ViewGroup ->
                    ItemExpandableEalbaniaOrderLiabilityBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ).apply {
                        kvList.setValues(item)
                    }.root
                })

            selectedAccountView.apply {
                // If no account is selected, all three fields get empty strings instead of
                // failing.
                setAccountImage(model.summaryData.selectedAccount?.iconUrl ?: "")
                setAccountBalance(model.summaryData.selectedAccount?.availableBalance ?: "")
                setAccountName(model.summaryData.selectedAccount?.description ?: "")
            }
        }
    }

    /**
     * The transaction number fills referenceNumber, the one reference field SuccessArgs has.
     */
    private fun navigateToSuccess(title: String, transactionNumber: String?) {
        // The fixed localized "success" text is the title, and the caller's message goes into the
        // description.
        findNavController().navigate(
            EAlbaniaPaymentSummaryFragmentDirections.actionEAlbaniaPaymentSummaryFragmentToEAlbaniaPaymentSuccessFragment(
                SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = title,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.make_another_payment),
                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_payments_and_transfers),
                    referenceNumber = transactionNumber
                )
            )
        )
    }
}
