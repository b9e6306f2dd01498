/*
 * Shows the screen reached after a demo registration succeeds. It reads the success texts from its
 * navigation arguments and makes the primary button close the host activity.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.card.credit.application.success.CardApplicationSuccessFragmentArgs
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentsRegisterSuccessFragment : BaseSuccessFragment<InvestmentsRegisterSuccessViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Navigation arguments are read through CardApplicationSuccessFragmentArgs, and only their
     * successArgs value is used.
     */
    private val args: CardApplicationSuccessFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<InvestmentsRegisterSuccessViewModel> = viewModel()

    override fun bindViewModel(
        model: InvestmentsRegisterSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        setAppButtonPrimary(
            args.successArgs.txtPrimaryBtn,
            {
                requireActivity().finish()
            }
        )

        // finishActivity is passed as false; the primary button set above finishes the activity on
        // its own when clicked.
        setSuccessArgs(args.successArgs, finishActivity = false)
    }
}
