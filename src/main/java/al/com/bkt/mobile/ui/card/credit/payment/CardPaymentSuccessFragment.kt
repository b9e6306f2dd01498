/*
 * Final screen of the credit-card payment flow: it fills the shared success layout from its
 * navigation arguments and sets up the ways out of the flow. Its view model is shared with the
 * host activity, whose overview flag decides which dashboard tab the tertiary button returns to.
 */
package al.com.bkt.mobile.ui.card.credit.payment

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator

import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CardPaymentSuccessFragment :
    BaseSuccessFragment<CardPaymentViewModel, LayoutBaseSuccessBinding>() {

    private val args: CardPaymentSuccessFragmentArgs by navArgs()
    private val navigator: Navigator by inject()
    private val ioUtil: IOUtil by inject()

    /**
     * sharedViewModel gives the activity's instance, so the isOverviewScreen value set by
     * CardPaymentActivity is visible here.
     */
    override fun getViewModel(): Lazy<CardPaymentViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: CardPaymentViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        setAppButtonPrimary(
            args.succcessArgs.txtPrimaryBtn
        ) {
            // Finishes this payment and opens a new one with no preselected card and the same
            // overview flag, so it begins at the graph's default destination.
            requireActivity().finish()
            navigator.navigateToCreditCardPayment(
                requireContext(),
                null,
                isOverviewScreen = model.isOverviewScreen
            )
        }

        // Overview launches return to the My Finance tab; all others return to Payments &
        // Transfers.
        if (model.isOverviewScreen) {
            setTertiaryButton(localizedText(R.string.return_my_finance)) {
                requireActivity().finish()
                navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_MY_FINANCE)
            }
        } else {
            setTertiaryButton(localizedText(R.string.return_to_payments_transfers)) {
                requireActivity().finish()
                navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_PAYMENTS_TRANSFERS)
            }
        }

        // The remaining content comes straight from succcessArgs, as passed by the screen that
        // navigated here.
        setActionButtons(args.succcessArgs.actionButtons)
        setInfoText(args.succcessArgs.infoText)
        setAnimationView(
            args.succcessArgs.title,
            args.succcessArgs.description,
            args.succcessArgs.animationAsset.asset
        )
        setReferenceNumber(args.succcessArgs.referenceNumber)
    }

}
