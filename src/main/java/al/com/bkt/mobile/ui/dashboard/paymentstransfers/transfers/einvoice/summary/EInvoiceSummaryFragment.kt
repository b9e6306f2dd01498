/*
 * Shows the summary of an e-invoice payment and leads to a success screen. The summary data
 * arrives through navigation arguments and is stored on the view model before the views are
 * filled. The fragment then wires the next button, subscribes to view model streams and finally
 * asks for charge options. Pressing next starts the payment, and either an execute response or an
 * approval response navigates to the same success destination with different texts.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEinvoiceSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class EInvoiceSummaryFragment :
    BaseFragment<EInvoiceSummaryViewModel, FragmentEinvoiceSummaryBinding>() {

    private val navArgs: EInvoiceSummaryFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<EInvoiceSummaryViewModel> = viewModel<EInvoiceSummaryViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_einvoice_summary

    override fun bindViewModel(
        model: EInvoiceSummaryViewModel,
        dataBinding: FragmentEinvoiceSummaryBinding
    ) {
        // populateSummary reads model.data, so this assignment must run before it.
        model.data = navArgs.summaryData

        populateSummary()
        setupClickListeners()
        observeViewModel()

        // Requested last, once the chargeList observer is already attached.
        model.getChargeOptions()
    }

    private fun populateSummary() {
        val model = vModel()
        val data = model.data
        binding.vm = vModel()

        binding.infoView.apply {
            setInfoTitle(data.userName)
            setImageUrlWithDefault(data.userImageUrl, data.userName)
            setImageUrl(data.userImageUrl)
            setInfo(data.infoList)
            // The last info row (the amount) is shown in bold
            val boldAmount = SpannableString(data.infoList.last().second).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // size - 1 targets the same last row, so with three rows the bold text goes to index
            // 2.
            appendSpannableInfoValue(data.infoList.size - 1, boldAmount)
        }

        binding.savFrom.apply {
            setAccountName(data.account.description)
            setAccountBalance(data.account.availableBalance)
            setAccountImage(data.account.icon)
        }

        // Only an empty description hides the row; any other text leaves it visible.
        if (data.description.isEmpty()) {
            binding.kvDescription.gone()
        }
    }

    private fun setupClickListeners() {
        val model = vModel()
        binding.btnNext.click {
            model.executePayment()
        }
    }

    private fun observeViewModel() {
        val model = vModel()
        val binding = binding

        // The transaction number fills both the info text and the reference number.
        observe(model.executeResponse) { response ->
            navigateToSuccess(
                description = localizedText(LocalizationR.string.einvoice_payment_success_description),
                infoText = response.transactionNumber,
                referenceNumber = response.transactionNumber,
            )
        }

        // A null approval response gives an empty description, and this path shows no info text or
        // reference.
        observe(model.approvalLiveData) { response ->
            navigateToSuccess(
                description = response?.responseMessage ?: "",
                infoText = null,
                referenceNumber = null
            )
        }

        // Each new list resets the selection to index 0 before the options are shown. Taps then
        // pass the chosen index to the view model.
        observe(model.chargeList) {
            model.setSelectedCharge(0)
            binding.rbgFeePaidBy.setOptionItems(it)
            binding.rbgFeePaidBy.setOnItemClickListener { index ->
                model.setSelectedCharge(index)
            }
        }
    }

    /**
     * The title and tertiary button text are fixed here, so only the description, info text and
     * reference change between the two callers.
     */
    private fun navigateToSuccess(
        description: String,
        infoText: String?,
        referenceNumber: String?
    ) {
        findNavController().navigate(
            EInvoiceSummaryFragmentDirections.actionEInvoiceSummaryFragmentToEInvoiceSuccessFragment(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_transfers),
                    infoText = infoText,
                    referenceNumber = referenceNumber
                )
            )
        )
    }
}
