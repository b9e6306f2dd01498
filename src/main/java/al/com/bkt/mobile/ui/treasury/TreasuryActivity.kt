/*
 * Hosts the treasury detail screen. It reads a TreasuryDetail from the launching intent and styles
 * the toolbar by the item's type. It then starts the treasury navigation graph at the detail
 * fragment, with that item as the start argument. TREASURY_ITEM_KEY is the single key used in
 * three places: callingIntent stores the extra under it, bindViewModel reads it back, and the
 * argument bundle is built with it.
 */
package al.com.bkt.mobile.ui.treasury

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityTreasuryBinding
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryType
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class TreasuryActivity :  BaseActivity<TreasuryViewModel, ActivityTreasuryBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_treasury
    }

    override fun getViewModel(): Lazy<TreasuryViewModel> {
        return viewModel()
    }

    override fun bindViewModel(model: TreasuryViewModel, dataBinding: ActivityTreasuryBinding) {
        dataBinding.vm = model

        // The cast throws ClassCastException if fragment_container is not a NavHostFragment. The
        // graph is inflated by hand so that the start arguments can be attached through setGraph
        // at the end of this method.
        val navHost = supportFragmentManager.findFragmentById(
            R.id.fragment_container
        ) as NavHostFragment
        val navController = navHost.findNavController()
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.graph_treasury)
        // On API 33 (TIRAMISU) and above, the typed getParcelableExtra overload is used. Older
        // versions fall back to the untyped call with a safe cast. In both branches the result is
        // null when the extra is absent.
        val treasuryFilterDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(TREASURY_ITEM_KEY, TreasuryDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(TREASURY_ITEM_KEY) as? TreasuryDetail
        }

        // Only the two known type values set a title icon and title text. For a null item or any
        // other type, these two calls are skipped and the toolbar title is left untouched.
        if (treasuryFilterDetails?.type == TreasuryType.TREASURY.type){
            dataBinding.toolbar.setTitleIcon(
                ContextCompat.getDrawable(this, R.drawable.ic_treasury_white_32dp),
                drawable(this, UiComponentsR.drawable.bg_app_menu_selected),
                color(this, UiComponentsR.color.lipstick_transparent_10)
            )
            dataBinding.toolbar.setTitleText(localizedText(this, LocalizationR.string.treasury_bond))
        }else if (treasuryFilterDetails?.type == TreasuryType.BONDS.type){
            dataBinding.toolbar.setTitleIcon(
                ContextCompat.getDrawable(this, R.drawable.ic_bonds_white_32dp),
                drawable(this, UiComponentsR.drawable.bg_app_menu_selected),
                color(this, UiComponentsR.color.lipstick_transparent_10)
            )
            dataBinding.toolbar.setTitleText(localizedText(this, LocalizationR.string.goverment_bond))
        }
        // The back icon and the cleared right icon are applied for every type, including a null
        // item.
        dataBinding.toolbar.setLeftIcon(
            drawable(this, UiComponentsR.drawable.ic_back_bluegrey)
        )
        dataBinding.toolbar.setRightIcon(null)

        // The bundle may carry a null value. Its key must match the argument name that
        // TreasuryDetailFragmentArgs reads, or the fragment will not find the item.
        val bundle = bundleOf(
            TREASURY_ITEM_KEY to treasuryFilterDetails
        )

        // Set the start destination
        graph.setStartDestination(R.id.treasuryDetailFragment)

        // Set the graph with the arguments bundle
        navController.setGraph(graph, bundle)
    }

    companion object {
        const val TREASURY_ITEM_KEY ="treasuryDetail"
        /**
         * Launch the activity through this so the item sits under TREASURY_ITEM_KEY, the exact key
         * that bindViewModel reads. TreasuryDetail must be Parcelable for this putExtra overload.
         */
        fun callingIntent(context: Context,item: TreasuryDetail) : Intent {
            return Intent(context, TreasuryActivity::class.java).apply {
                putExtra(TREASURY_ITEM_KEY, item)
            }
        }
    }
}
