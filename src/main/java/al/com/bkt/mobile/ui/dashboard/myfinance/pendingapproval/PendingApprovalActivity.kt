/*
 * Hosts the pending approval screens in a navigation host fragment under a toolbar with a
 * localized title. The toolbar's left button steps back through the fragments' navigation and
 * closes the activity once there is nothing left to go back to.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityPendingApprovalBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The transactions waiting for the user's approval: the list, the decision and its result.
 */
class PendingApprovalActivity : BaseActivity<PendingApprovalViewModel, ActivityPendingApprovalBinding>() {

    override fun getLayoutId() = R.layout.activity_pending_approval

    override fun getViewModel(): Lazy<PendingApprovalViewModel> = viewModel()

    override fun bindViewModel(model: PendingApprovalViewModel, dataBinding: ActivityPendingApprovalBinding) {
        // The cast throws if fragment_container is missing or is not a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.pending_approval))
        // navigateUp returns false at the graph's start destination, so the button then finishes
        // the activity instead.
        dataBinding.toolbar.setLeftButtonAction { if (!navController.navigateUp()) finish() }

    }

    companion object {
        /**
         * The intent has no extras; the activity reads nothing from it.
         */
        fun callingIntent(ctx: Context) = Intent(ctx, PendingApprovalActivity::class.java)
    }
}
