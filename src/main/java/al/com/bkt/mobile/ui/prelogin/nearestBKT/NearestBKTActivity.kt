/*
 * Hosts the branch and ATM finder. It builds the navigation graph in code so that the first screen
 * depends on the current location permission state. The branch filtering flag passes from the
 * launching intent, through the graph's start arguments, to that first screen.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.databinding.ActivityInitNearestBktBinding
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearestBKTActivity : NavigationActivity<NearestBKTViewModel, ActivityInitNearestBktBinding>() {

    init {
        // Set during construction, so the value is in place before any lifecycle callback of the
        // base class runs.
        handleUnauthorizedException = false
    }

    override fun bindViewModel(model: NearestBKTViewModel, dataBinding: ActivityInitNearestBktBinding) {
        model.setCurrentPermissionState(this.hasLocationPermission())

        val branchFilteringModeState = intent.getBooleanExtra("branchFilteringMode", false)

        val nestedNavHostFragment = supportFragmentManager.findFragmentById(al.com.bkt.mobile.auth.R.id.fragment_container) as NavHostFragment
        val navController = nestedNavHostFragment.findNavController()

        // The start destination must be changed before setGraph. With permission the view pager
        // opens directly; otherwise the permission request screen comes first.
        navController.navInflater.inflate(R.navigation.graph_branches_and_atm).apply {
            setStartDestination(
                if (model.hasPermission.get()) {
                    R.id.fragmentNearestBKTViewPager
                } else {
                    R.id.fragmentBranchesAndAtm
                }
            )
        }.also {
            // This bundle becomes the start destination's arguments, so the branchFilteringMode
            // key must be present for screens that require it.
            navController.setGraph(it, bundleOf("branchFilteringMode" to branchFilteringModeState))
        }
    }

    override fun getViewModel(): Lazy<NearestBKTViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.activity_init_nearest_bkt

    companion object {
        /**
         * Sets the extra that bindViewModel reads, and both default to false.
         */
        fun callingIntent(context: Context, branchFilteringMode: Boolean = false): Intent {
            return Intent(context, NearestBKTActivity::class.java).apply {
                putExtra("branchFilteringMode", branchFilteringMode)
            }
        }
    }
}
