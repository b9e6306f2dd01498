/*
 * Shows the success screen after demo investment registration. bindViewModel reads the success
 * arguments passed in navigation, labels the primary button from them, and hands them to the base
 * success layout.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.card.credit.application.success.CardApplicationSuccessFragmentArgs
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentRegisterDemoSuccessFragment :
    BaseSuccessFragment<InvestmentRegisterDemoSuccessViewModel, LayoutBaseSuccessBinding>() {

    /**
     * navArgs reads this lazily from the fragment's arguments on first access.
     */
    private val args: CardApplicationSuccessFragmentArgs by navArgs()

    override fun bindViewModel(
        model: InvestmentRegisterDemoSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        // The button label comes from successArgs.txtPrimaryBtn, and tapping the button calls
        // goBack.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            goBack()
        }

        setSuccessArgs(args.successArgs, finishActivity = false)
    }

    /**
     * viewModel() lazily resolves the Koin-provided instance for this fragment.
     */
    override fun getViewModel(): Lazy<InvestmentRegisterDemoSuccessViewModel> {
        return viewModel()
    }
}
