/*
 * Runs the pension flow as one navigation graph inside this activity, under a single shared
 * toolbar. bindViewModel finds the NavHostFragment in fragment_container, links the toolbar to
 * destination changes and sets its back and close icons. It then sets the graph with the launch
 * extras, so the start destination receives the PensionItem that callingIntent stored. The
 * activity also listens for destination changes itself, to hide the toolbar on the add-fund
 * success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityPensionDetailsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionDetailsActivity :
    BaseActivity<MyPensionDetailsViewModel, ActivityPensionDetailsBinding>(),
    NavController.OnDestinationChangedListener {

    override fun getViewModel(): Lazy<MyPensionDetailsViewModel> = viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_pension_details
    }

    override fun bindViewModel(model: MyPensionDetailsViewModel, dataBinding: ActivityPensionDetailsBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.fragment_container
        ) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Added before setGraph, so the toolbar is already listening when the start destination
        // opens.
        navController.addOnDestinationChangedListener(dataBinding.toolbar)
        dataBinding.toolbar.setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
        dataBinding.toolbar.setRightIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_close_blue_grey_16dp))
        // Close finishes the whole activity, so it leaves the flow however deep the back stack is.
        dataBinding.toolbar.setRightButtonAction {
            finish()
        }

        // Start the pension graph with the extras this activity was launched with
        navController.setGraph(R.navigation.graph_my_smart_pension, intent.extras)
        // Registered after setGraph; NavController reports the current destination straight away
        // on registration, so the start screen also gets its toolbar visibility set.
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Pops the graph's own back stack first and falls back to the default activity handling only
     * when navigateUp has nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        return navHostFragment.findNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the add-fund success destination hides the toolbar, and every other destination
        // shows it again, so leaving the success screen brings it back.
        if (destination.id == R.id.addFundSuccessFragment) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
    }

    companion object {
        /**
         * The graph receives intent.extras as its start arguments, so the start destination reads
         * the PensionItem under this key.
         */
        const val PENSION_ITEM = "pensionItem"

        /**
         * Builds the intent that opens this flow for one pension item.
         */
        fun callingIntent(ctx: Context, item: PensionItem): Intent {
            return Intent(ctx, PensionDetailsActivity::class.java)
                .putExtra(PENSION_ITEM, item)
        }
    }
}
