/*
 * Shows one pending money request from the pending-money-request view model and lets the user
 * accept or reject it. On binding, a details load starts when the navigation args carry an id, and
 * each emitted insight item is then rendered into the layout. Accept only moves on to the
 * money-request screen. Reject goes through the view model, and its result observer opens a
 * success screen. Back press returns to the dashboard when the activity was started with
 * ACTION_VIEW, and otherwise finishes the activity.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.localization.R.string as LocalizationStrings
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentCustomerInsightDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.orEmptyString
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.content.Intent

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import kotlin.Lazy

class CustomerInsightDetailFragment : NavigationFragment<PendingMoneyRequestViewModel, FragmentCustomerInsightDetailBinding>() {
    private val navArgs by navArgs<CustomerInsightDetailFragmentArgs>()
    private val tokenProvider: TokenProvider by inject()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()

    override fun getLayoutId(): Int = R.layout.fragment_customer_insight_detail

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so the data here comes from
     * the same view model other fragments of that activity use.
     */
    override fun getViewModel(): Lazy<PendingMoneyRequestViewModel> = sharedViewModel()

    override fun bindViewModel(model: PendingMoneyRequestViewModel, dataBinding: FragmentCustomerInsightDetailBinding) {
        // The id is nullable; without one no load is started here, and the screen only renders
        // what the shared view model emits.
        navArgs.id?.let {
            model.getMoneyRequestDetails(it)
        }

        observe(model.getCustomerInsightItemLiveData()) {item ->
            dataBinding.item = item
            dataBinding.imgProfile.setBeneficiaryImagePath(
                beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePathItem),
                tokenProvider.getAccessToken(),
                item.user,
            )

            // The formatted amount goes to two places: the key of kvBalance and the value of
            // kvFrom. The description fills kvBalance's value, and the user name fills kvFrom's
            // key.
            item.amount?.let {
                dataBinding.kvBalance.setKeyText(it.value.toMoneyFormatExponentResize(requireContext(), item.amount.currency))
                dataBinding.kvFrom.setValueText(it.value.toMoneyFormatExponentResize(requireContext(), item.amount.currency))
            }

            dataBinding.kvFrom.setKeyText(item.user?.name.orEmpty())
            item.description?.let {
                dataBinding.kvBalance.setValueText(it)
            }

            // The comparison is exact and case-sensitive, so any other action, or a null one,
            // hides the split-bill group.
            if (item.action == "SPLIT_BILL") {
                dataBinding.groupSplitbills.visible()
                dataBinding.kvSplitbill.setKeyText(item.sourceTransactionDetails?.benefciaryName.orEmpty())
                // When sourceTransactionDetails is null, each part falls back through
                // orEmptyString or orEmpty instead of printing null.
                dataBinding.kvSplitbill.setValueText("${item.sourceTransactionDetails?.amount.orEmptyString()} ${item.sourceTransactionDetails?.currency.orEmpty()}")
                dataBinding.imgSplitbill.loadCircleImage(
                    item.sourceTransactionDetails?.benefciaryImageUrl,
                    context?.drawable(R.drawable.ic_salary_red_32dp)
                )
            } else {
                dataBinding.groupSplitbills.gone()
            }

        }

        observe(model.getApproveMoneyRequestLiveData()) {
            val transactionId = it.referenceNumber
            // Only a null or empty reference number leads to the reject-success screen. A
            // non-empty one leaves the user on this screen.
            if (transactionId.isNullOrEmpty()) {
                val args = SuccessArgs(
                    localizedText(LocalizationStrings.success),
                    localizedText(LocalizationStrings.money_request_reject_success),
                    Animation.SUCCESS,
                    localizedText(LocalizationStrings.go_to_my_finance)
                )
                findNavController().navigate(
                    CustomerInsightDetailFragmentDirections.actionCustomerInsightDetailFragmentToCustomerInsightDetailResult(
                        args
                    )
                )
            }
        }

        dataBinding.btnAccept.click {
            findNavController().navigate(
                CustomerInsightDetailFragmentDirections.actionCustomerInsightDetailFragmentToCustomerInsightMoneyRequestFragment()
            )
        }

        dataBinding.btnReject.click {
            // Passing false requests a rejection. The outcome arrives through the approve-result
            // observer above, not here.
            model.approveMoneyRequest(false)
        }

        // The callback is registered against the view lifecycle owner rather than the fragment
        // itself.
        handleBackPressed(viewLifecycleOwner) {
            with(requireActivity()) {
                // An ACTION_VIEW intent sends the user to the dashboard instead of closing the
                // activity.
                if (intent.action == Intent.ACTION_VIEW) {
                    navigator.navigateToDashboard(this)
                } else {
                    finish()
                }
            }
        }
    }

    companion object
}
