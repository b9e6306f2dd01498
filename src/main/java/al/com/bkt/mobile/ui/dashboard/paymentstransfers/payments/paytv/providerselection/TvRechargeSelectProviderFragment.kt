/*
 * Shows TV payment institutions and recent recharges, forwards taps in both lists to the view
 * model or to navigation, and turns view model LiveData emissions into screen changes.
 * bindViewModel attaches the adapters and their callbacks and then starts the observers. A
 * repeated recharge goes through the view model; a later non-empty offers emission then reads the
 * stored lastRechargedData pair to build the details navigation. That pair is force-unwrapped, so
 * it must be set before any non-empty offers list arrives.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.databinding.FragmentTvRechargeSelectProviderBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.InstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.LastRechargesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TvRechargeSelectProviderFragment :
    BaseFragment<TvRechargeSelectProviderViewModel, FragmentTvRechargeSelectProviderBinding>() {
    override fun getLayoutId() = R.layout.fragment_tv_recharge_select_provider

    override fun getViewModel(): Lazy<TvRechargeSelectProviderViewModel> =
        viewModel<TvRechargeSelectProviderViewModel>()

    private val institutionsAdapter: InstitutionsAdapter by inject<InstitutionsAdapter>()
    private val lastRechargesAdapter: LastRechargesAdapter by inject<LastRechargesAdapter>()

    override fun bindViewModel(
        model: TvRechargeSelectProviderViewModel,
        dataBinding: FragmentTvRechargeSelectProviderBinding
    ) {
        dataBinding.vm = model
        dataBinding.rvInstutitions.adapter = institutionsAdapter
        dataBinding.rvLastRecharges.adapter = lastRechargesAdapter

        // Tapping an institution skips the view model and goes straight to contract information,
        // passing the tapped item.
        institutionsAdapter.setListener { _, item ->
            navigateToContractInformation(item)
        }
        lastRechargesAdapter.apply {
            // Looks the institution up by the stored id. When the lookup gives null, a localized
            // not-found text is passed to the view model to show instead.
            this.repeatActionListener = { lastRecharged ->
                model.getInstitutionById(lastRecharged.institutionId)?.let { selectedInstitution ->
                    model.setSelectedLastRecharged(
                        rechargedNumber = lastRecharged,
                        institution = selectedInstitution
                    )
                } ?: model.showInstitutionNotFoundError(
                    this@TvRechargeSelectProviderFragment.localizedText(
                        al.com.bkt.localization.R.string.tv_institution_not_found
                    )
                )
            }
            // Only forwards the entry; the view model's answer comes back through rechargeDateItem
            // or openRechargeList.
            this.showMorePaymentsActionListener = { lastRecharged ->
                model.showMoreRecharge(lastRecharged)
            }
        }
        // Observers start only after both adapters are attached, so the first emitted lists land
        // in a live RecyclerView.
        observeViewModel(model, dataBinding)
    }

    private fun navigateToContractInformation(item: MobileRechargeInstitution) {
        findNavController().navigate(
            TvRechargeSelectProviderFragmentDirections
                .actionFragmentTvRechargeSelectProviderToFragmentTvContractInformation(item)
        )
    }

    /**
     * The generated direction takes an array argument, hence the conversion from List.
     */
    private fun navigateToRechargeList(list: List<RechargeDateItem>) {
        findNavController().navigate(
            TvRechargeSelectProviderFragmentDirections
                .actionFragmentTvRechargeSelectProviderToMobileRechargeListFragment(list.toTypedArray())
        )
    }

    private fun observeViewModel(
        model: TvRechargeSelectProviderViewModel,
        dataBinding: FragmentTvRechargeSelectProviderBinding
    ) {
        observe(model.institutionLiveData) {
            institutionsAdapter.setItems(it)
        }
        observe(model.lastRechargesLiveData) {
            // A new list copy is submitted on each emission rather than the view model's own
            // instance.
            lastRechargesAdapter.submitList(it.toMutableList())
        }
        observe(model.errorInstitutionsAndRechargesLiveData) {
            dataBinding.institutionsAndRechargesErrorViewState = it
        }
        // Both this and openRechargeList lead to the same recharge list screen.
        observe(model.rechargeDateItem) {
            navigateToRechargeList(it)
        }
        observe(model.openRechargeList) {
            navigateToRechargeList(it)
        }
        observe(model.offersLiveData) { offers: List<Offer> ->
            if (offers.isNotEmpty()) {
                // The pair's second value is the institution, and its first value supplies the
                // subscription number, used as the contract number, and the mobile number.
                navigateToRechargeDetails(
                    model.lastRechargedData!!.second,
                    model.lastRechargedData!!.first.subscriptionNumber,
                    model.lastRechargedData!!.first.mobileNumber,
                    offers.toTypedArray()
                )
            } else {
                // An empty offers list shows an information message and stays on this screen.
                information(al.com.bkt.localization.R.string.no_tv_recharge_offers)
            }
        }
    }

    /**
     * Here model is the selected institution, not the view model; mobileNumber is passed before
     * contractNumber, matching the direction's parameter order.
     */
    private fun navigateToRechargeDetails(
        model: MobileRechargeInstitution,
        contractNumber: String,
        mobileNumber: String,
        offers: Array<Offer>
    ) {
        findNavController().navigate(
            TvRechargeSelectProviderFragmentDirections
                .actionFragmentTvRechargeSelectProviderToTvRechargeDetailsFragment(
                    model,
                    mobileNumber,
                    contractNumber,
                    offers
                )
        )
    }
}
