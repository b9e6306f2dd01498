/*
 * Shows one pension offer's details taken from the navigation arguments and passes the same
 * payment data on to the customer information step. The tab view and the `ViewPager2` each update
 * the other, so a tap or a swipe leaves both on the same page.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPensionOfferDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PensionOfferDetailFragment :
    BaseFragment<PensionOfferDetailViewModel, FragmentPensionOfferDetailBinding>() {

    private val args by navArgs<PensionOfferDetailFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_pension_offer_detail

    /**
     * Koin's `sharedViewModel` scopes the view model to the host activity, so `paymentDomain` set
     * here stays on the same instance that other fragments of that activity get.
     */
    override fun getViewModel() = sharedViewModel<PensionOfferDetailViewModel>()

    override fun bindViewModel(model: PensionOfferDetailViewModel, dataBinding: FragmentPensionOfferDetailBinding) {
        // `paymentDomain` is `lateinit`, so it must be assigned here before the binding and the
        // toolbar title below read it.
        model.paymentDomain = args.paymentDomain

        dataBinding.pensionPlan = model.paymentDomain.pensionOffer

        (activity as SmartPensionPaymentActivity).binding.toolbar.setTitleText(
            "${model.paymentDomain.pensionOffer.companyName} ${model.paymentDomain.pensionOffer.offerName}"
        )

        // A tab tap scrolls the pager smoothly, and the page callback below selects the tab back
        // after a swipe.
        dataBinding.gaussianTabView.setSelectedListener { position ->
            dataBinding.vpOfferDetail.setCurrentItem(position, true)
        }

        dataBinding.vpOfferDetail.adapter = PensionOfferPagerAdapter(this)
        dataBinding.vpOfferDetail.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.gaussianTabView.select(position)
            }
        })

        // Forwards the whole `paymentDomain` object unchanged as the navigation argument for the
        // next screen.
        dataBinding.btnSelect.click {
            findNavController().navigate(
                PensionOfferDetailFragmentDirections.actionPensionOfferDetailFragmentToPensionCustomerInformationFragment(
                    model.paymentDomain
                )
            )
        }
    }
}
