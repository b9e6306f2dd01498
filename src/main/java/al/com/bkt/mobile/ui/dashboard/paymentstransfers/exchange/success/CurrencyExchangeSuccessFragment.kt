/*
 * Ends the currency exchange flow on the base success layout. It shares the activity-scoped
 * ExchangeViewModel with the earlier exchange screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.ExchangeViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The end of an exchange: another exchange starts again from the exchange menu; the other button
 * closes the flow.
 */
class CurrencyExchangeSuccessFragment : BaseSuccessFragment<ExchangeViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: CurrencyExchangeSuccessFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<ExchangeViewModel> = sharedViewModel()

    override fun bindViewModel(model: ExchangeViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            // inclusive = false keeps the exchange menu on the stack and drops everything above
            // it, so the menu is what shows next.
            findNavController().popBackStack(R.id.exchangeMenuFragment, false)
        }
        // The success texts and result come from the successArgs navigation argument.
        setSuccessArgs(navArgs.successArgs, true)
    }
}
