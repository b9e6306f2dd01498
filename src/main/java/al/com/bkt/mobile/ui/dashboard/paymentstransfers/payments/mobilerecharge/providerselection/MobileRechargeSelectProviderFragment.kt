/*
 * Shows a screen where the user picks a mobile-recharge provider or repeats a past recharge, with
 * two injected adapters fed from view-model LiveData. Choosing an institution navigates straight
 * to the phone-number step. Repeating a recharge first calls verifyPhoneNumber, and navigation to
 * the details step happens only when phoneVerifiedEvent emits. The show-more action also goes
 * through the view model and comes back through openRechargeList. The error layouts of both lists
 * retry with the same getInstitutions call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMobileRechargeSelectProviderBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeSelectProviderFragment : BaseFragment<MobileRechargeSelectProviderViewModel, FragmentMobileRechargeSelectProviderBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mobile_recharge_select_provider
    override fun getViewModel(): Lazy<MobileRechargeSelectProviderViewModel> = viewModel<MobileRechargeSelectProviderViewModel>()

    /**
     * Koin resolves both adapters lazily on first access, which happens in bindViewModel.
     */
    private val institutionsAdapter: InstitutionsAdapter by inject()
    private val lastRechargesAdapter: LastRechargesAdapter by inject()

    override fun bindViewModel(
        model: MobileRechargeSelectProviderViewModel,
        dataBinding: FragmentMobileRechargeSelectProviderBinding
    ) {
        dataBinding.vm = model

        setAdapterListeners()

        dataBinding.rvInstutitions.adapter = institutionsAdapter
        dataBinding.rvLastRecharges.adapter = lastRechargesAdapter

        // The load is skipped only when both lists already hold items. If either is null or empty,
        // for example institutions loaded but no last recharges, getInstitutions runs again.
        if (model.institutionLiveData.value.isNullOrEmpty() || model.lastRechargesLiveData.value.isNullOrEmpty()) {
            model.getInstitutions()
        }

        dataBinding.layoutErrorInstitutions.tvTryAgain.click {
            model.getInstitutions()
        }

        dataBinding.layoutErrorLastRecharges.tvTryAgain.click {
            model.getInstitutions()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        viewModel: MobileRechargeSelectProviderViewModel,
        dataBinding: FragmentMobileRechargeSelectProviderBinding
    ) {
        observe(viewModel.institutionLiveData) { institutions ->
            institutionsAdapter.setItems(institutions)
        }

        observe(viewModel.lastRechargesLiveData) { lastRecharges ->
            lastRechargesAdapter.submitList(
                lastRecharges.toMutableList()
            )
        }

        // The emitted list is turned into an array, the form the navigation argument takes.
        observe(viewModel.openRechargeList) {
            findNavController().navigate(
                MobileRechargeSelectProviderFragmentDirections.actionMobileRechargeSelectProviderFragmentToMobileRechargeListFragment(it.toTypedArray())
            )
        }

        observe(viewModel.phoneVerifiedEvent) {
            navigateToRechargeDetails(it)
        }
        // One observed error value is passed to the binding to set the error state of both
        // sections.
        observe(viewModel.errorInstitutionsAndRechargesLiveData) { error ->
            dataBinding.setInstitutionsAndRechargesErrorViewState(error)
        }
    }

    private fun setAdapterListeners() {
        institutionsAdapter.setListener { _, institution ->
            navigateToRechargePhoneNumber(institution)
        }

        lastRechargesAdapter.repeatActionListener = { lastRechargedNumber ->
            vModel().verifyPhoneNumber(lastRechargedNumber)
        }
        lastRechargesAdapter.showMorePaymentsActionListener = { vModel().showMoreRechargeList(it) }
    }

    private fun navigateToRechargePhoneNumber(institution: MobileRechargeInstitution) {
        findNavController().navigate(

            MobileRechargeSelectProviderFragmentDirections.actionMobileRechargeSelectProviderFragmentToMobileRechargePhoneNumberFragment(
                institution
            ),

            )

    }

    private fun navigateToRechargeDetails(lastRechargedNumber: LastRechargedNumber) {
        // If getInstitutionById returns null because no loaded institution has the recharge's
        // institutionId, nothing happens and the user stays on this screen.
        vModel().getInstitutionById(lastRechargedNumber.institutionId)?.let { institution ->
            findNavController().navigate(

                MobileRechargeSelectProviderFragmentDirections.actionMobileRechargeSelectProviderFragmentToMobileRechargeDetailsFragment(
                    institution,
                    lastRechargedNumber.mapIntoPreviouslyUsedRecharge()
                )
            )
        }
    }
}
