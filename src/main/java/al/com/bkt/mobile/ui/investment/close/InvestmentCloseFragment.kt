/*
 * Shows the screen that confirms closing an investment. It seeds a view model with the cash
 * balance, totals and open positions taken from the navigation arguments, then fills the views by
 * observing the view model's LiveData. Confirm calls closeInvestment, and each successEvent
 * emission navigates to the success screen with localized texts. The view model comes from
 * sharedViewModel, so the activity-scoped instance and its state are also reached by
 * InvestmentCloseSuccessFragment.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationResult
import al.com.bkt.mobile.databinding.FragmentInvestmentCloseBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvestmentCloseFragment :
    BaseFragment<InvestmentCloseViewModel, FragmentInvestmentCloseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_investment_close

    override fun getViewModel(): Lazy<InvestmentCloseViewModel> {
        // sharedViewModel resolves the model from the hosting activity rather than this fragment,
        // so the success fragment sees the same instance.
        return sharedViewModel()
    }

    override fun bindViewModel(model: InvestmentCloseViewModel, dataBinding: FragmentInvestmentCloseBinding) {
        dataBinding.vm = model

        // These observable fields are read by the layout through the vm binding variable set just
        // above.
        model.cashBalance.set(args.investmentClosableResponse.cashBalance.toDouble())
        model.cashBalanceCurrency.set(args.investmentClosableResponse.baseCurrency)

        // Set the total list.
        model.getTotalInfo(
            args.investmentClosableResponse.totalEquity.toDouble(),
            args.investmentClosableResponse.transactionsNotBooked.toDouble(),
            args.investmentClosableResponse.baseCurrency
        )

        // Set the investments list.
        model.getInvestments(args.investmentClosableResponse.positionsOpened)

        // The image is set only when the drawable resolves; a null result leaves infoView as it
        // was.
        drawable(requireContext(), R.drawable.ic_investment_close)?.let { dataBinding.infoView.setImageDrawable(it) }

        dataBinding.btnConfirm.setOnClickListener {
            onConfirmClick(model, it)
        }

        // Observers are attached after the lists were requested. LiveData still delivers its
        // latest value once an observer becomes active, so those values reach the views.
        observeViewModel(model)
    }

    private fun onConfirmClick(model: InvestmentCloseViewModel, it: View) {
        model.closeInvestment()
    }

    /**
     * navArgs reads the arguments lazily on first access, which happens only inside bindViewModel,
     * once the fragment has its arguments.
     */
    private val args: InvestmentCloseFragmentArgs by navArgs()

    private fun observeViewModel(model: InvestmentCloseViewModel) {
        observe(this, model.getInvestmentsLiveData(), InfoObserver())
        observe(this, model.getTotalInfoLiveData(), TotalsObserver())
        observe(this, model.successEvent, SuccessObserver())
    }

    private inner class SuccessObserver : (InvestmentOperationResult?) -> Unit {
        override fun invoke(result: InvestmentOperationResult?) {
            navigateToSuccess(result)
        }

        private fun navigateToSuccess(result: InvestmentOperationResult?) {
            // The two button labels match the tabs opened by InvestmentCloseSuccessFragment's
            // actions: My Finance for the primary button and Payments & Transfers for the tertiary
            // one.
            findNavController().navigate(
                InvestmentCloseFragmentDirections.actionCloseToSuccess(
                    SuccessArgs(
                        localizedText(this@InvestmentCloseFragment, al.com.bkt.localization.R.string.success),
                        localizedText(
                            this@InvestmentCloseFragment,
                            al.com.bkt.localization.R.string.investment_close_success_description
                        ),
                        Animation.SUCCESS,
                        localizedText(this@InvestmentCloseFragment, al.com.bkt.localization.R.string.go_to_my_finance),
                        localizedText(
                            this@InvestmentCloseFragment,
                            al.com.bkt.localization.R.string.return_to_payments_transfers
                        )
                    )
                )
            )
        }

    }

    private inner class TotalsObserver : (List<InfoItem>) -> Unit {

        override operator fun invoke(it: List<InfoItem>) {
            updateTotals(it)
        }

        /**
         * binding comes from BaseFragment; the totals list replaces the contents of kvListTotal on
         * each emission.
         */
        private fun updateTotals(it: List<InfoItem>) {
            binding.kvListTotal.setValues(it)
        }

    }

    private inner class InfoObserver : (List<InfoItem>) -> Unit {

        override operator fun invoke(it: List<InfoItem>) {
            updateInfo(it)
        }

        private fun updateInfo(it: List<InfoItem>) {
            // Each emission of the investments list replaces what infoView shows.
            binding.infoView.setInfo(it)
        }

    }

}
