/*
 * Shows the order that was passed in the navigation arguments. It hands that order to its view
 * model before binding the layout, and the Pay button then navigates to the payment details screen
 * with the ssn argument and the view model's order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEalbaniaNewPaymentDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaNewPaymentDetailFragment :
    BaseFragment<EAlbaniaNewPaymentDetailViewModel, FragmentEalbaniaNewPaymentDetailBinding>() {

    private val args: EAlbaniaNewPaymentDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_ealbania_new_payment_detail

    override fun getViewModel(): Lazy<EAlbaniaNewPaymentDetailViewModel> = viewModel()

    override fun bindViewModel(
        model: EAlbaniaNewPaymentDetailViewModel,
        dataBinding: FragmentEalbaniaNewPaymentDetailBinding
    ) {
        // This must run before the click listener can fire, because model.order is lateinit and
        // would throw if read before it is set.
        model.setData(args.order)

        dataBinding.apply {
            // Lets the layout observe the view model's LiveData for as long as the fragment's view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            vm = model
            btnPay.click {
                findNavController().navigate(
                    EAlbaniaNewPaymentDetailFragmentDirections.actionEAlbaniaNewPaymentDetailFragmentToEAlbaniaPaymentDetailsFragment(
                        args.ssn,
                        model.order
                    )
                )
            }
        }
    }
}
