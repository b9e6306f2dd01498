/*
 * Shows either an assets or a liabilities breakdown, chosen by the view model's pageType. Tapping
 * a tab calls changePageType, the pageType observer loads the matching data, and the data observer
 * fills the list, the chart progress items and the animated total. bindViewModel wires the layout,
 * the listeners and the observers in one pass.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentAssetsAndLiabilitiesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.displayMoneyWithAnimation
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class AssetsAndLiabilitiesFragment : BaseFragment<AssetsAndLiabilitiesViewModel, FragmentAssetsAndLiabilitiesBinding>() {

    /**
     * Resolved from the Koin scope on first access and then reused, so submitList in the data
     * observer and rvItems share one adapter.
     */
    private val listAdapter: AssetsAndLiabilitiesListAdapter by lazy {
        getKoinScope().get<AssetsAndLiabilitiesListAdapter>()
    }

    private fun loadPageData() {
        vModel().apply {
            // Any other pageType value, null included, falls to the empty branch and loads
            // nothing.
            when (pageType.value) {
                AssetsAndLiabilitiesPageType.ASSETS -> getAssets()
                AssetsAndLiabilitiesPageType.LIABILITIES -> getLiabilities()
                else -> {
                }
            }
        }
    }

    private fun observeData() {
        vModel().apply {
            // Tab taps and retries both go through loadPageData, so each load follows the current
            // pageType.
            observe(pageType) { loadPageData() }
            observe(data) { data: AssetsAndLiabilitiesData ->
                listAdapter.submitList(data.list)
                binding.chartProgress.setItems(data.chartProgressItems)
                binding.tvChartAmount.displayMoneyWithAnimation(data.totalAmount.value, data.totalAmount.currency)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_assets_and_liabilities
    override fun getViewModel(): Lazy<AssetsAndLiabilitiesViewModel> = viewModel<AssetsAndLiabilitiesViewModel>()
    override fun bindViewModel(model: AssetsAndLiabilitiesViewModel, dataBinding: FragmentAssetsAndLiabilitiesBinding) {
        // Binds layout observation to the view's lifecycle rather than the fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        dataBinding.rvItems.adapter = listAdapter
        dataBinding.tvAssets.click(listener = AssetsClickListener(model))
        dataBinding.tvLiabilities.click(listener = LiabilitiesClickListener(model))
        // Retrying reloads whichever page type is currently selected.
        dataBinding.layoutError.tvTryAgain.click { loadPageData() }
        observeData()
    }

}
