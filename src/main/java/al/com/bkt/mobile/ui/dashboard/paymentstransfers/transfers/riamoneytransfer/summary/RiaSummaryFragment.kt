/*
 * Shows the summary step of a money transfer. It binds the transfer detail and the source account
 * from the navigation arguments into the layout, hands the account to the view model, and asks the
 * view model to execute the order when the user confirms. When the view model emits an order id,
 * the fragment navigates to the success screen with that id. bindViewModel passes the account to
 * the view model before the confirm button is wired, and executeOrder reads that account to build
 * its request.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRiaSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class RiaSummaryFragment : NavigationFragment<RiaSummaryViewModel, FragmentRiaSummaryBinding>() {

    private val args by navArgs<RiaSummaryFragmentArgs>()
    /**
     * Both argument-backed values are lazy, so the navigation arguments are read only on first use
     * inside bindViewModel.
     */
    private val transferDetail by lazy {
        args.transferDetailDomain
    }
    private val account by lazy {
        args.accountModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_ria_summary
    override fun getViewModel(): Lazy<RiaSummaryViewModel> = viewModel()

    override fun bindViewModel(model: RiaSummaryViewModel, dataBinding: FragmentRiaSummaryBinding) {
        dataBinding.vm = model
        dataBinding.riaModel = transferDetail
        dataBinding.accModel = account
        // If the account or its available balance is null, the amount parameter becomes an empty
        // string, so the label still renders with no amount.
        val availableBalance: String =
            this.localizedText(
                LocalizationR.string.text_available,
                params = listOf(
                    "amount" to (account?.availableBalance?.toMoneyFormat(requireContext(), currency = account?.currency.toString()) ?: "")
                )
            )
        dataBinding.availableBalance = availableBalance
        // Stores the account on the view model. The same call also recomputes whether the confirm
        // button is enabled.
        model.setAccountModel(account)

        // This screen is step 2 of 4. The numbers are wrapped in bold tags before they are
        // inserted into the localized description.
        dataBinding.stateProgressBar.setStepData(
            currentStep = 2,
            maxStep = 4,
            description = this.localizedText(
                LocalizationR.string.ria_money_steps_title,
                params = listOf(
                    "current" to "<b>2</b>",
                    "total" to "<b>4</b>"
                )
            )
        )
        // Only the sender's full name is supplied. The image URL and placeholder are null and the
        // user's image URL is empty.
        dataBinding.ivProfile.setAccountImage(
            imageUrl = null,
            placeHolder = null,
            user = ProfileImageView.User(
                name = transferDetail.senderFullName,
                imageUrl = "",
                gender = ProfileImageView.Gender.UNDEFINED
            )
        )

        // The result arrives later through the order id LiveData, not as a return value of
        // executeOrder.
        dataBinding.btnConfirm.click {
            model.executeOrder(transferDetail.transRefId)
        }

        observeOrderId(model, dataBinding)
    }

    private fun observeOrderId(model: RiaSummaryViewModel, dataBinding: FragmentRiaSummaryBinding) {
        // Each order id the view model posts triggers navigation to the success screen.
        observe(model.getOrderId()) {
            navigateToSuccess(it)
        }
    }

    fun navigateToSuccess(orderId: String) {

        // The success screen fills its texts from the order status, so title and description
        // start empty.
        val successFragmentArgs = SuccessArgs(
            title = "",
            description = "",
            animationAsset = Animation.SUCCESS_RIA
        )

        // The order id is passed alongside the success arguments so the success screen can work
        // with it.
        findNavController().navigate(
            RiaSummaryFragmentDirections.actionToRiaSuccessFragment(
                successFragmentArgs, orderId
            )
        )
    }
}
