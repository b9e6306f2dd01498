/*
 * Confirms a bill payment and opens the bills success screen once it succeeds. The bill detail
 * from the navigation arguments seeds the view model and the info view. The confirm button and
 * positiveConfirmation both build a request from that same detail and call executeBillPayment. Two
 * observed streams lead to showSuccess. A payment success event carries a localized summary, the
 * transaction number, the authorization flag and a reference number. An approval result carries
 * only its response message.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.localization.R as LocR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBillConfirmationBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class BillConfirmationFragment : BaseFragment<BillConfirmationViewModel, FragmentBillConfirmationBinding>() {
    private val args: BillConfirmationFragmentArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.fragment_bill_confirmation
    override fun getViewModel(): Lazy<BillConfirmationViewModel> = viewModel()

    override fun positiveConfirmation() {
        super.positiveConfirmation()
        // This builds a new request from the bill detail and passes true as the second argument,
        // while the confirm button relies on the default.
        vModel().executeBillPayment(vModel().getExecuteRequest(args.billDetail), true)
    }

    override fun bindViewModel(model: BillConfirmationViewModel, dataBinding: FragmentBillConfirmationBinding) {
        // The view model gets the bill detail before it is assigned to the binding.
        model.setBillDetail(args.billDetail)
        dataBinding.vm = model
        dataBinding.infoView.setInfo(args.billDetail.otherInfo)

        dataBinding.btnConfirm.setOnClickListener {
            model.executeBillPayment(model.getExecuteRequest(args.billDetail))
        }

        observeResults(model, dataBinding)
    }

    private fun observeResults(model: BillConfirmationViewModel, dataBinding: FragmentBillConfirmationBinding) {
        // The amount is formatted in the bill's own currency, then put in place of the amount,
        // billerName and customerName placeholders.
        observe(model.billPaymentSuccessEvent) { result ->
            val successDescription = localizedText(
                resId = LocR.string.bill_payment_success_description,
                replacementList = listOf(
                    "amount" to args.billDetail.amount.toMoneyFormat(requireContext(), args.billDetail.currency),
                    "billerName" to args.billDetail.billerName,
                    "customerName" to args.billDetail.customerName
                )
            )

            showSuccess(
                successDescription,
                localizedText(resId = LocR.string.add_deposit_success_desc,
                    replacementList = listOf(
                        "transactionNumber" to result.referenceNumber)),
                result.authorization,
                result.referenceNumber
            )
        }

        // result can be null; orEmpty then gives an empty description, and the null infoText,
        // authorization and reference number leave those parts of the success screen empty.
        observe(model.approvalLiveData) { result ->
            showSuccess(result?.responseMessage.orEmpty(), null, null, null)
        }
    }

    /**
     * A RegisterAuthorization action button is added only when authorization is exactly true. Null
     * or false gives an empty button list.
     */
    private fun showSuccess(description: String, infoText: String?, authorization: Boolean?, referenceNumber: String?) {
        val directions = BillConfirmationFragmentDirections.actionBillConfirmationFragmentToBillsSuccessFragment(
            SuccessArgs(
                title = localizedText(LocR.string.success),
                description = description,
                animationAsset = Animation.SUCCESS_BILL,
                txtPrimaryBtn = localizedText(LocR.string.return_my_finance),
                txtTertiaryBtn = localizedText(LocR.string.return_to_payments_transfers),
                actionButtons = if (authorization == true) listOf(ActionButton.RegisterAuthorization()) else emptyList(),
                referenceNumber = referenceNumber,
                infoText = infoText
            )
        )
        findNavController().navigate(directions)
    }
}
