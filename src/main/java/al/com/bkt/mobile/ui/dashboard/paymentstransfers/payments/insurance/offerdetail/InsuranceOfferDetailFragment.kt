/*
 * Shows the details of an insurance offer in a tabbed pager and, when the select button is
 * pressed, sends the user onward based on the insurance type. Payment data from the navigation
 * arguments is stored in a shared view model together with its quote. Later steps read that quote
 * back to build the amount. Home and vehicle types open an information screen through an
 * activity-result launcher, and the payment domain it returns leads to payment. Travel health may
 * first collect missing fields in a bottom sheet, and other types go straight to payment.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentInsuranceOfferDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInformationBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput

import android.app.Activity
import android.os.Build
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsuranceOfferDetailFragment : NavigationFragment<InsuranceOfferDetailViewModel, FragmentInsuranceOfferDetailBinding>() {

    private val args: InsuranceOfferDetailFragmentArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.fragment_insurance_offer_detail
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments in
     * that activity see the same state.
     */
    override fun getViewModel(): Lazy<InsuranceOfferDetailViewModel> = sharedViewModel()

    override fun bindViewModel(model: InsuranceOfferDetailViewModel, dataBinding: FragmentInsuranceOfferDetailBinding) {
        // The payment data and quote must be set before any click, because every branch below
        // reads them from the model.
        model.setPaymentData(args.paymentData)
        model.selectedQuote = args.paymentData.quote
        dataBinding.vm = model
        val tabView = dataBinding.gaussianTabView
        // Tab taps scroll the pager, and page swipes select the tab, so the two stay in sync
        // whichever one the user touches.
        tabView.setSelectedListener {
            dataBinding.vpOfferDetail.setCurrentItem(it, true)
        }
        val offerPagerAdapter = InsuranceOfferPagerAdapter(this)
        dataBinding.vpOfferDetail.apply {
            adapter = offerPagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dataBinding.gaussianTabView.select(position)
                }
            })
        }

        dataBinding.btnSelect.click {
            // A null payment data or null type falls through to the else branch.
            when (model.getPaymentData()?.insuranceType) {
                InsuranceType.HOME -> {
                    if (model.getPaymentData()?.missingInformationInput?.isNullOrEmpty() == true){

                    }
                    openInsuranceInformation()
                }

                // The copy replaces the quote and amount with the selected quote. For example, a
                // quote with price 120 and currency EUR becomes Amount(120, EUR). The screen's
                // result comes back through resultLauncher.
                InsuranceType.MINI_KASKO, InsuranceType.TPL, InsuranceType.GREEN_CARDBOARD -> navigator.navigateToInsuranceInformation(
                    requireContext(),
                    model.getPaymentData()!!.copy(quote = model.selectedQuote, amount = Amount(model.selectedQuote!!.price, model.selectedQuote!!.currency)), resultLauncher
                )

                InsuranceType.TRAVEL_HEALTH -> {
                    // The sheet opens only when the list is non-null and has at least one entry.
                    if (!model.getPaymentData()?.missingInformationInput.isNullOrEmpty()) {
                        val missingInformation: List<MissingInformationInput> =
                            model.getPaymentData()?.missingInformationInput!!

                        val missingInfoSheet = InsuranceMissingInformationBottomSheet.newInstance(ArrayList(missingInformation))
                        // After the sheet returns the entered fields, the model maps them into
                        // input parameters before navigation passes the original argument data.
                        missingInfoSheet.listener = {
                            model.mapMissingFieldsToInputParameter(it)
                            val directions = InsuranceOfferDetailFragmentDirections.actionInsuranceOfferDetailFragment2ToPaymentFragment(args.paymentData)
                            findNavController().navigate(directions)
                        }
                        // The tag lets the lookup below find an existing sheet after the fragment
                        // is recreated and attach the listener again.
                        missingInfoSheet.show(childFragmentManager, "missingInformationSheet")
                    } else {
                        val directions = InsuranceOfferDetailFragmentDirections.actionInsuranceOfferDetailFragment2ToPaymentFragment(args.paymentData)
                        findNavController().navigate(directions)
                    }
                }
                else -> {
                    val directions = InsuranceOfferDetailFragmentDirections.actionInsuranceOfferDetailFragment2ToPaymentFragment(args.paymentData)
                    findNavController().navigate(directions)
                }
            }
        }

        (childFragmentManager.findFragmentByTag("missingInformationSheet") as? InsuranceMissingInformationBottomSheet)?.listener = {
            model.mapMissingFieldsToInputParameter(it)
            val directions = InsuranceOfferDetailFragmentDirections.actionInsuranceOfferDetailFragment2ToPaymentFragment(args.paymentData)
            findNavController().navigate(directions)
        }

        // When the arguments mark the offer as not selectable, the button is removed from the
        // layout and the screen is view-only.
        dataBinding.btnSelect.visibility = if (args.selectable) View.VISIBLE else View.GONE
    }

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is constructed, before it is created.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    /**
     * Only RESULT_OK with a parcelable stored under "domain-data-result" leads onward. Cancelled
     * results or missing extras do nothing.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val domainData = result.data?.extras?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("domain-data-result", InsurancePaymentDomain::class.java)
                } else {
                    bundle.getParcelable("domain-data-result") as? InsurancePaymentDomain
                }
            }
            domainData?.let { navigateToPayment(it) }
        }
    }

    /**
     * This builds the same payload as the vehicle branch, with the amount taken from the selected
     * quote.
     */
    private fun openInsuranceInformation() {
        navigator.navigateToInsuranceInformation(
            requireContext(),
            vModel().getPaymentData()!!.copy(quote = vModel().selectedQuote, amount = Amount(vModel().selectedQuote!!.price, vModel().selectedQuote!!.currency)), resultLauncher
        )
    }

    private fun navigateToPayment(paymentDomain: InsurancePaymentDomain) {
        // Navigation happens only when a quote is selected. The returned domain has its amount and
        // quote overwritten with that quote's values.
        vModel().selectedQuote?.let {
            val directions = InsuranceOfferDetailFragmentDirections.actionInsuranceOfferDetailFragment2ToPaymentFragment(
                paymentDomain = paymentDomain.copy(amount = Amount(it.price, it.currency), quote = it)
            )
            findNavController().navigate(directions)
        }
    }
}
