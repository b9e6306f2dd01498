/*
 * Shows a consent's details as a spaced list of items and shares its detail view model with the
 * hosting screen, so fetched data and errors arrive through the same LiveData. bindViewModel sets
 * the loading state, attaches the adapter and a retry action, then starts the observers. Each
 * non-null content response is mapped by the view model into list items and submitted to the
 * adapter. Error states go straight to the binding.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentConsentDynamicDataBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.ConsentOverviewAdapter
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ConsentDynamicDataFragment: BaseFragment<ConsentDetailViewModel, FragmentConsentDynamicDataBinding>(){

    override fun getLayoutId(): Int = R.layout.fragment_consent_dynamic_data
    /**
     * sharedViewModel ties the model to the hosting activity, so sibling fragments read the same
     * consent detail state.
     */
    override fun getViewModel(): Lazy<ConsentDetailViewModel> = sharedViewModel<ConsentDetailViewModel>()

    /**
     * Taken from the fragment's Koin scope on first use; synchronized mode yields one instance
     * even if first touched from several threads.
     */
    private val overviewAdapter: ConsentOverviewAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun bindViewModel(model: ConsentDetailViewModel, dataBinding: FragmentConsentDynamicDataBinding) {
        dataBinding.loadingState = model.loadingState
        dataBinding.rvData.run {
            adapter = overviewAdapter
            // addItemDecoration appends, so spacing would stack if bindViewModel ran again on the
            // same RecyclerView.
            addItemDecoration(SpacingDecorator(0, requireContext().dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), 0, requireContext().dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium)))
        }
        // Retry is wired only when the error layout has an action text view. It calls
        // getConsentDetail, whose results return through the observers below.
        dataBinding.layoutErrorConsentDetail.getTextViewErrorAction()?.click() {
            model.getConsentDetail()
        }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: ConsentDetailViewModel, dataBinding: FragmentConsentDynamicDataBinding){
        // A null response is skipped, so the list keeps its last items. A non-null one replaces
        // the adapter's list.
        observe(model.contentLiveData) { response ->
            response?.let {
                response.let {
                    overviewAdapter.submitList(model.mapConsentDetailResponseForDynamicData(response))
                }
            }
        }
        // The error state is bound as given, null included.
        observe(model.consentErrorLiveData) {
            dataBinding.errorViewState = it
        }
    }




}
