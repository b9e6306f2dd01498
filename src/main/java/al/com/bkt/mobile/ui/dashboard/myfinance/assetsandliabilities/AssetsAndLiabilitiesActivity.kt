/*
 * Hosts the assets and liabilities screens in a navigation host, titles the toolbar, and routes
 * its back button through the navigation back stack.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityAssetsAndLiabilitiesBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The customer's assets and liabilities, opened from the total balance of the overview.
 */
class AssetsAndLiabilitiesActivity : BaseActivity<AssetsAndLiabilitiesViewModel, ActivityAssetsAndLiabilitiesBinding>() {

    override fun getLayoutId() = R.layout.activity_assets_and_liabilities

    override fun getViewModel(): Lazy<AssetsAndLiabilitiesViewModel> = viewModel()

    override fun bindViewModel(model: AssetsAndLiabilitiesViewModel, dataBinding: ActivityAssetsAndLiabilitiesBinding) {
        // The cast fails unless the layout holds a NavHostFragment at fragment_container.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.assets_and_liabilities))
        // Back steps through the graph; on its start screen navigateUp returns false and the
        // activity finishes.
        dataBinding.toolbar.setLeftButtonAction { if (!navController.navigateUp()) finish() }

    }

    companion object {
        /**
         * Puts no extras in the intent.
         */
        fun callingIntent(ctx: Context) = Intent(ctx, AssetsAndLiabilitiesActivity::class.java)
    }
}
