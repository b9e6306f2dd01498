/*
 * Fills the shared success layout for a finished tax payment entirely from navigation arguments:
 * animation, title, description, info text, reference number and two button labels. The view model
 * is obtained but never read here.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TaxPaymentSuccessFragment: BaseSuccessFragment<TaxPaymentsViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<TaxPaymentSuccessFragmentArgs>()

    private val navigator: Navigator by inject()

    /**
     * sharedViewModel scopes the instance to the hosting activity, so this is the same
     * TaxPaymentsViewModel the activity creates.
     */
    override fun getViewModel(): Lazy<TaxPaymentsViewModel> = sharedViewModel()

    override fun bindViewModel(model: TaxPaymentsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAnimationView(args.successArgs.title, args.successArgs.description, args.successArgs.animationAsset.asset)
        setInfoTextAppearance(R.style.MediumTextAppearanceBold)
        setInfoText(args.successArgs.infoText)
        // Both buttons open the dashboard; the primary one passes the extra argument 1, while the
        // tertiary one uses the navigator's default.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext())
        }
        setReferenceNumber(args.successArgs.referenceNumber)
    }
}
