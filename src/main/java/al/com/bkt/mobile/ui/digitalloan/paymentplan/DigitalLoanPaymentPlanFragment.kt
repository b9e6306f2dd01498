/*
 * Shows a loan payment plan that comes from navigation arguments. The adapter's clicks and the
 * show-details link are routed to the view model toggles. Each paymentModelList the view model
 * emits is submitted to the adapter. bindViewModel sets up the adapter, the click handlers and the
 * observer before it calls model.init with the payments.
 */
package al.com.bkt.mobile.ui.digitalloan.paymentplan

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentDigitalLoanPaymentPlanBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanPaymentPlanFragment :
    NavigationFragment<DigitalLoanPaymentPlanViewModel, FragmentDigitalLoanPaymentPlanBinding>() {

    private val navArgs by navArgs<DigitalLoanPaymentPlanFragmentArgs>()
    /**
     * The adapter is supplied by Koin and is configured here rather than constructed by the
     * fragment.
     */
    private val adapter by inject<DigitalLoanPaymentPlanAdapter>()
    /**
     * This is a lazy mutable copy of the payments argument, built on first use.
     */
    private val payments by lazy { navArgs.payments.toMutableList() }

    override fun getLayoutId(): Int = R.layout.fragment_digital_loan_payment_plan

    override fun getViewModel(): Lazy<DigitalLoanPaymentPlanViewModel> = viewModel()

    override fun bindViewModel(
        model: DigitalLoanPaymentPlanViewModel,
        dataBinding: FragmentDigitalLoanPaymentPlanBinding,
    ) {
        dataBinding.viewModel = model
        adapter.apply {
            currency = navArgs.currency
            itemClickListener = { paymentModel ->
                model.togglePayment(paymentModel)
            }
        }
        dataBinding.rvPaymentPlan.adapter = adapter
        dataBinding.tvShowDetails.click {
            model.togglePayments()
        }
        // The count comes from the navigation arguments and is set once, so it does not follow
        // later list emissions.
        dataBinding.tvPaymentCount.text =
            localizedText(
                resId = al.com.bkt.localization.R.string.digital_loan_payment_count,
                replacementList = listOf("count" to payments.size.toString())
            )
        observe(model.paymentModelList) { paymentModelList ->
            adapter.submitList(paymentModelList)
        }
        // init is called last, after the adapter and observer are wired, so the lists it produces
        // reach a configured adapter.
        model.init(payments)
    }
}
